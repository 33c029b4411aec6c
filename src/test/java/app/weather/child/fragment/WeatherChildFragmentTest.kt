/*
 * Starts MainActivity with one saved city and checks that the first WeatherChildFragment page
 * fills from LocalWeatherServer: current condition, 24-hour and 7-day lists, two-day status,
 * dressing guide, lunar calendar and article. It then checks that each of the three ad slots holds
 * one child and that clicking the alert line starts WeatherWarningActivity. The city is saved
 * through PrefsHelper under "city" before the activity is built, so the tab finds it on start.
 */
package app.weather.child.fragment

import android.os.Looper
import app.airquality.status.PrefsHelper
import com.briteren.MainActivity
import com.briteren.weather.data.CityBean
import com.briteren.weather.view.WeatherWarningActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import weatherserver.LocalWeatherServer
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class WeatherChildFragmentTest {

    // A city page fills from the weather server, shows its ad slots, and the alert line opens
    // the alerts.
    @Test
    fun cityPageShowsTheDaysWeatherAndOpensTheAlerts() {
        // Reads the server object before the activity is built, ahead of the page's first
        // requests.
        LocalWeatherServer.server
        PrefsHelper.putList(RuntimeEnvironment.getApplication(), "city", listOf(CityBean("101010100", "北京", false)))
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // The page is reached through the WeatherFragment tab's child fragment manager; first()
        // throws if no page was created.
        val tab = activity.supportFragmentManager.fragments.filterIsInstance<WeatherFragment>().first()
        val page = tab.childFragmentManager.fragments.filterIsInstance<WeatherChildFragment>().first().binding
        val deadline = System.currentTimeMillis() + 10_000
        // Polls until all six views are filled or ten seconds pass, without failing on timeout;
        // the adapter!! calls expect each list's adapter to be set once the page exists.
        while (System.currentTimeMillis() < deadline && (page.tvTemperature.text.isEmpty()
                    || page.layoutForecast7d.rvForecast7.adapter!!.itemCount == 0
                    || page.layoutForecast24h.rvForecastHour.adapter!!.itemCount == 0
                    || page.layoutForecast2d.tvTodayStatus.text.isEmpty()
                    || page.layoutGuide.dressingBrief.text.isEmpty()
                    || page.layoutCalendar.tvLunarCalendar.text.isEmpty())) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        // idleFor advances the looper clock by three seconds, so work posted with a delay up to
        // that long runs before the checks below.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))

        assertEquals("晴", page.tvText.text.toString())
        assertEquals(24, page.layoutForecast24h.rvForecastHour.adapter!!.itemCount)
        assertEquals(7, page.layoutForecast7d.rvForecast7.adapter!!.itemCount)
        assertEquals("多云", page.layoutForecast2d.tvTodayStatus.text.toString())
        assertEquals("冷", page.layoutGuide.dressingBrief.text.toString())
        // Only the suffix is fixed; the lunar date before it changes with the day.
        assertTrue(page.layoutCalendar.tvLunarCalendar.text.endsWith("【农历】"))
        assertTrue(page.layoutArticle.tvContent.text.isNotEmpty())
        for (slot in listOf(page.flAdv1, page.flAdv2, page.flAdv3)) {
            assertEquals(1, slot.childCount)
        }

        page.tvWarning.performClick()
        assertEquals(WeatherWarningActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }
}
