/*
 * Packages a getAirHour repository call for one fixed ReqAirBean as a suspend function value,
 * usable wherever such a lambda is expected.
 */
package app.airquality.loaddata

import com.briteren.airquality.data.AirHour
import com.briteren.airquality.data.ReqAirBean
import com.briteren.base.data.BaseResult
import kotlinx.coroutines.CoroutineScope

class AirHourFetch(private val viewModel: AirQualityChildViewModel, private val bean: ReqAirBean) :
    suspend (CoroutineScope) -> BaseResult<AirHour> {

    /**
     * The scope parameter goes unused; the result comes straight from the repository.
     */
    override suspend fun invoke(scope: CoroutineScope): BaseResult<AirHour> {
        return viewModel.repository.getAirHour(bean)
    }
}
