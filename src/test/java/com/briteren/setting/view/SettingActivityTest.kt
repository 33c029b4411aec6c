/*
 * Walks from the settings screen into the city list under Robolectric, with the cities seeded
 * through PrefsHelper under the key city. The first test follows the 城市管理 row to
 * DeleteCityActivity, deletes the second city and checks the stored list. It then checks the
 * hand-off to AddCityActivity. The second test calls the list adapter directly, passing the view
 * built for position 0 as the convertView for position 1, so a reused row must reset its icons.
 */
package com.briteren.setting.view

import android.os.Looper
import android.view.View
import app.airquality.status.PrefsHelper
import com.briteren.databinding.ItemSettingBinding
import com.briteren.weather.data.CityBean
import com.briteren.weather.view.DeleteCityActivity
import com.weather.jinghao.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SettingActivityTest {

    @Test
    fun settingsOpenTheCityListWhichDeletesACityAndLeadsToAddCity() {
        val app = RuntimeEnvironment.getApplication()
        // Seeded order is 北京 then 上海, so the delete at index 1 below removes 上海.
        PrefsHelper.putList(app, "city", listOf(CityBean("101010100", "北京", false), CityBean("101020100", "上海", false)))

        val settings = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // The settings list's first child is bound as an item row; its title must be 城市管理, and
        // clicking its rlItem opens the city list.
        val row = ItemSettingBinding.bind(settings.binding.rvSetting.getChildAt(0))
        assertEquals("城市管理", row.tvItemTitle.text.toString())
        row.rlItem.performClick()
        val cityListIntent = shadowOf(settings).nextStartedActivity
        assertEquals(DeleteCityActivity::class.java.name, cityListIntent.component!!.className)

        // The captured intent is passed on so the city list starts exactly as the settings screen
        // launched it.
        val cityList = Robolectric.buildActivity(DeleteCityActivity::class.java, cityListIntent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val lines = cityList.binding.lvCities
        assertEquals(2, lines.childCount)
        // Deleting the second row writes straight through to the stored list, which keeps only 北京
        // with no looper idle needed.
        lines.getChildAt(1).findViewById<View>(R.id.iv_delete)!!.performClick()
        assertEquals(listOf("北京"), PrefsHelper.getList<CityBean>(app, "city").map { it.cityName })

        cityList.binding.llAddCity.performClick()
        // The add-city screen is compared by class name string. Opening it also finishes the city
        // list.
        assertEquals("com.briteren.weather.view.AddCityActivity", shadowOf(cityList).nextStartedActivity.component!!.className)
        assertTrue(cityList.isFinishing)
    }

    // A row that showed the located city, reused for another city, shows that city's delete button.
    @Test
    fun aReusedRowShowsTheDeleteButtonOfItsCity() {
        val app = RuntimeEnvironment.getApplication()
        // The first city has an empty id and the flag set to true, which the test's comment treats
        // as the located city. The second is an ordinary city.
        PrefsHelper.putList(app, "city", listOf(CityBean("", "东城区", true), CityBean("101010100", "北京", false)))
        val lines = Robolectric.buildActivity(DeleteCityActivity::class.java).setup().get().binding.lvCities
        // getView(0, null, …) inflates a fresh row for the located city. That same view is then
        // reused for position 1, which must hide iv_local and show iv_delete.
        val row = lines.adapter.getView(1, lines.adapter.getView(0, null, lines), lines)
        assertEquals(View.GONE, row.findViewById<View>(R.id.iv_local)!!.visibility)
        assertEquals(View.VISIBLE, row.findViewById<View>(R.id.iv_delete)!!.visibility)
    }
}
