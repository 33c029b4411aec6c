/*
 * Binds a view model to one ReqForestBean so that a single suspending call returns the
 * repository's ForestBean result.
 */
package app.viewmodel

import com.briteren.base.data.BaseResult
import com.briteren.weather.data.ForestBean
import com.briteren.weather.data.ReqForestBean

class ForestFetchCoroutine (private val viewModel: WeatherViewModel,private val bean: ReqForestBean){
    /**
     * Being an operator invoke, callers write fetch(); viewModel.repository is read again on every
     * call.
     */
    suspend operator fun invoke(): BaseResult<ForestBean> = viewModel.repository.getDaily(bean)
}
