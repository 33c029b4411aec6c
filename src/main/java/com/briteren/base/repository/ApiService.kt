/*
 * Declares the suspend POST endpoints the repositories call. Each takes a request body object and
 * returns the ApiResponse wrapper. BaseRepository.executeResponse turns its code, msg and data
 * into a BaseResult. Relative paths resolve against the base URL of the Retrofit instance that
 * ServiceFactory supplies.
 */
package com.briteren.base.repository

import app.ui.core.model.ApiResponse
import com.briteren.airquality.data.AirDay
import com.briteren.airquality.data.AirHour
import com.briteren.airquality.data.AirNow
import com.briteren.airquality.data.ReqAirBean
import com.briteren.weather.data.CalendarBean
import com.briteren.weather.data.ForestBean
import com.briteren.weather.data.ReqCalendarBean
import com.briteren.weather.data.ReqForestBean
import com.briteren.weather.data.ReqSearchBean
import com.briteren.weather.data.ReqWarningBean
import com.briteren.weather.data.ReqWeatherBean
import com.briteren.weather.data.ResAlarmBean
import com.briteren.weather.data.SearchCityBean
import com.briteren.weather.data.SuggestionBean
import com.briteren.weather.data.WeatherHour
import com.briteren.weather.data.WeatherNow
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * The weather API: one JSON POST per call, signed and encrypted by the interceptor.
 */
interface ApiService {
    /**
     * weather/now, weather/hour and weather/index all take the same ReqWeatherBean.
     */
    @POST("weather/now")
    suspend fun getWeatherNow(@Body bean: ReqWeatherBean): ApiResponse<WeatherNow>

    @POST("weather/hour")
    suspend fun getWeatherHour(@Body bean: ReqWeatherBean): ApiResponse<WeatherHour>

    /**
     * ReqForestBean wraps a list of ReqForestData, so one request can name several locations;
     * MoreWeatherFragment sends one per call.
     */
    @POST("weather/daily")
    suspend fun getDaily(@Body bean: ReqForestBean): ApiResponse<ForestBean>

    @POST("weather/index")
    suspend fun getSuggestion(@Body bean: ReqWeatherBean): ApiResponse<SuggestionBean>

    @POST("weather/alarm")
    suspend fun reqAlarm(@Body bean: ReqWarningBean): ApiResponse<ResAlarmBean>

    @POST("weather/calendar")
    suspend fun getCalendar(@Body bean: ReqCalendarBean): ApiResponse<CalendarBean>

    @POST("city/search")
    suspend fun getSearchCity(@Body bean: ReqSearchBean): ApiResponse<SearchCityBean>

    /**
     * The three aqi endpoints share ReqAirBean. aqi/day replies with AirDay's per-day list.
     */
    @POST("aqi/now")
    suspend fun getAirNow(@Body bean: ReqAirBean): ApiResponse<AirNow>

    @POST("aqi/day")
    suspend fun getAirDay(@Body bean: ReqAirBean): ApiResponse<AirDay>

    @POST("aqi/hour")
    suspend fun getAirHour(@Body bean: ReqAirBean): ApiResponse<AirHour>
}
