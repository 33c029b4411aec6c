/*
 * Starts MainActivity with LocalWeatherServer running and clicks the tabs in the order 1, 2, 3, 0.
 * After each click the ViewPager must be on that index and hold the matching fragment type, and
 * only the More Weather or Toolbox text may take the selected colour, when its tab is the current
 * one. Then onBackPressed must not finish at once; after one second of looper time an "ad_show"
 * event with page_name "home_main_exit" must have been added to MobclickAgent.SENT and the
 * activity must be finishing.
 */
package com.briteren;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.briteren.databinding.ActivityMainBinding;
import com.umeng.analytics.MobclickAgent;
import com.weather.jinghao.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import app.airquality.fragment.AirQualityFragment;
import app.weather.child.fragment.ToolsFragment;
import app.weather.child.fragment.WeatherFragment;
import app.weather.weather.app.MoreWeatherFragment;
import weatherserver.LocalWeatherServer;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    // Each tab shows its page and colours its tab; back with the exit placement on shows the
    // exit ad and then closes the screen.
    @Test
    public void tabsSwitchPagesAndBackShowsTheExitAdThenCloses() {
        // Reads the Kotlin object's server through its INSTANCE from Java before the activity is
        // built.
        LocalWeatherServer.INSTANCE.getServer();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ActivityMainBinding binding = activity.getBinding();
        int selected = activity.getColor(R.color.color_tab_text_selected);
        int unselected = activity.getColor(R.color.color_tab_text_unselected);

        View[] tabs = {binding.ivTodayWeather, binding.tvMoreWeather, binding.tvAqi, binding.tvToolbox};
        Class<?>[] pages = {WeatherFragment.class, MoreWeatherFragment.class, AirQualityFragment.class, ToolsFragment.class};
        // Starting away from index 0 makes the first click change the page; ending on 0 checks the
        // way back to the first tab.
        for (int i : new int[]{1, 2, 3, 0}) {
            tabs[i].performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(i, binding.viewpager.getCurrentItem());
            // Asks the adapter for the item at i and checks it is of the listed fragment type.
            assertTrue(pages[i].isInstance(binding.viewpager.getAdapter().instantiateItem(binding.viewpager, i)));
            assertEquals(i == 1 ? selected : unselected, binding.tvMoreWeather.getCurrentTextColor());
            assertEquals(i == 3 ? selected : unselected, binding.tvToolbox.getCurrentTextColor());
        }

        // The list size before the back press limits the search below to events added after it.
        int sent = MobclickAgent.SENT.size();
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        // idleFor advances the looper clock by one second, so delayed work from the back press
        // runs before the exit ad and finish are checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(MobclickAgent.SENT.subList(sent, MobclickAgent.SENT.size()).stream().anyMatch(e -> e.id.equals("ad_show")
                && "home_main_exit".equals(e.params.get("page_name"))));
        assertTrue(activity.isFinishing());
    }
}
