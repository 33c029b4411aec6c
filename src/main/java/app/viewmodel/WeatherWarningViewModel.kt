/*
 * Fetches weather alarms for a request and publishes the result. getAlarm runs the repository call
 * on the IO dispatcher, then branches on the result. A Success posts its data to alarmLiveData. An
 * Error posts its exception to the inherited errorLiveData, so each observer sees only its own
 * outcome.
 */
package app.viewmodel

import androidx.lifecycle.MutableLiveData
import app.base.viewmodel.BaseViewModel
import com.briteren.weather.repository.WeatherRepository
import com.briteren.base.data.BaseResult
import com.briteren.weather.data.ReqWarningBean
import com.briteren.weather.data.ResAlarmBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class WeatherWarningViewModel : BaseViewModel() {

    private val weatherRepository = WeatherRepository()

    val alarmLiveData = MutableLiveData<ResAlarmBean>()

    fun getAlarm(reqWarningBean: ReqWarningBean) {
        launch {
            when (val result = withContext(Dispatchers.IO) { weatherRepository.getAlarm(reqWarningBean) }) {
                is BaseResult.Success -> {
                    alarmLiveData.postValue(result.data)
                }
                is BaseResult.Error -> {
                    errorLiveData.postValue(result.exception)
                }
            }
        }
    }
}
