/*
 * Checks SearchViewModel's city search and hot-city list. Each test first reads
 * LocalWeatherServer.server only for the side effect of touching that object. Results arrive
 * through postValue, so await polls the main looper until the LiveData holds a value.
 */
package app.viewmodel

import android.os.Looper
import com.briteren.weather.data.ReqSearchBean
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import weatherserver.LocalWeatherServer

@RunWith(RobolectricTestRunner::class)
class SearchViewModelTest {

    @Before
    fun startServer() {
        LocalWeatherServer.server
    }

    /** Runs the main looper (where postValue lands) until [get] gives a value. */
    private fun <T> await(get: () -> T?): T {
        // Polls up to 500 rounds: each round idles the main looper, returns the first non-null
        // value, and otherwise sleeps 10 ms, so the wait is about five seconds plus idle time.
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            get()?.let { return it }
            Thread.sleep(10)
        }
        fail("no value posted")
        // fail always throws, so this line does not run; it gives the function an ending of type
        // Nothing so it compiles with return type T.
        throw AssertionError()
    }

    @Test
    fun searchGivesTheServersMatchesAndHotCitiesComeFromTheAsset() {
        val viewModel = SearchViewModel()
        viewModel.searchCity(ReqSearchBean("广东"))
        assertEquals(listOf("广州", "深圳"), await { viewModel.searchResult.value }.citys.map { it.name })

        viewModel.getHotCity()
        assertTrue(await { viewModel.cityList.value }.any { it.areacode == "101010100" && it.name == "北京" })
    }
}
