/*
 * Loads current, daily and hourly air quality for one request in three independent coroutines,
 * each running its fetch on the IO dispatcher, posting successful data to its own LiveData and any
 * error to the shared errorLiveData. Nothing orders the three requests, so observers may receive
 * results in any order.
 */
package app.airquality.loaddata

import androidx.lifecycle.MutableLiveData
import app.airquality.repository.AirRepository
import app.base.viewmodel.BaseViewModel
import com.briteren.airquality.data.AirDay
import com.briteren.airquality.data.AirHour
import com.briteren.airquality.data.AirNow
import com.briteren.airquality.data.ReqAirBean
import com.briteren.base.data.BaseResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 空气质量的ViewModel
 */
class AirQualityChildViewModel : BaseViewModel() {

    /**
     * Set only from successful fetches, through postValue, so observers are notified on the main
     * thread.
     */
    val airNow = MutableLiveData<AirNow>()
    val airDay = MutableLiveData<AirDay>()
    val airHour = MutableLiveData<AirHour>()
    internal val repository = AirRepository()

    /**
     * 加载数据时运行在非UI线程
     */
    fun loadData(reqAirBean: ReqAirBean) {
        //实时空气质量请求
        launch {
            // The fetch object is passed as withContext's suspending block, so it must yield a
            // BaseResult.
            when (val airNowResult = withContext(Dispatchers.IO, AirNowFetch(this@AirQualityChildViewModel, reqAirBean))) {
                is BaseResult.Success -> {
                    airNow.postValue(airNowResult.data)
                }

                is BaseResult.Error -> {
                    // All three requests share errorLiveData, and postValue keeps only the latest
                    // pending value, so near-simultaneous failures may surface as one error.
                    errorLiveData.postValue(airNowResult.exception)
                }
            }
        }
        //逐天空气质量请求
        launch {
            when (val airDayResult = withContext(Dispatchers.IO, AirDayFetch(this@AirQualityChildViewModel, reqAirBean))) {
                is BaseResult.Success -> {
                    airDay.postValue(airDayResult.data)
                }

                is BaseResult.Error -> {
                    errorLiveData.postValue(airDayResult.exception)
                }
            }
        }
        //逐小时空气质量请求
        launch {
            when (val airHourResult = withContext(Dispatchers.IO, AirHourFetch(this@AirQualityChildViewModel, reqAirBean))) {
                is BaseResult.Success -> {
                    airHour.postValue(airHourResult.data)
                }

                is BaseResult.Error -> {
                    errorLiveData.postValue(airHourResult.exception)
                }
            }
        }
    }
}
