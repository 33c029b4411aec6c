/*
 * Packages a getAirDay repository call for one fixed ReqAirBean as a suspend function value that
 * takes a CoroutineScope.
 */
package app.airquality.loaddata

import com.briteren.airquality.data.AirDay
import com.briteren.airquality.data.ReqAirBean
import com.briteren.base.data.BaseResult
import kotlinx.coroutines.CoroutineScope

class AirDayFetch(private val viewModel: AirQualityChildViewModel, private val bean: ReqAirBean) :
    suspend (CoroutineScope) -> BaseResult<AirDay> {

    /**
     * Ignores the passed scope and returns the repository's BaseResult unchanged.
     */
    override suspend fun invoke(scope: CoroutineScope): BaseResult<AirDay> {
        return viewModel.repository.getAirDay(bean)
    }
}
