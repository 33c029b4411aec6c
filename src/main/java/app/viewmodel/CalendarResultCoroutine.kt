/*
 * Extends WeatherViewModel with a suspending calendar lookup served by its repository.
 */
package app.viewmodel

import com.briteren.base.data.BaseResult
import com.briteren.weather.data.CalendarBean
import com.briteren.weather.data.ReqCalendarBean

/**
 * Must run inside a coroutine; returns the repository's result directly.
 */
suspend fun WeatherViewModel.getCalendarResult(bean: ReqCalendarBean): BaseResult<CalendarBean> {
    return repository.getCalendar(bean)
}
