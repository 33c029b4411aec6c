/*
 * Lets the user pick a city, either from a hot-city list or from a keyword search, and appends it
 * to a saved city list before returning to MainActivity. initView builds both adapters around
 * lazily created lists. initListener asks SearchViewModel for hot cities and observes its
 * LiveData, refilling those same lists in place and notifying the adapters. The keyboard search
 * action sends the typed text to the view model. A tapped city goes through addCity, which reads
 * and rewrites the list stored under the "city" key via PrefsHelper and sets the saveCurrentItem
 * preference.
 */
package com.briteren.weather.view

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.ViewModelProviders
import app.sdk.core.config.position.AdPositions
import app.common.data.pref.BooleanPreference
import app.lib.core.ui.ad.listener.ScopeFinishListener
import app.ads.dialog.outad.core.params.AdParams
import app.sdk.core.module.analytics.EventTracker
import app.airquality.status.Logger
import app.airquality.status.PrefsHelper
import app.airquality.status.ToastUtils2
import app.ui.city.adapter.CitySearchAdapter
import app.ui.city.adapter.HotCityAdapter
import app.viewmodel.SearchViewModel
import com.briteren.MainActivity
import com.briteren.base.view.BaseActivity
import com.briteren.databinding.ActivityAddCityBinding
import com.briteren.weather.data.CityBean
import com.briteren.weather.data.Citys
import com.briteren.weather.data.ReqSearchBean
import com.valmelor.android.wifimaster.outlive.scope.AdScope
import com.valmelor.android.wifimaster.outlive.view.AutoConfigAdViewScope

class AddCityActivity : BaseActivity<ActivityAddCityBinding>() {

    var tag: String = AddCityActivity::class.java.simpleName

    /**
     * Boolean preference under the key saveCurrentItem, default false; it is written only through
     * setSaveCurrentItem after a city is saved.
     */
    private var saveCurrentItem by BooleanPreference("saveCurrentItem", false)
    /**
     * The lazy holder yields one list instance on every access, so the adapter and showHotCities
     * work on the same object.
     */
    private val hotCities = lazy { ArrayList<Citys>() }
    private val searchResults = lazy { ArrayList<Citys>() }
    private val viewModel by lazy {
        ViewModelProviders.of(this).get(SearchViewModel::class.java)
    }

    // Reset on every add attempt, cleared when the city is already saved
    private var canAddCity = true

    private var hotCityAdapter: HotCityAdapter? = null
    private var searchAdapter: CitySearchAdapter? = null

    override fun initData() {
        binding.tvClose.setOnClickListener { finish() }
        // Only the search action is consumed; returning false for any other action leaves it to
        // the default editor handling.
        binding.etSearch.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search()
                true
            } else {
                false
            }
        }
    }

    override fun initListener() {
        Logger.instance.debug(tag, "  initData")
        viewModel.getHotCity()
        viewModel.cityList.observe(this) { cities ->
            showHotCities(cities)
        }
        // A null or empty citys list hides the results view and shows a not-found toast, but the
        // old entries stay in the list.
        viewModel.searchResult.observe(this) { data ->
            if (!data.citys.isNullOrEmpty()) {
                showSearchResults(data.citys)
                binding.rvSearch.visibility = View.VISIBLE
            } else {
                ToastUtils2.show("抱歉未找到当前城市")
                binding.rvSearch.visibility = View.GONE
            }
        }
        // Every emitted error shows the same network toast; the error value itself is not read.
        viewModel.errorLiveData.observe(this) {
            ToastUtils2.show("请检查当前网络设置")
        }
    }

    override fun initView() {
        setStatusBarTransparent()
        Logger.instance.debug(tag, "  initView")
        // The search adapter is given the searchResults list, and showSearchResults refills that same
        // list before notifying it.
        searchAdapter = CitySearchAdapter(this, getSearchResults()) { cityData ->
            addCity(cityData)
        }
        binding.rvSearch.adapter = searchAdapter
        // The hot-city adapter is given the hotCities list, which showHotCities refills.
        hotCityAdapter = HotCityAdapter(getHotCities()) {
            addCity(it)
        }
        binding.rvHotCity.adapter = hotCityAdapter
        showNewCityAd(AdPositions.IN_NEW)
        showTopAd()
        EventTracker.track(EventTracker.ADD_CITY_PAGE, this)
    }

    private fun showSearchResults(cities: List<Citys>) {
        binding.rvSearch.visibility = View.VISIBLE
        // Replaces the contents rather than the list object, because the adapter holds this
        // instance. If the adapter is not built yet, the safe call skips the notify, but the list
        // is still filled.
        getSearchResults().clear()
        getSearchResults().addAll(cities)
        searchAdapter?.notifyDataSetChanged()

    }

    private fun showHotCities(cities: List<Citys>?) {
        getHotCities().clear()
        getHotCities().addAll(cities!!)
        hotCityAdapter?.notifyDataSetChanged()
    }

    private fun addCity(citys: Citys) {
        canAddCity = true
        val address = CityBean(citys.areacode, citys.name, false)
        // No list saved yet (or all cities deleted) starts an empty one, so the first city is added.
        val cacheList: MutableList<CityBean> =
            PrefsHelper.getList(this, "city") ?: ArrayList()
        // The limit is checked before the duplicate check: saved sizes 0 to 4 pass, and at 5 the
        // add is refused even for a city already saved.
        if (cacheList.size >= 5) {
            ToastUtils2.show("最多能添加5个")
            return
        }
        // Duplicates are matched by areaCode alone, so an entry with the same code under another
        // name still counts as saved.
        for (i in cacheList) {
            if (i.areaCode == address.areaCode) {
                canAddCity = false
            }
        }
        if (canAddCity) {
            cacheList.add(address)
            PrefsHelper.putList(this, "city", cacheList)
            // After the add the list holds at least one entry, so this always stores true.
            setSaveCurrentItem(!cacheList.isEmpty() && cacheList.size > 0)
            // A successful add opens MainActivity and closes this page; a refused add keeps the
            // user here.
            startActivity(Intent(this, MainActivity::class.java))
            finish()
        } else {
            ToastUtils2.show("相同的城市已存在")
        }

    }


    private fun getSearchResults(): ArrayList<Citys> {
        return searchResults.value
    }

    private fun getHotCities(): ArrayList<Citys> {
        return hotCities.value
    }

    private fun showTopAd() {
        val topAd: AdScope = AutoConfigAdViewScope()
        val params = AdParams()
        params.activity = this
        params.adKey = AdPositions.IN_NEW_TOP
        params.container = binding.flAdFlow
        // Each slot is registered through registerAdScope before its show call; the top slot uses
        // flAdFlow, the other flAdNew.
        registerAdScope(topAd)
        topAd.showAd(params)

    }

    private fun showNewCityAd(tag: String) {
        val newCityAd: AdScope = AutoConfigAdViewScope()
        val params = AdParams()
        params.activity = this
        params.adKey = tag
        params.container = binding.flAdNew
        registerAdScope(newCityAd)
        newCityAd.showWithCallback(params, object : ScopeFinishListener {
            override fun onAdShown() {
            }

            override fun onFinish() {}
        })
    }

    private fun search() {
        val query = binding.etSearch.text.toString()
        // Empty text sends no request; the text is not trimmed, so whitespace alone is still sent.
        if (query.isNotEmpty()) {
            val queryBean = ReqSearchBean(query)
            viewModel.searchCity(queryBean)
        }
    }

    override fun finish() {
        // Runs on every finish, whether from the close button or after a city is added.
        hideKeyboard()
        super.finish()
    }

    private fun hideKeyboard() {
        // With no focused view there is no window token, so nothing is hidden.
        currentFocus?.let {
            val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(it.windowToken, 0)
        }
    }

    // Another JVM name than the delegated property's own private setter, which has this name.
    @JvmName("putSaveCurrentItem")
    private fun setSaveCurrentItem(save: Boolean) {
        this.saveCurrentItem = save
    }

}
