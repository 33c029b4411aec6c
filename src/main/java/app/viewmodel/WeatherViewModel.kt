/*
 * Supplies weather, forecast, calendar and article data to observers through LiveData fields, each
 * filled by a coroutine started with launch. Each repository request runs on Dispatchers.IO, then
 * posts a Success's data to its own LiveData or an Error's exception to the shared errorLiveData.
 * The load methods can be called in any order. Every call starts separate coroutines, so results
 * arrive as they finish, and a later call can overwrite an earlier call's value.
 */
package app.viewmodel

import androidx.lifecycle.MutableLiveData
import app.base.viewmodel.BaseViewModel
import app.util.ConfigUtils
import com.briteren.weather.repository.WeatherRepository
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.briteren.base.data.BaseResult
import com.briteren.base.view.WeatherApplication
import com.briteren.weather.data.CalendarBean
import com.briteren.weather.data.ForestBean
import com.briteren.weather.data.GoodArticle
import com.briteren.weather.data.ReqCalendarBean
import com.briteren.weather.data.ReqForestBean
import com.briteren.weather.data.ReqWeatherBean
import com.briteren.weather.data.SuggestionBean
import com.briteren.weather.data.WeatherHour
import com.briteren.weather.data.WeatherNow
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class WeatherViewModel : BaseViewModel() {

    val weatherNowLiveData = MutableLiveData<WeatherNow>()
    val weatherHourLiveData = MutableLiveData<WeatherHour>()
    val suggestionLiveData = MutableLiveData<SuggestionBean>()

    /**
     * forest2LiveData and forestLiveData hold the same type but are filled by different repository
     * calls, getForest2Data and getForestData, so an observer must watch the field that matches
     * the request it made.
     */
    val forest2LiveData = MutableLiveData<ForestBean>()
    val forestLiveData = MutableLiveData<ForestBean>()
    val calendarLiveData = MutableLiveData<CalendarBean>()
    val goodArticlesLiveData = MutableLiveData<List<GoodArticle>>()

    val repository = WeatherRepository()
    fun getForest2Data(reqForestBean: ReqForestBean) {
        launch {
            val withContext = withContext(Dispatchers.IO) {
                repository.getForest2Data(reqForestBean)
            }
            // postValue can be called from any thread, so this does not depend on which dispatcher
            // the coroutine resumes on. If several values are posted before the main thread runs,
            // observers see only the last. A BaseResult that matches neither branch posts nothing.
            if (withContext is BaseResult.Success) {
                forest2LiveData.postValue(withContext.data)
            } else if (withContext is BaseResult.Error) {
                errorLiveData.postValue(withContext.exception)
            }
        }
    }

    fun getForestData(reqForestBean: ReqForestBean) {
        launch {
            val withContext = withContext(Dispatchers.IO) {
                repository.getForestData(reqForestBean)
            }
            if (withContext is BaseResult.Success) {
                forestLiveData.postValue(withContext.data)
            } else if (withContext is BaseResult.Error) {
                errorLiveData.postValue(withContext.exception)
            }
        }
    }

    fun getCalendar(reqCalendarBean: ReqCalendarBean) {
        launch {
            val withContext = withContext(Dispatchers.IO) {
                repository.getCalendar(reqCalendarBean)
            }
            if (withContext is BaseResult.Success) {
                calendarLiveData.postValue(withContext.data)
            } else if (withContext is BaseResult.Error) {
                errorLiveData.postValue(withContext.exception)
            }
        }
    }


    /**
     * loadData starts four coroutines at once and none waits for another. Current weather,
     * suggestions, hourly data and articles can therefore arrive in any order. An Error result
     * from one request is posted without affecting the other three.
     */
    fun loadData(reqWeatherBean: ReqWeatherBean) {
        launch {
            val withContext = withContext(Dispatchers.IO) {
                repository.getWeatherNow(reqWeatherBean)
            }
            if (withContext is BaseResult.Success) {
                weatherNowLiveData.postValue(withContext.data)
            } else if (withContext is BaseResult.Error) {
                errorLiveData.postValue(withContext.exception)
            }
        }

        launch {
            val withContext = withContext(Dispatchers.IO) {
                repository.getSuggestion(reqWeatherBean)
            }
            if (withContext is BaseResult.Success) {
                suggestionLiveData.postValue(withContext.data)
            } else if (withContext is BaseResult.Error) {
                errorLiveData.postValue(withContext.exception)
            }
        }

        launch {
            val withContext = withContext(Dispatchers.IO) {
                repository.getWeatherHour(reqWeatherBean)
            }
            if (withContext is BaseResult.Success) {
                weatherHourLiveData.postValue(withContext.data)
            } else if (withContext is BaseResult.Error) {
                errorLiveData.postValue(withContext.exception)
            }
        }

        // Article list is bundled with the app as a JSON asset
        launch {
            val readAsset = ConfigUtils.readAssetFile(WeatherApplication.context, "good_article.json")
            // The anonymous TypeToken subclass keeps the full List<GoodArticle> type at runtime,
            // so Gson builds GoodArticle elements instead of generic maps.
            val fromJson: List<GoodArticle> = Gson().fromJson(
                readAsset,
                object : TypeToken<List<GoodArticle>>() {}.type
            )
            goodArticlesLiveData.postValue(fromJson)
        }

    }


}
