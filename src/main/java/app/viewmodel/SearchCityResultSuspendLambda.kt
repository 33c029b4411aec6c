/*
 * Hands a city search request to the view model's repository and returns its BaseResult unchanged;
 * exceptions propagate to the caller.
 */
package app.viewmodel

import com.briteren.base.data.BaseResult
import com.briteren.weather.data.ReqSearchBean
import com.briteren.weather.data.SearchCityBean

internal suspend fun searchCityResult(viewModel: SearchViewModel, bean: ReqSearchBean): BaseResult<SearchCityBean> {
    val repository = viewModel.repository
    return repository.searchCity(bean)
}
