/*
 * Packages a getAirNow repository call for one fixed ReqAirBean as a suspend function value that
 * takes a CoroutineScope.
 */
package app.airquality.loaddata

import com.briteren.airquality.data.AirNow
import com.briteren.airquality.data.ReqAirBean
import com.briteren.base.data.BaseResult
import kotlinx.coroutines.CoroutineScope

class AirNowFetch(private val viewModel: AirQualityChildViewModel, private val bean: ReqAirBean) :
    suspend (CoroutineScope) -> BaseResult<AirNow> {

    /**
     * Each call issues a fresh repository request with the same bean.
     */
    override suspend fun invoke(scope: CoroutineScope): BaseResult<AirNow> {
        return viewModel.repository.getAirNow(bean)
    }
}
