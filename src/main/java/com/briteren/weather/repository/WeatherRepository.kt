/*
 * Fetches weather, forecast, calendar, alarm, suggestion and city-search data through the
 * inherited apiService. Each public method hands a lambda for a private request method to
 * safeApiCall, along with the same fixed string. Each private method passes its request bean to
 * the matching apiService call and turns the response into a typed BaseResult with
 * executeResponse. The private methods keep no state and can be called in any order.
 */
package com.briteren.weather.repository

import com.briteren.base.data.BaseResult
import com.briteren.base.repository.BaseRepository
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

class WeatherRepository: BaseRepository() {

    /**
     * The request is passed as a lambda rather than called here, so safeApiCall is the one that
     * invokes reqAlarm.
     */
    suspend fun getAlarm(bean: ReqWarningBean) = safeApiCall({reqAlarm(bean)},"网络错误")

    /**
     * Only getSuggestion calls this, and it returns BaseResult<SuggestionBean>; every private
     * request* method follows this same two-step pattern.
     */
    private suspend fun requestSuggestion(bean: ReqWeatherBean):BaseResult<SuggestionBean>{
        val response = apiService.getSuggestion(bean)
        return executeResponse(response)
    }

    private suspend fun requestSearchCity(bean: ReqSearchBean):BaseResult<SearchCityBean>{
        val response = apiService.getSearchCity(bean)
        return executeResponse(response)
    }

    private suspend fun requestWeatherHour(bean: ReqWeatherBean):BaseResult<WeatherHour>{
        val response = apiService.getWeatherHour(bean)
        return executeResponse(response)
    }

    /**
     * The hourly data uses the same ReqWeatherBean type as getWeatherNow and getSuggestion.
     */
    suspend fun getWeatherHour(bean: ReqWeatherBean) = safeApiCall({requestWeatherHour(bean)},"网络错误")

    suspend fun getCalendar(bean: ReqCalendarBean) = safeApiCall({requestCalendar(bean)},"网络错误")

    suspend fun getWeatherNow(bean: ReqWeatherBean) = safeApiCall({requestWeatherNow(bean)},"网络错误")

    suspend fun getSuggestion(bean: ReqWeatherBean) = safeApiCall({requestSuggestion(bean)},"网络错误")

    private suspend fun reqAlarm(bean: ReqWarningBean):BaseResult<ResAlarmBean>{
        val response = apiService.reqAlarm(bean)
        return executeResponse(response)
    }

    suspend fun getDaily(bean: ReqForestBean) = safeApiCall({requestDaily(bean)},"网络错误")

    private suspend fun requestWeatherNow(bean: ReqWeatherBean):BaseResult<WeatherNow>{
        val response = apiService.getWeatherNow(bean)
        return executeResponse(response)
    }

    private suspend fun requestDaily(bean: ReqForestBean):BaseResult<ForestBean>{
        val response = apiService.getDaily(bean)
        return executeResponse(response)
    }

    suspend fun searchCity(bean: ReqSearchBean) = safeApiCall({requestSearchCity(bean)},"网络错误")

    /**
     * This is just another name for searchCity: it sends the same request and returns the same
     * result.
     */
    suspend fun doSearchCity(bean: ReqSearchBean) = searchCity(bean)

    /**
     * Both getForestData and getForest2Data call getDaily, so they send the same
     * apiService.getDaily request and return the same type.
     */
    suspend fun getForestData(bean: ReqForestBean) = getDaily(bean)

    suspend fun getForest2Data(bean: ReqForestBean) = getDaily(bean)

    /**
     * Only getCalendar calls this, and it returns BaseResult<CalendarBean>.
     */
    private suspend fun requestCalendar(bean: ReqCalendarBean):BaseResult<CalendarBean>{
        val response = apiService.getCalendar(bean)
        return executeResponse(response)
    }
}
