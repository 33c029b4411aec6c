/*
 * Binds a view model to one ReqWeatherBean so that a single suspending call returns the
 * repository's WeatherHour result.
 */
package app.viewmodel

import com.briteren.base.data.BaseResult
import com.briteren.weather.data.ReqWeatherBean
import com.briteren.weather.data.WeatherHour

class WeatherHourFetch (private val viewModel: WeatherViewModel, private val bean: ReqWeatherBean){
    /**
     * The repository's BaseResult is passed back unchanged, with no handling of errors here.
     */
    suspend operator fun invoke(): BaseResult<WeatherHour> = viewModel.repository.getWeatherHour(bean)
}
