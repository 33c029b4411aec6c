/*
 * Drives WeatherViewModel's requests against LocalWeatherServer and checks where results and
 * errors land. The first test fires four city-page requests together and waits until seven
 * LiveData hold values, so some requests fill more than one of them. The second checks that an
 * unknown area code fills errorLiveData and leaves weatherNowLiveData empty. The third checks that
 * exceptions thrown inside launchUI and launch both end in errorLiveData, and that launchUI's
 * failure hides the loading dialog.
 */
package app.viewmodel

import android.app.Activity
import android.os.Looper
import app.airquality.status.LoadingDialog
import com.briteren.weather.data.ReqCalendarBean
import com.briteren.weather.data.ReqForestBean
import com.briteren.weather.data.ReqForestData
import com.briteren.weather.data.ReqWeatherBean
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import weatherserver.LocalWeatherServer

@RunWith(RobolectricTestRunner::class)
class WeatherViewModelTest {

    @Before
    fun startServer() {
        LocalWeatherServer.server
    }

    /**
     * Sleeps 20 ms and idles the main looper until done is true or ten seconds pass; it returns
     * quietly on timeout, so the assertions that follow report what is missing.
     */
    private fun waitFor(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    @Test
    fun cityPageRequestsFillTheirLiveData() {
        val vm = WeatherViewModel()
        vm.loadData(ReqWeatherBean("101010100", ""))
        vm.getForestData(ReqForestBean(arrayListOf(ReqForestData("101010100", "", "7"))))
        vm.getForest2Data(ReqForestBean(arrayListOf(ReqForestData("101010100", "", "2")), true))
        vm.getCalendar(ReqCalendarBean("1"))
        val all = listOf(vm.weatherNowLiveData, vm.weatherHourLiveData, vm.suggestionLiveData, vm.forestLiveData,
            vm.forest2LiveData, vm.calendarLiveData, vm.goodArticlesLiveData)
        // Four calls but seven LiveData: the wait ends only once every one of the seven is
        // non-null, whichever call fills it.
        waitFor { all.all { it.value != null } }

        assertEquals("北京", vm.weatherNowLiveData.value!!.location.name)
        assertEquals(24, vm.weatherHourLiveData.value!!.hourly_fcsts.size)
        assertTrue(vm.suggestionLiveData.value!!.indexes[0].details.isNotEmpty())
        assertEquals(7, vm.forestLiveData.value!!.records[0].daily_fcsts.size)
        assertEquals("101010100", vm.forest2LiveData.value!!.records[0].location.areacode)
        assertEquals(1, vm.calendarLiveData.value!!.records.size)
        // one article for each day of the month
        assertTrue(vm.goodArticlesLiveData.value!!.size >= 31)
    }

    @Test
    fun anUnknownCityEndsInTheErrorLiveData() {
        val vm = WeatherViewModel()
        // An area code the server has no weather for, so the request takes the error path.
        vm.loadData(ReqWeatherBean("999999999", ""))
        waitFor { vm.errorLiveData.value != null }
        assertNotNull(vm.errorLiveData.value)
        assertEquals(null, vm.weatherNowLiveData.value)
    }

    @Test
    fun aFailingBlockEndsInTheErrorLiveDataAndHidesTheLoadingDialog() {
        val vm = WeatherViewModel()
        val dialog = LoadingDialog(Robolectric.buildActivity(Activity::class.java).setup().get())
        vm.loadingDialog = dialog
        vm.launchUI { throw IllegalStateException("ui") }
        // launchUI runs on the main looper, so one idle is enough before reading the error.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("ui", vm.errorLiveData.value!!.message)
        assertFalse(dialog.isShowing)

        // With no dialog the failure path must cope with a null loadingDialog. launch runs off the
        // main thread, so waitFor polls; errorLiveData still holds "ui" from above, which keeps
        // the !! in the condition from throwing while waiting.
        vm.loadingDialog = null
        vm.launch { throw IllegalStateException("io") }
        waitFor { vm.errorLiveData.value!!.message == "io" }
        assertEquals("io", vm.errorLiveData.value!!.message)
    }
}
