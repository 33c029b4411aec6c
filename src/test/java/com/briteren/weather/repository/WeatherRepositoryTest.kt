/*
 * Exercises the weather repository against the local server, covering both the data it returns and
 * how it reports failures, and then tests the request interceptor on its own. Each repository call
 * is a suspend function run under runBlocking on the IO dispatcher, and every result is a
 * BaseResult. The interceptor test needs no server: it hands built requests straight to
 * gsonAddParams and checks what comes back.
 */
package com.briteren.weather.repository

import com.briteren.base.data.BaseResult
import com.briteren.weather.data.ReqCalendarBean
import com.briteren.weather.data.ReqForestBean
import com.briteren.weather.data.ReqForestData
import com.briteren.weather.data.ReqSearchBean
import com.briteren.weather.data.ReqWarningBean
import com.briteren.weather.data.ReqWeatherBean
import app.ui.info.intercept.CommonRequestInterceptor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import weatherserver.LocalWeatherServer

@RunWith(RobolectricTestRunner::class)
class WeatherRepositoryTest {

    @Before
    fun startServer() {
        // Evaluated only for its effect before any repository call; the value is dropped.
        LocalWeatherServer.server
    }

    /**
     * Casts to Success without a check, so an Error result fails the calling test with a
     * ClassCastException rather than an assertion.
     */
    private fun <T : Any> data(result: BaseResult<T>): T = (result as BaseResult.Success).data

    @Test
    fun cityWeatherComesBackThroughTheSignedEncryptedApi() = runBlocking(Dispatchers.IO) {
        val repository = WeatherRepository()
        // The second argument is empty throughout; this area code must come back from the server
        // as 北京.
        val beijing = ReqWeatherBean("101010100", "")

        val now = data(repository.getWeatherNow(beijing))
        assertEquals("北京", now.location.name)
        assertEquals("晴", now.realtime.text)
        // Counts mirror the request: 24 hourly entries here, and the 7 daily entries below match
        // the third ReqForestData argument.
        assertEquals(24, data(repository.getWeatherHour(beijing)).hourly_fcsts.size)
        val guide = data(repository.getSuggestion(beijing)).indexes[0].details
        assertTrue(guide.any { it.name == "穿衣指数" && it.brief == "冷" })

        val week = data(repository.getForestData(ReqForestBean(arrayListOf(ReqForestData("101010100", "", "7")))))
        assertEquals(7, week.records[0].daily_fcsts.size)
        // This variant takes an extra true flag; only the area code echoed in the first record is
        // checked.
        val twoDays = data(repository.getForest2Data(ReqForestBean(arrayListOf(ReqForestData("101010100", "", "2")), true)))
        assertEquals("101010100", twoDays.records[0].location.areacode)

        assertEquals("大风", data(repository.getAlarm(ReqWarningBean(""))).records[0].type)
        assertEquals(1, data(repository.getCalendar(ReqCalendarBean("1"))).records.size)
        val found = data(repository.doSearchCity(ReqSearchBean("广东"))).citys
        // The search for 广东 must return exactly these two names, in this order.
        assertEquals(listOf("广州", "深圳"), found.map { it.name })
    }

    @Test
    fun failedCallsComeBackAsErrors() = runBlocking(Dispatchers.IO) {
        val repository = WeatherRepository()
        // The server's error reply (unknown area code) and a failing HTTP call (an items count it
        // cannot read) both end as Error, not as an exception.
        val unknown = repository.getWeatherNow(ReqWeatherBean("999999999", ""))
        // The error must carry the unknown code in its message, e.g. a reply mentioning 999999999.
        assertTrue((unknown as BaseResult.Error).exception.message!!.contains("999999999"))
        val failed = repository.searchCity(ReqSearchBean("北京", "x", "china", "CHN", false, false))
        // This failure must come back with the fixed text 网络错误, not the transport's own message.
        assertEquals("网络错误", (failed as BaseResult.Error).exception.message)
    }

    @Test
    fun theSigningInterceptorKeepsTheCallersRequestAndPassesOtherBodiesOn() {
        // Used without any OkHttp chain, by calling gsonAddParams directly on built requests.
        val interceptor = CommonRequestInterceptor()
        val put = Request.Builder().url("http://127.0.0.1/weather/now").header("X-City", "101010100")
            .put("{\"areacode\":\"101010100\"}".toRequestBody("application/json".toMediaType())).build()
        // A JSON object body is replaced by a signed one, yet the method and the caller's own
        // headers must survive.
        val signed = interceptor.gsonAddParams(put)
        assertEquals("PUT", signed.method)
        assertEquals("101010100", signed.header("X-City"))
        assertTrue(signed.body!!.contentLength() > 0)

        val array = Request.Builder().url("http://127.0.0.1/x").post("[1,2]".toRequestBody()).build()
        // A JSON array body must come back as the very same request instance.
        assertSame(array, interceptor.gsonAddParams(array))
        val empty = Request.Builder().url("http://127.0.0.1/x").method("DELETE", null).build()
        // A request with no body must pass through with its method intact.
        assertEquals("DELETE", interceptor.gsonAddParams(empty).method)
    }
}
