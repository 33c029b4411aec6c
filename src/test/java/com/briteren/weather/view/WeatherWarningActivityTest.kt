/*
 * Opens the weather warning screen against the local server and waits in real time for the alert
 * list to fill. It then checks the list's size and the first row's text, and that tapping the
 * row's arrow shows its guide text and tapping it again hides it.
 */
package com.briteren.weather.view

import android.os.Looper
import android.view.View
import app.ui.city.adapter.WarningAdapter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import weatherserver.LocalWeatherServer

@RunWith(RobolectricTestRunner::class)
class WeatherWarningActivityTest {

    @Test
    fun listsTheServersAlertsAndOpensAGuideOnTap() {
        LocalWeatherServer.server
        val activity = Robolectric.buildActivity(WeatherWarningActivity::class.java).setup().get()
        val list = activity.binding.recyclerView
        val deadline = System.currentTimeMillis() + 10_000
        // Sleeping and draining the looper in turn lets the reply arrive and its posted update
        // run; once 10 seconds pass, the loop ends and the count check below fails instead.
        while (list.adapter!!.itemCount == 0 && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals("天气预警", activity.binding.layoutTitle.tvTitle.text.toString())
        // The screen asks with no area code, so the stand-in answers with every city's alerts.
        assertEquals(2, list.adapter!!.itemCount)
        // One more drain lets the rows be laid out, so position 0 has a view holder.
        shadowOf(Looper.getMainLooper()).idle()

        val first = (list.findViewHolderForAdapterPosition(0) as WarningAdapter.WarningViewHolder).binding
        assertEquals("北京市气象台发布大风蓝色预警", first.tvTitle.text.toString())
        assertEquals(View.GONE, first.tvGuide.visibility)
        first.ivArrow.performClick()
        assertEquals(View.VISIBLE, first.tvGuide.visibility)
        assertEquals("1.做好防风准备；\n2.关好门窗，加固室外搭建物。", first.tvGuide.text.toString())
        first.ivArrow.performClick()
        assertEquals(View.GONE, first.tvGuide.visibility)
    }
}
