/*
 * Extends WeatherViewModel with a suspending weather suggestion request served by its repository.
 */
package app.viewmodel

import com.briteren.base.data.BaseResult
import com.briteren.weather.data.ReqWeatherBean
import com.briteren.weather.data.SuggestionBean

/**
 * Adds no mapping or error handling; returns the repository's result directly.
 */
suspend fun WeatherViewModel.loadWeatherResult(reqWeatherBean: ReqWeatherBean): BaseResult<SuggestionBean> {
    return repository.getSuggestion(reqWeatherBean)
}
