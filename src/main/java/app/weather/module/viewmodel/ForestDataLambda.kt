/*
 * Pairs a WeatherViewModel with a ReqForestBean so that calling the object suspends on the
 * repository's getDaily request.
 */
package app.weather.module.viewmodel

import app.viewmodel.WeatherViewModel
import com.briteren.base.data.BaseResult
import com.briteren.weather.data.ForestBean
import com.briteren.weather.data.ReqForestBean
import kotlinx.coroutines.CoroutineScope

class ForestDataLambda(val viewModel: WeatherViewModel,val bean: ReqForestBean) {
    suspend operator fun invoke(scope: CoroutineScope): BaseResult<ForestBean> {
        val repository = viewModel.repository
        // The BaseResult is passed through unchanged, with no mapping.
        return repository.getDaily(bean)
    }
}
