/*
 * Fetches current, daily and hourly air data for a ReqAirBean through the inherited apiService.
 * Each get method wraps its matching request method in safeApiCall with the same fixed message,
 * and each request method passes the service call's result to executeResponse.
 */
package app.airquality.repository

import com.briteren.base.repository.BaseRepository
import com.briteren.airquality.data.AirDay
import com.briteren.airquality.data.AirHour
import com.briteren.airquality.data.AirNow
import com.briteren.airquality.data.ReqAirBean
import com.briteren.base.data.BaseResult

class AirRepository : BaseRepository() {
    /**
     * The service call runs first as an argument, so executeResponse only receives its finished
     * result.
     */
    suspend fun requestAirHour(body: ReqAirBean): BaseResult<AirHour> = executeResponse(apiService.getAirHour(body))

    suspend fun getAirNow(body: ReqAirBean): BaseResult<AirNow> = safeApiCall({ requestAirNow(body) }, "网络错误")

    suspend fun getAirDay(body: ReqAirBean): BaseResult<AirDay> = safeApiCall({ requestAirDay(body) }, "网络错误")

    suspend fun requestAirNow(body: ReqAirBean): BaseResult<AirNow> = executeResponse(apiService.getAirNow(body))

    suspend fun requestAirDay(body: ReqAirBean): BaseResult<AirDay> = executeResponse(apiService.getAirDay(body))

    suspend fun getAirHour(body: ReqAirBean): BaseResult<AirHour> = safeApiCall({ requestAirHour(body) }, "网络错误")
}
