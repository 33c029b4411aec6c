/*
 * Tests MoreWeatherFragment, a table with one row per saved city under a header of dates, hosted
 * in a minimal HostActivity. The first test checks each row's city, temperature and AQI level from
 * LocalWeatherServer, six date columns starting tomorrow, and that scrolling one row sideways
 * moves the other rows and the header to the same offset. The second saves five cities so some
 * rows are bound only after a vertical scroll, and checks that those rows start at the shared
 * offset too.
 */
package app.weather.weather.app

import android.os.Bundle
import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.airquality.status.PrefsHelper
import com.briteren.databinding.ItemForecaseBinding
import com.briteren.weather.data.CityBean
import com.weather.jinghao.R
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import weatherserver.LocalWeatherServer
import java.time.Duration
import java.time.LocalDate
import java.time.format.DateTimeFormatter

@RunWith(RobolectricTestRunner::class)
class MoreWeatherFragmentTest {

    class HostActivity : AppCompatActivity() {
        override fun onCreate(savedInstanceState: Bundle?) {
            // An AppCompat theme is set before super.onCreate, since AppCompatActivity checks the
            // theme while creating and the test activity has no theme of its own.
            setTheme(R.style.Theme_AppCompat_Light_NoActionBar)
            super.onCreate(savedInstanceState)
        }
    }

    @Before
    fun startServer() {
        LocalWeatherServer.server
    }

    @Test
    fun tabShowsARowPerSavedCityUnderTheDatesAndScrollsTheRowsTogether() {
        val activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        // Saved before the fragment is created and attached, so it finds both cities.
        PrefsHelper.putList(activity, "city", listOf(CityBean("101010100", "北京"), CityBean("101020100", "上海")))
        val fragment = MoreWeatherFragment.create(activity)
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val rows = fragment.binding.rvForecast
        val header = fragment.binding.rvTab
        val deadline = System.currentTimeMillis() + 30_000
        // idleFor advances the looper clock 20 ms per round while the sleep gives background
        // requests real time; the loop ends when both rows and the header have children or after
        // 30 seconds.
        while ((rows.childCount < 2 || header.childCount == 0) && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(20)
        }

        // The stand-in's now and today's AQI per city (北京 3°C AQI 45, 上海 9°C AQI 62), and the
        // six days after today in each row, under six dates in the header.
        val expected = listOf(Triple("北京", "3°C", "优"), Triple("上海", "9°C", "良"))
        assertEquals(2, rows.childCount)
        // bind wraps the existing row views without inflating anything new.
        val cityRows = (0 until 2).map { ItemForecaseBinding.bind(rows.getChildAt(it)) }
        for ((row, city) in cityRows.zip(expected)) {
            assertEquals(city.first, row.cityName.text.toString())
            assertEquals(city.second, row.tvTemp.text.toString())
            assertEquals(city.third, row.tvAqiLevel.text.toString())
            // Each row's inner list holds six children, one per date in the header.
            assertEquals(6, row.cityRecyclerView.childCount)
        }
        assertEquals(6, header.childCount)
        // LocalDate.now uses the default zone, so the first header date is tomorrow in that zone.
        val tomorrow = LocalDate.now().plusDays(1)
        val firstDate = header.getChildAt(0)
        assertEquals(tomorrow.format(DateTimeFormatter.ofPattern("MM-dd")), firstDate.findViewById<TextView>(R.id.tv_date)!!.text.toString())
        // dayOfWeek.value runs from 1 for Monday to 7 for Sunday, so value - 1 indexes the
        // seven-character string; Monday takes its first character.
        assertEquals("周" + "一二三四五六日"[tomorrow.dayOfWeek.value - 1], firstDate.findViewById<TextView>(R.id.tv_week)!!.text.toString())

        // No idle follows, so the other rows and the header must follow the scroll synchronously.
        cityRows[0].cityScrollView.scrollTo(50, 0)
        assertEquals(50, cityRows[1].cityScrollView.scrollX)
        assertEquals(50, fragment.binding.tabScrollView.scrollX)
    }

    // Rows bound after a horizontal scroll, as the table scrolls down, start at its offset.
    @Test
    fun rowsBoundAfterAHorizontalScrollAreScrolledToo() {
        val activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        // The names equal the codes, since only the row count and scrolling matter here.
        PrefsHelper.putList(activity, "city", listOf("101010100", "101020100", "101280101", "101280601", "101270101")
            .map { CityBean(it, it) })
        val fragment = MoreWeatherFragment.create(activity)
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val rows = fragment.binding.rvForecast
        val deadline = System.currentTimeMillis() + 30_000
        // Waits on the adapter's item count rather than childCount, because not all five rows are
        // attached at once.
        while (rows.adapter!!.itemCount < 5 && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
        ItemForecaseBinding.bind(rows.getChildAt(0)).cityScrollView.scrollTo(50, 0)
        // Scrolling 10 000 px down reaches the end of the list; the next check expects the last
        // attached row to be position 4, the fifth city.
        rows.scrollBy(0, 10_000)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(4, (rows.getChildViewHolder(rows.getChildAt(rows.childCount - 1))).adapterPosition)
        // Every attached row, including those bound during the vertical scroll, must sit at the
        // same horizontal offset.
        for (i in 0 until rows.childCount) {
            assertEquals(50, ItemForecaseBinding.bind(rows.getChildAt(i)).cityScrollView.scrollX)
        }
    }
}
