/*
 * Pairs a WeatherViewModel with a ReqWeatherBean so that calling the object suspends on the
 * repository's getWeatherNow request.
 */
package app.weather.module.viewmodel

import app.viewmodel.WeatherViewModel
import com.briteren.base.data.BaseResult
import com.briteren.weather.data.ReqWeatherBean
import com.briteren.weather.data.WeatherNow
import kotlinx.coroutines.CoroutineScope

class WeatherDataLambda(val viewModel: WeatherViewModel,val bean: ReqWeatherBean) {
    suspend operator fun invoke(scope: CoroutineScope): BaseResult<WeatherNow> {
        // The repository is looked up on each call rather than stored at construction.
        val repository = viewModel.repository
        return repository.getWeatherNow(bean)
    }
}
