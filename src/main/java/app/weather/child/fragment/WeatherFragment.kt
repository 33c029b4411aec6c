/*
 * Shows a swipeable pager of weather pages, one per saved city, with a row of dot indicators and a
 * background that cross-fades whenever the shared view model publishes a new condition code. The
 * city list is read from preferences under "city" and the pager is rebuilt on each resume while
 * canRestart is true. Tapping the GPS hint runs a chain: the privacy dialog if needed, then the
 * location permission, then either the settings screen or a single location fix. A fix may replace
 * the first saved city and reload the pager. canRestart is cleared when the chain starts and set
 * back at each of its ends.
 */
package app.weather.child.fragment

import android.Manifest.permission
import android.content.Context
import android.content.Intent
import android.graphics.drawable.TransitionDrawable
import android.location.LocationManager
import android.provider.Settings
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.viewpager.widget.ViewPager
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationClientOption.AMapLocationMode.Hight_Accuracy
import com.briteren.base.view.WeatherApplication
import com.briteren.databinding.FragmentWeatherBinding
import com.briteren.setting.view.SettingActivity
import com.briteren.weather.data.CityBean
import com.briteren.weather.view.AddCityActivity
import com.weather.jinghao.R
import app.base.view.BaseFragment
import app.airquality.status.DimensionUtil
import app.airquality.status.Logger
import app.airquality.status.PermissionHelper
import app.airquality.status.PermissionHelper.Companion.PermissionGrant
import app.airquality.status.PrefsHelper
import app.airquality.status.WeatherIconHelper
import app.ui.city.adapter.ForecastPagerAdapter
import app.weather.main.viewmodel.CondCodeViewModel
import app.ui.dialog.PrivacyDialog
import app.common.data.pref.BooleanPreference

class WeatherFragment : BaseFragment<FragmentWeatherBinding>() {
    private var TAG = "WeatherFragment"

    /**
     * Persisted and true by default; a permission refusal sets it false, which stops initView from
     * requesting location automatically on later creations.
     */
    private val reqPermissionPref =
        BooleanPreference("reqPermission", true)
    private var isPermission: Boolean by reqPermissionPref
    val viewModel by lazy { ViewModelProviders.of(requireActivity()).get(CondCodeViewModel::class.java) }

    private val fragments by lazy { mutableListOf<Fragment>() }
    /**
     * When true, the next updateViewPager shows the last page once and then clears it; this class
     * only reads and clears it.
     */
    private val saveCurrentItemPref = BooleanPreference("saveCurrentItem", false)
    private var saveCurrentItem: Boolean by saveCurrentItemPref

    /**
     * Persisted result of the privacy dialog; it gates location requests and opening
     * AddCityActivity.
     */
    private val privacyPref = BooleanPreference("isPrivacy", false)
    private var isPrivacy: Boolean by privacyPref
    //当前的Vpager碎片ID
    private var currentPosition = 0
    /**
     * In-memory copy of the list stored under "city"; index i is both pager page i and dot child
     * i.
     */
    private var cities = mutableListOf<CityBean>()
    //onResume时是否重新加载城市列表
    private var canRestart = true
    /**
     * Last condition code applied to the background, so repeated equal codes skip the fade.
     */
    private var cityCode = ""

    companion object {
        fun newInstance(): WeatherFragment {
            return WeatherFragment()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: android.content.Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        // 1000 is the request code used when opening location settings. On return with location on,
        // the permission and provider checks run again; without it settings are not reopened.
        if (requestCode == 1000) {
            if (isLocationEnabled()) requestLocationPermission() else canRestart = true
        }
    }


    override fun onResume() {
        super.onResume()
        Logger.instance.debug(TAG, "  onResume")
        //重新获取城市列表
        if (canRestart) {
            loadCities()
        }
    }

    private fun onLocationResult(client: AMapLocationClient, location: AMapLocation) {
        Logger.instance.debug(TAG, "location= $location")
        // Zero is the success code. On any other code the GPS hint stays visible. Either way the
        // attempt is over, so onResume reloads the city list again.
        canRestart = true
        if (location.errorCode == 0) {
            binding.tvGps.visibility = View.GONE
            onLocationReceived(location)
        }
        // The client is destroyed after its first callback, so only one result is handled even
        // though an interval is set.
        client.onDestroy()
    }

    /**
     * 根据定位结果更新缓存的城市列表（只检查第一个城市）
     */
    private fun onLocationReceived(location: AMapLocation) {
        binding.tvGps.visibility = View.GONE
        val cacheCities = PrefsHelper.getList<CityBean>(activity, "city")

        // The located entry has an empty code, is marked local and carries "longitude,latitude" as
        // its last argument.
        val localCityBean = CityBean("", location.district, true, "${location.longitude},${location.latitude}")
        // Only the first cached city is examined. A local first city whose name is contained in
        // the district stays; for example "海淀" stays for district "海淀区". Any other first city,
        // local or not, is replaced at index 0 by the located entry.
        if (cacheCities != null && cacheCities.isNotEmpty()) {
            val cityIterator = cacheCities.iterator()
            if (cityIterator.hasNext()) {
                val cityBean: CityBean = cityIterator.next()
                if (cityBean.isLocal) {
                    if (!location.district.contains(cityBean.cityName)) {
                        cityIterator.remove()
                        cacheCities.add(0, localCityBean)
                        // saveCities stores the list and reloads the pager, so the new first page
                        // appears at once.
                        saveCities(cacheCities)
                    }
                } else {
                    cityIterator.remove()
                    cacheCities.add(0, localCityBean)
                    saveCities(cacheCities)
                }
            }
        }
    }

    /**
     * 是否已同意隐私协议
     */
    private fun isPrivacyAcceptedCheck(): Boolean {
        return isPrivacy
    }


    /**
     * 开启定位
     */
    private fun startLocation() {
        binding.tvGps.visibility = View.VISIBLE
        binding.tvGps.text = "正在获取位置"
        // A new client is built on every call, and the listener captures it so onLocationResult
        // can destroy that same client.
        val client = AMapLocationClient(WeatherApplication.getContext())
        val option = AMapLocationClientOption()
        option.locationMode = Hight_Accuracy
        // Both values are in milliseconds: a 10 s interval and a 20 s HTTP timeout.
        option.interval = 10000
        option.httpTimeOut = 20000
        client.setLocationListener { onLocationResult(client, it) }
        client.setLocationOption(option)
        client.startLocation()
    }

    private fun showPrivacyDialog() {
        // The callback gets true when accepted; storing it means later taps skip the dialog, and a
        // refusal ends the attempt so onResume reloads again.
        PrivacyDialog {
            isPrivacy = it
            if (it) {
                requestLocationPermission()
            } else {
                canRestart = true
            }
        }.show(childFragmentManager, "tip_dialog")
    }


    override fun initData() {
        binding.ivSetting.setOnClickListener {
            startActivity(Intent(activity, SettingActivity::class.java))
        }
        binding.tvGps.setOnClickListener {
            // This stops onResume from reloading cities while the permission or settings screens
            // are on top. The attempt's end (a fix or none, a refusal, no location) sets it back.
            canRestart = false
            if (isPrivacyAcceptedCheck()) {
                requestLocationPermission()
            } else {
                showPrivacyDialog()
            }
        }
        // Adding a city is also blocked until the privacy dialog has been accepted.
        binding.ivAddCity.setOnClickListener {
            if (isPrivacyAcceptedCheck()) {
                startActivity(Intent(activity, AddCityActivity::class.java))
            } else {
                showPrivacyDialog()
            }
        }
    }

    private fun onCityChanged(it: String) {
        if (cityCode == it) return
        cityCode = it
        // The code must be a numeric string; toInt throws NumberFormatException otherwise.
        val bgId = WeatherIconHelper.INSTANCE.getBgResIdForCode(requireActivity(), it.toInt())

        // The fade runs from whatever drawable is shown now to the new background over 100 ms;
        // cross-fade makes the old image fade out rather than stay underneath.
        val drawable1 = binding.ivBg.drawable
        val drawable2 = resources.getDrawable(bgId)
        val drawables = arrayOf(drawable1, drawable2)
        val transitionDrawable = TransitionDrawable(drawables)
        binding.ivBg.setImageDrawable(transitionDrawable)
        transitionDrawable.isCrossFadeEnabled = true
        transitionDrawable.startTransition(100)
    }

    override fun initView(view: FragmentWeatherBinding) {
        Logger.instance.debug(TAG, "  initView")
        // On a page change the index is saved under "fragment_position" and the icon and title are
        // updated. The enabled dot then moves from currentPosition to i. This relies on llRound
        // having one child per city, which updateViewPager ensures.
        binding.viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(i: Int) {
                PrefsHelper.put(activity, "fragment_position", i)
                binding.ivLoc.visibility = if (cities[i].isLocal) View.VISIBLE else View.GONE
                binding.tvLocation.text = cities[i].cityName
                binding.llRound.getChildAt(currentPosition).isEnabled = false
                binding.llRound.getChildAt(i).isEnabled = true
                currentPosition = i
            }
        })
        // The default background is set before observing, so the first code fades in from it.
        binding.ivBg.setImageResource(WeatherIconHelper.INSTANCE.getDefaultBgResId())
        viewModel.getCondCodeData().observe(this, Observer {
            onCityChanged(it)
        })

        // Location is requested automatically only if privacy was accepted and the permission was
        // never refused.
        if (isPrivacyAcceptedCheck() && isPermission == true) {
            requestLocationPermission()
        }
    }

    private fun updateViewPager() {
        // Clamps the position after the list shrinks; for example, position 3 with 2 cities
        // becomes 1. cities is never empty here because loadCities seeds a default entry.
        if (currentPosition > cities.size - 1) currentPosition = cities.size - 1
        binding.ivLoc.visibility = if (cities[currentPosition].isLocal) View.VISIBLE else View.GONE
        binding.tvLocation.text = cities[currentPosition].cityName

        binding.llRound.removeAllViews()
        // Each dot is 4 dp square with 10 px side margins and starts disabled; only the current
        // one is enabled below.
        val size = DimensionUtil.INSTANCE.dpToPx(4f)
        val params = LinearLayout.LayoutParams(size, size)
        params.rightMargin = 10
        params.leftMargin = 10
        params.gravity = Gravity.CENTER_HORIZONTAL
        for (i in 0..cities.size - 1) {
            val context: Context = hostContext
            val view = View(context)
            view.setBackgroundResource(R.drawable.background)
            view.isEnabled = false
            binding.llRound.addView(view, params)
        }
        binding.llRound.getChildAt(currentPosition).isEnabled = true
        binding.llRound.visibility = if (cities.size > 1) View.VISIBLE else View.GONE
        // Child fragments are recreated on every reload. Saving is disabled so the pager's old
        // state is not restored over the new adapter.
        fragments.clear()
        for (city in cities) {
            val fragment = WeatherChildFragment.newInstance(city)
            fragments.add(fragment)
        }
        binding.viewPager.adapter = ForecastPagerAdapter(childFragmentManager, fragments)
        binding.viewPager.isSaveEnabled = false
        // Keeps up to five pages on each side of the current one alive.
        binding.viewPager.offscreenPageLimit = 5

        if (saveCurrentItem) {
            saveCurrentItem = false
            binding.viewPager.currentItem = fragments.size - 1
        } else {
            binding.viewPager.currentItem = currentPosition
        }
    }

    private fun loadCities() {
        val list: Collection<CityBean>? = PrefsHelper.getList(activity, "city")
        // A missing or empty list is seeded with one non-local default city and written back, so
        // the pager always has at least one page.
        if (list == null || list.isEmpty()) {
            val bean = CityBean("101010100", "北京", false)
            cities.clear()
            cities.add(bean)
            PrefsHelper.putList(activity, "city", cities)
        } else {
            cities.clear()
            cities.addAll(list)
        }
        updateViewPager()
    }

    /**
     * Stores the list and then reloads through loadCities, which reads it back from preferences
     * and rebuilds the pager.
     */
    private fun saveCities(newCities: MutableList<CityBean>) {
        cities.clear()
        cities.addAll(newCities)
        PrefsHelper.putList(activity, "city", cities)
        loadCities()
    }

    /**
     * True if either the GPS or the network provider is on.
     */
    private fun isLocationEnabled(): Boolean {
        val locationManager = activity?.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val gpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
        val networkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
        return gpsEnabled || networkEnabled
    }

    /**
     * 请求定位权限
     */
    private fun requestLocationPermission() {
        // Fine and coarse location are requested together, with a rationale message shown to the
        // user.
        PermissionHelper.companion.requestPermissions(this,
            arrayListOf(permission.ACCESS_FINE_LOCATION, permission.ACCESS_COARSE_LOCATION),
            "获取您的位置权限，需要征得您的同意。",
            //权限请求结果，或允许或拒绝
            object : PermissionGrant {
                override fun onGranted() {
                    // If permission is granted but both providers are off, the location settings
                    // screen opens with request code 1000, which onActivityResult handles.
                    if (isLocationEnabled()) {
                        startLocation()
                    } else {
                        val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                        startActivityForResult(intent, 1000)
                    }
                }

                // On refusal the GPS hint is shown again, the attempt ends and isPermission is
                // stored as false.
                override fun onDenied() {
                    binding.tvGps.visibility = View.VISIBLE
                    canRestart = true
                    isPermission = false
                }
            })
    }
}
