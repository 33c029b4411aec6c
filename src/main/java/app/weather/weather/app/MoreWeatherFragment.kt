/*
 * Builds a forecast table of saved cities. loadCities reads the list under key city, seeding one
 * default city when it is absent or empty. loadData fetches each city's daily forecast on the IO
 * dispatcher, one call after another, and hands the rows to ForecastAdapter. The header titles
 * come from the first row's days, minus the first day. The header scroll view follows the rows'
 * horizontal scroll, and all work runs in a MainScope cancelled in onDestroy.
 */
package app.weather.weather.app

import androidx.fragment.app.FragmentActivity
import app.airquality.status.PrefsHelper
import app.base.view.BaseFragment
import com.briteren.base.data.BaseResult
import com.briteren.databinding.FragmentMoreWeatherBinding
import com.briteren.forecast.data.LeftRvData
import com.briteren.forecast.data.TitleData
import com.briteren.weather.data.CityBean
import com.briteren.weather.data.ReqForestBean
import com.briteren.weather.data.ReqForestData
import com.briteren.weather.repository.WeatherRepository
import holder.ForecastAdapter
import holder.TabAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 更多天气: 每个已保存城市一行 (当前天气、空气质量、逐日预报), 表头为日期, 各行横向同步滚动
 */
class MoreWeatherFragment : BaseFragment<FragmentMoreWeatherBinding>() {

    /**
     * Cancelled in onDestroy, so a fetch still running is dropped before it updates the adapters.
     */
    private val scope = MainScope()
    private lateinit var forecastAdapter: ForecastAdapter
    private lateinit var tabAdapter: TabAdapter

    companion object {
        fun create(host: FragmentActivity): MoreWeatherFragment {
            return MoreWeatherFragment()
        }
    }

    override fun initView(binding: FragmentMoreWeatherBinding) {
        tabAdapter = TabAdapter(hostContext)
        binding.rvTab.adapter = tabAdapter
        forecastAdapter = ForecastAdapter(hostContext)
        binding.rvForecast.adapter = forecastAdapter
        // 表头跟随城市行横向滚动
        forecastAdapter.setScrollListener { scrollX, _ -> binding.tabScrollView.scrollTo(scrollX, 0) }
        // Returning true consumes every touch, so the header moves only through the rows' scroll
        // listener and stays aligned with them.
        binding.tabScrollView.setOnTouchListener { _, _ -> true }
    }

    override fun loadData() {
        val cities = loadCities()
        scope.launch {
            val rows = withContext(Dispatchers.IO) {
                val repository = WeatherRepository()
                // mapNotNull drops a city whose call failed or returned no record. Rows can
                // therefore be fewer than cities, in the saved list's order.
                cities.mapNotNull { city ->
                    val result = repository.getDaily(ReqForestBean(arrayListOf(ReqForestData(city.areaCode, city.lonlat))))
                    val record = (result as? BaseResult.Success)?.data?.records?.firstOrNull()
                    record?.let { LeftRvData(city.cityName, it.realtime, it.daily_fcsts) }
                }
            }
            forecastAdapter.setForecastData(rows)
            // Guards rows[0]. For example, 7 daily entries in the first row give 6 header titles.
            if (rows.isNotEmpty()) {
                // 与 DailyAdapter 一样去掉第一天 (今天在左侧显示)
                tabAdapter.setTitles(rows[0].daily_fcsts.drop(1).map { TitleData(it.week, it.date) })
            }
        }
    }

    /**
     * A null or empty saved list is replaced by a one-city list, which is stored before it is
     * returned, so later loads read it back.
     */
    private fun loadCities(): List<CityBean> {
        val list: List<CityBean>? = PrefsHelper.getList(hostContext, "city")
        if (list == null || list.isEmpty()) {
            val cities = mutableListOf(CityBean("101010100", "北京", false))
            PrefsHelper.putList(hostContext, "city", cities)
            return cities
        }
        return list
    }

    override fun onDestroy() {
        scope.cancel()
        super.onDestroy()
    }
}
