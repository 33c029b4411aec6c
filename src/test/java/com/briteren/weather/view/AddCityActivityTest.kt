/*
 * Checks how the add-city screen saves cities in the preference list under key "city". A new city
 * is appended and the main screen opens, and a repeat is refused with a toast. A sixth city is
 * refused at the cap of five, and an empty list takes its first city. Each test writes the saved
 * list before building the screen, then waits for the hot or search list to fill from the server
 * before tapping a row.
 */
package com.briteren.weather.view

import android.os.Looper
import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.RecyclerView
import app.airquality.status.PrefsHelper
import com.briteren.MainActivity
import com.briteren.weather.data.CityBean
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import weatherserver.LocalWeatherServer

@RunWith(RobolectricTestRunner::class)
class AddCityActivityTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun startServer() {
        LocalWeatherServer.server
    }

    /**
     * The tests rely on this storing the whole list: after five cities are saved, only those five
     * are expected back.
     */
    private fun save(vararg cities: CityBean) = PrefsHelper.putList(app, "city", cities.toList())

    private fun saved() = PrefsHelper.getList<CityBean>(app, "city").map { it.areaCode }

    /** Runs the main looper until [list] shows rows (results are posted from the IO threads). */
    private fun rows(list: RecyclerView): RecyclerView {
        // Up to 500 rounds of about 10 ms, so roughly five seconds, before "no rows"; the looper
        // is drained before each check, so rows already posted are seen without sleeping.
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (list.childCount > 0) return list
            Thread.sleep(10)
        }
        throw AssertionError("no rows")
    }

    @Test
    fun aSearchedCityTappedIsSavedAndTheMainScreenOpens() {
        save(CityBean("101010100", "北京", false))
        val screen = Robolectric.buildActivity(AddCityActivity::class.java).setup().get()
        screen.binding.etSearch.setText("深圳")
        // The search is started as the keyboard's search action on the text field.
        screen.binding.etSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH)

        rows(screen.binding.rvSearch).getChildAt(0).performClick()
        // The tapped result goes after the city already saved: [101010100] becomes [101010100,
        // 101280601].
        assertEquals(listOf("101010100", "101280601"), saved())
        assertEquals(MainActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
        assertTrue(screen.isFinishing)
    }

    @Test
    fun aRepeatIsNotAddedAndASixthCityIsRefused() {
        save(CityBean("101010100", "北京", false))
        val screen = Robolectric.buildActivity(AddCityActivity::class.java).setup().get()
        // Hot city 0 is 北京, already saved.
        rows(screen.binding.rvHotCity).getChildAt(0).performClick()
        assertEquals("相同的城市已存在", ShadowToast.getTextOfLatestToast())
        assertEquals(listOf("101010100"), saved())

        // Area codes 100000001 to 100000005, built from the loop index.
        val five = (1..5).map { CityBean("10000000$it", "城$it", false) }
        save(*five.toTypedArray())
        // The screen is not rebuilt, so this tap must go by the five cities saved just above, not
        // the list the screen started with.
        screen.binding.rvHotCity.getChildAt(1).performClick()
        assertEquals("最多能添加5个", ShadowToast.getTextOfLatestToast())
        assertEquals(five.map { it.areaCode }, saved())
        assertTrue(!screen.isFinishing)
    }

    @Test
    fun theFirstCityIsAddedWhenNoneIsSaved() {
        // An empty vararg stores an empty list, so the screen starts with no saved city.
        save()
        val screen = Robolectric.buildActivity(AddCityActivity::class.java).setup().get()
        rows(screen.binding.rvHotCity).getChildAt(0).performClick()
        assertEquals(listOf("101010100"), saved())
        assertEquals(MainActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
    }
}
