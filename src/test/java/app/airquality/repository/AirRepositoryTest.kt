/*
 * Calls the air repository's current, daily and hourly requests for one city code against the
 * local weather server, and checks the parsed values. Each cast to BaseResult.Success ends the
 * test with a ClassCastException if a call returns any other result.
 */
package app.airquality.repository

import com.briteren.airquality.data.ReqAirBean
import com.briteren.base.data.BaseResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import weatherserver.LocalWeatherServer

@RunWith(RobolectricTestRunner::class)
class AirRepositoryTest {

    @Test
    fun cityAirQualityComesBackThroughTheApi() = runBlocking(Dispatchers.IO) {
        LocalWeatherServer.server
        val repository = AirRepository()
        val beijing = ReqAirBean("101010100", "")

        val now = (repository.getAirNow(beijing) as BaseResult.Success).data
        assertEquals(45, now.realtimeAqi.aqi)
        assertEquals("优", now.realtimeAqi.aqi_level)
        val days = (repository.getAirDay(beijing) as BaseResult.Success).data.aqi_daily_fcsts
        // Seven daily values, the first equal to the current AQI of 45.
        assertEquals(listOf(45, 52, 88, 168, 96, 38, 55), days.map { it.aqi })
        assertEquals(24, (repository.getAirHour(beijing) as BaseResult.Success).data.aqi_hourly_fcst.size)
    }
}
