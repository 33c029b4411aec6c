/*
 * Shows one city's weather page: current conditions, a 24-hour strip, a 7-day list, a
 * today/tomorrow summary, a life-guide panel, a lunar calendar panel, a daily article and three ad
 * slots. The city comes in as a serialized argument written by newInstance and read in initView;
 * initData depends on that, since it sends four requests through a fragment-scoped
 * WeatherViewModel built from mCity. Each LiveData observer passes one result to an update method
 * that fills the binding. The current condition code is shared with the host through an
 * activity-scoped CondCodeViewModel and sent again on every resume, while onStart stores the day
 * of month used to pick the article.
 */
package app.weather.child.fragment

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProviders

import com.briteren.MainActivity
import com.briteren.databinding.FragmentWeatherChildBinding
import com.briteren.weather.data.CalendarBean
import com.briteren.weather.data.CityBean
import com.briteren.weather.data.DailyFcst
import com.briteren.weather.data.ForestBean
import com.briteren.weather.data.ReqCalendarBean
import com.briteren.weather.data.ReqForestBean
import com.briteren.weather.data.ReqForestData
import com.briteren.weather.data.ReqWeatherBean
import com.briteren.weather.data.SuggestionBean
import com.briteren.weather.data.WeatherNow
import com.briteren.weather.view.WeatherWarningActivity
import com.valmelor.android.wifimaster.outlive.scope.AdScope
import com.valmelor.android.wifimaster.outlive.view.AutoConfigAdViewScope

import app.ads.dialog.outad.core.params.AdParams
import app.lib.core.ui.ad.listener.ScopeFinishListener
import app.sdk.core.config.position.AdPositions
import app.base.view.BaseFragment
import app.ui.city.adapter.ForecastAdapter
import app.ui.city.adapter.HourlyForecastAdapter
import app.viewmodel.WeatherViewModel
import app.weather.main.viewmodel.CondCodeViewModel
import app.airquality.status.PrefsHelper
import app.airquality.status.Logger
import app.airquality.status.DateLabel
import app.airquality.status.ToastUtils2

import java.util.Calendar

/**
 * Create it only through newInstance: without the "param_city" argument mCity stays uninitialized
 * and initData throws on first access.
 */
class WeatherChildFragment : BaseFragment<FragmentWeatherChildBinding>() {

    // Read from the host, so the framework can recreate the page with its no-argument constructor.
    private val mainActivity by lazy { requireActivity() as MainActivity }

    /**
     * Assigned only in initView from the fragment arguments.
     */
    private lateinit var mCity: CityBean
    private val tag = "WeatherChildFragment"

    //viewModel
    private val viewModel by lazy { ViewModelProviders.of(this)[WeatherViewModel::class.java] }
    /**
     * Last condition code from updateNow; null until the first current-weather result, so onResume
     * has nothing to publish before then.
     */
    private var realtimeCode: String? = null
    /**
     * Day of month (1–31) set in onStart, 0 before it; the article observer uses it as a 1-based
     * index, so on the 15th it reads item 14.
     */
    private var day = 0
    /**
     * Scoped to the activity, so every fragment of the same activity sees the same condition code.
     */
    private val condCodeViewModel by lazy {
        ViewModelProviders.of(requireActivity()).get(
            CondCodeViewModel::class.java
        )
    }

    //7天预测数据
    private val forecastList by lazy { arrayListOf<DailyFcst>() }
    /**
     * Built over forecastList itself, so update7d refills that same list instead of handing over a
     * new one.
     */
    private lateinit var mForecastAdapter7d: ForecastAdapter
    /**
     * Gets its rows later through updateData from the hourly observer.
     */
    private lateinit var forecast24hAdapter: HourlyForecastAdapter

    companion object {
        fun newInstance(param: CityBean): WeatherChildFragment {
            val fragment = WeatherChildFragment()
            val args = Bundle()
            // The key must match the one initView reads back.
            args.putSerializable("param_city", param)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Binds the city first because initData builds every request from mCity.
     */
    override fun initView(view: FragmentWeatherChildBinding) {
        arguments?.let {
            mCity = it.getSerializable("param_city") as CityBean
        }

        /**7天预报适配器*/
        mForecastAdapter7d = ForecastAdapter(requireContext(), forecastList)
        binding.layoutForecast7d.rvForecast7.adapter = mForecastAdapter7d

        /**24小时预报适配器*/
        forecast24hAdapter = HourlyForecastAdapter(requireContext())
        binding.layoutForecast24h.rvForecastHour.adapter = forecast24hAdapter
    }

    /**
     * Requests go out before the observers are attached; LiveData hands its latest value to an
     * observer once it becomes active, so early results are still shown.
     */
    override fun initData() {
        Logger.instance.debug(tag, "  initData")

        /**实况*/
        val reqWeather = ReqWeatherBean(mCity.areaCode, mCity.lonlat)
        viewModel.loadData(reqWeather)

        /**forecast_7d*/
        val reqForecast7d = ReqForestBean(arrayListOf(ReqForestData(mCity.areaCode, mCity.lonlat, "7")))
        // "7" sets the number of days requested for the list panel.
        viewModel.getForestData(reqForecast7d)

        /**forecast_2d*/
        val reqForecast2d =
            ReqForestBean(arrayListOf(ReqForestData(mCity.areaCode, mCity.lonlat, "2")), true)
        // Same location with "2" days; its result feeds the today/tomorrow panel through
        // forest2LiveData.
        viewModel.getForest2Data(reqForecast2d)

        /**calendar*/
        val reqCalendar = ReqCalendarBean("1")
        viewModel.getCalendar(reqCalendar)

        /**实况天气回调*/
        viewModel.weatherNowLiveData.observe(this) {
            updateNow(it)
        }
        /**日历配图*/
        viewModel.goodArticlesLiveData.observe(this) {
            Logger.instance.debug(tag, "day=  $day")
            // Picks the article by day of month, so the list needs at least as many items as
            // today's date.
            binding.layoutArticle.tvTitle.text = "——" + it[day - 1].title
            binding.layoutArticle.tvContent.text = it[day - 1].content
        }
        /**24小时天气回调*/
        viewModel.weatherHourLiveData.observe(this) {
            // A null result hides the whole 24-hour panel rather than leaving old rows shown.
            if (it != null) {
                binding.layoutForecast24h.layout24hour.visibility = View.VISIBLE
                forecast24hAdapter.updateData(it.hourly_fcsts)
            } else {
                binding.layoutForecast24h.layout24hour.visibility = View.GONE
            }
        }
        /***********************************************生活指南回调********************************************************/
        viewModel.suggestionLiveData.observe(this) {
            updateGuide(it)
        }
        /*************************************************7天预报********************************************************/
        viewModel.forestLiveData.observe(this) {
            update7d(it)
        }
        /*************************************************未来两天********************************************************/
        viewModel.forest2LiveData.observe(this) {
            update2d(it)
        }
        /*************************************************农历日历*******************************************************/
        viewModel.calendarLiveData.observe(this) {
            updateCalendar(it)
        }

        // Errors from any request lead to the same toast; the exception itself is not read.
        viewModel.errorLiveData.observe(this, ::showError)
        // true staggers slots two and three on first load.
        showAds(true)
    }

    private fun showError(throwable: Exception) {
        ToastUtils2.show("请检查当前网络设置")
    }

    /**
     * 当前温度面板
     */
    private fun updateNow(weatherNow: WeatherNow) {
        // Expects the saved "city" list to hold at least one entry. An empty areaCode in its first
        // entry is replaced by the location from this response, marked true, and the list is
        // written back.
        val savedCities = PrefsHelper.getList<CityBean>(activity, "city")
        if (savedCities.get(0).areaCode.isNullOrEmpty()) {
            savedCities.removeAt(0)
            savedCities.add(
                0,
                CityBean(
                    weatherNow.location.areacode, weatherNow.location.name, true
                )
            )
            PrefsHelper.putList(activity, "city", savedCities)
        }

        /**实况*/
        realtimeCode = weatherNow.realtime.code
        // Stored and published together so onResume can resend the same code later.
        condCodeViewModel.setCondCode(weatherNow.realtime.code)

        binding.tvTemperature.text = weatherNow.realtime.temp
        binding.tvUnit.visibility = View.VISIBLE
        binding.tvText.text = weatherNow.realtime.text
        binding.ivIcon.setImageResourceName(weatherNow.realtime.code)

        // Direction and class are joined with no separator.
        binding.layoutGuide.windBrief.text = weatherNow.realtime.wind_dir + weatherNow.realtime.wind_class
        binding.layoutGuide.humidityBrief.text = weatherNow.realtime.rh
        binding.layoutGuide.waterVolumeBrief.text = weatherNow.realtime.prec
        binding.layoutGuide.bodyTemBrief.text = weatherNow.realtime.feels_like
    }

    override fun loadDataPlaceholder() {
        // The warning screen is opened without extras, so it gets no city from this page.
        binding.tvWarning.setOnClickListener {
            startActivity(Intent(activity, WeatherWarningActivity::class.java))
        }
    }

    override fun onResume() {
        super.onResume()
        Logger.instance.debug(tag, "  onResume")
        // Sends this page's code again, so the shared value matches the page the user returns to.
        realtimeCode?.let {
            condCodeViewModel.setCondCode(it)
        }
        // false loads any empty slot at once, without the first-load delays.
        showAds(false)
    }

    override fun onStart() {
        super.onStart()
        val calendar = Calendar.getInstance()

        day = calendar.get(Calendar.DATE)
        // Calendar.MONTH counts from 0, so March gives 2 and shows as "3月".
        binding.tvDate.text = "${calendar.get(Calendar.MONTH) + 1}" +
                "月${day}日 ${DateLabel.getWeekDescription()}"
    }

    /**
     * 生活指南
     */
    private fun updateGuide(it: SuggestionBean) {
        // Only the first index group is read. Names are matched exactly, unknown names are
        // ignored, and fields with no match keep their earlier text.
        if (it != null) {
            binding.layoutGuide.layoutGuide.visibility = View.VISIBLE
            val details = it.indexes[0].details
            details.forEach {
                when (it.name) {
                    "紫外线指数" -> {
                        binding.layoutGuide.uvBrief.text = it.brief
                    }

                    "晨练指数" -> {
                        binding.layoutGuide.exerciseBrief.text = it.brief
                    }

                    "洗车指数" -> {
                        binding.layoutGuide.carWashBrief.text = it.brief
                    }

                    "穿衣指数" -> {
                        binding.layoutGuide.dressingBrief.text = it.brief
                    }

                }

            }
        } else {
            binding.layoutGuide.layoutGuide.visibility = View.GONE
        }
    }

    /**
     * 7天预报
     */
    private fun update7d(it: ForestBean) {
        if (it != null) {
            binding.layoutForecast7d.layout7day.visibility = View.VISIBLE
            // The first day seeds the running minimum and maximum.
            val fcst = it.records[0].daily_fcsts[0]

            // Cleared and refilled in place because the adapter holds this list.
            forecastList.clear()
            forecastList.addAll(it.records[0].daily_fcsts)

            // low and high must be integer text, or toInt throws. Example: lows 3, 1, 5 and highs
            // 10, 12, 8 give the range 1 to 12.
            var minTemp = fcst.low.toInt()
            var maxTemp = fcst.high.toInt()
            forecastList.forEach {
                minTemp = it.low.toInt().coerceAtMost(minTemp)
                maxTemp = it.high.toInt().coerceAtLeast(maxTemp)
            }
            // The adapter receives the week's overall range, not the range of one day.
            mForecastAdapter7d.setRange(minTemp, maxTemp)
        } else {
            binding.layoutForecast7d.layout7day.visibility = View.GONE
        }
    }

    /**
     * 天气实况中的显示
     */
    private fun update2d(it: ForestBean) {
        /**实况*/
        binding.layoutForecast2d.tvTodayStatus.text = it.records[0].daily_fcsts[0].text_day

        // Today is entry 0, e.g. low "3" and high "10" give "3～10°C"; the panel needs at least two
        // daily entries.
        val todaymaxAndmin =
            it.records[0].daily_fcsts[0].low + "～" + it.records[0].daily_fcsts[0].high + "°C"
        binding.layoutForecast2d.tvTodayMaxAndMin.text = todaymaxAndmin

        val today_cast_daystatus = it.records[0].daily_fcsts[0].code_day
        binding.layoutForecast2d.ivTodayStatus.setImageResourceName(today_cast_daystatus)

        /**明日*/
        binding.layoutForecast2d.tvTomorrowStatus.text = it.records[0].daily_fcsts[1].text_day

        val tomorrowmaxAndmin =
            it.records[0].daily_fcsts[1].low + "～" + it.records[0].daily_fcsts[1].high + "°C"
        binding.layoutForecast2d.tvTomorrowMaxAndMin.text = tomorrowmaxAndmin

        // Tomorrow's icon comes from entry 1, the second day.
        val tomorrow_cast_daystatus = it.records[0].daily_fcsts[1].code_day.toString()
        binding.layoutForecast2d.ivTomorrowStatus.setImageResourceName(tomorrow_cast_daystatus)

        /**主页温度范围*/
        val minAndMax = "最低" + it.records[0].daily_fcsts[1].low + "°C  最高" +
                it.records[0].daily_fcsts[1].high + "°C"
        // Filled from entry 1, the same entry as the tomorrow row.
        binding.tvMinMax.text = minAndMax
    }

    /**
     * 日历
     */
    private fun updateCalendar(it: CalendarBean) {
        if (it != null) {
            binding.layoutCalendar.layoutCalendar.visibility = View.VISIBLE
            // Only the first record is shown.
            val calendar = it.records[0]
            binding.layoutCalendar.tvLunarCalendar.text = calendar.lunar + "【农历】"
            binding.layoutCalendar.tvLunarYear.text = calendar.ganzhiYear + " " +
                    calendar.ganzhiMonth + " " + calendar.ganzhiDay + "  |"
            // Keeps the first five characters (indices 0 to 4 inclusive); a shorter date string
            // throws.
            binding.layoutCalendar.tvDate.text = calendar.date.substring(0..4).toString()
            binding.layoutCalendar.tvWeek.text = DateLabel.dayLabel(3, calendar.date)
            binding.layoutCalendar.tvFitting.text = calendar.fitting
            binding.layoutCalendar.tvTaboo.text = calendar.taboo
            // Current solar term with its day count, then the next term with the days left until
            // it.
            binding.layoutCalendar.tvSolarTerm.text = calendar.solarTerm + "(第" +
                    calendar.stDays + "天)" + "  |  " + calendar.nextSt + "(还有" + calendar.nextstDays + "天)"
            binding.layoutCalendar.tvPzTaboo.text = "*彭祖百忌：" + calendar.moreDetail.pzTaboo
        } else {
            binding.layoutCalendar.layoutCalendar.visibility = View.GONE
        }
    }

    /**
     * Loads the ad of the given flow into the container.
     */
    private fun showAd(flowKey: String, container: ViewGroup) {
        // A new scope is made on every call and registered through addAdScope before it is shown.
        val adScope: AdScope = AutoConfigAdViewScope()
        val params = AdParams().apply {
            activity = mainActivity
            adKey = flowKey
            // this. is needed because the parameter named container shadows the property.
            this.container = container
        }

        addAdScope(adScope)
        // The listener overrides no members, so nothing here reacts when the scope finishes.
        adScope.showWithCallback(params, object : ScopeFinishListener {})
    }


    /**
     * A slot is loaded only while its container is not VISIBLE. With isOpen, slots two and three
     * wait 1 and 2 seconds on the main thread; otherwise all three load at once.
     */
    private fun showAds(isOpen: Boolean) {

        if (binding.flAdv1.visibility != View.VISIBLE) {
            showAd(AdPositions.IN_WEATHER_FLOW_ONE, binding.flAdv1)
        }
        if (binding.flAdv2.visibility != View.VISIBLE) {
            if (isOpen) {
                Handler(Looper.getMainLooper()).postDelayed({
                    showAd(AdPositions.IN_WEATHER_FLOW_TWO, binding.flAdv2)
                }, 1000)
            } else {
                showAd(AdPositions.IN_WEATHER_FLOW_TWO, binding.flAdv2)
            }
        }
        if (binding.flAdv3.visibility != View.VISIBLE) {
            if (isOpen) {
                Handler(Looper.getMainLooper()).postDelayed({
                    showAd(AdPositions.IN_WEATHER_FLOW_THREE, binding.flAdv3)
                }, 2000)
            } else {
                showAd(AdPositions.IN_WEATHER_FLOW_THREE, binding.flAdv3)
            }
        }
    }

}
