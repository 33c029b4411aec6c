/*
 * Serves a city search screen through two LiveData outputs: searchCity sends a request through the
 * repository and posts the result to searchResult or its exception to errorLiveData, while
 * getHotCity parses a bundled JSON asset into cityList. Both methods run inside launch, so
 * observers get results asynchronously.
 */
package app.viewmodel

import androidx.lifecycle.MutableLiveData
import app.util.ConfigUtils
import app.base.viewmodel.BaseViewModel
import com.briteren.weather.repository.WeatherRepository
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.briteren.base.data.BaseResult
import com.briteren.base.view.WeatherApplication
import com.briteren.weather.data.Citys
import com.briteren.weather.data.ReqSearchBean
import com.briteren.weather.data.SearchCityBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.lang.reflect.Type

class SearchViewModel : BaseViewModel() {
    internal val repository = WeatherRepository()
    val cityList = MutableLiveData<List<Citys>>()
    val searchResult = MutableLiveData<SearchCityBean>()
    fun searchCity(reqSearchBean: ReqSearchBean) {
        launch {
            // The repository call runs inside withContext on Dispatchers.IO, and the when branch
            // picks between posting data and posting the exception.
            when (val result = withContext(Dispatchers.IO) { repository.doSearchCity(reqSearchBean) }) {
                is BaseResult.Success -> searchResult.postValue(result.data)
                is BaseResult.Error -> errorLiveData.postValue(result.exception)
            }
        }

    }

    //获取热门城市
    fun getHotCity()  {
        launch {
            val json = ConfigUtils.readAssetFile(
                WeatherApplication.instance,
                "hot_city.json"
            )
            // The anonymous TypeToken subclass keeps the generic List<Citys> type past erasure, so
            // Gson builds Citys objects instead of generic maps.
            val cityListType: Type = object : TypeToken<List<Citys>>() {}.type
            val list = Gson().fromJson<List<Citys>>(
                json,
                cityListType
            ) as List<Citys>
            // postValue can be called off the main thread and replaces the whole list seen by
            // observers.
            cityList.postValue(list)
        }
    }
}
