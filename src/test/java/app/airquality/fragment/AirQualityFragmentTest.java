/*
 * Runs the air-quality tab inside a bare activity backed by the local weather server, with two
 * saved cities. It checks that the tab makes one page per city and that the first page shows that
 * city's values from the server. It then empties the 7-day list and deletes every saved city,
 * checking that the list and the pages are cleared afterwards.
 */
package app.airquality.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.briteren.databinding.FragmentAirQualityChildBinding;
import com.briteren.weather.data.CityBean;
import com.weather.jinghao.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Arrays;

import app.airquality.status.PrefsHelper;
import weatherserver.LocalWeatherServer;

@RunWith(RobolectricTestRunner.class)
public class AirQualityFragmentTest {

    public static class HostActivity extends AppCompatActivity {
    }

    @Test
    public void tabPagesSavedCitiesAndShowsTheCityAirQuality() throws Exception {
        // Gets the local weather server first, before the fragment is added and asks for data.
        LocalWeatherServer.INSTANCE.getServer();
        ActivityController<HostActivity> controller = Robolectric.buildActivity(HostActivity.class).setup();
        HostActivity activity = controller.get();
        // The cities are saved before the fragment is added, so the two pages asserted below come
        // from this list.
        PrefsHelper.putList(activity, "city", Arrays.asList(
                new CityBean("101010100", "北京", false, ""), new CityBean("101020100", "上海", false, "")));

        AirQualityFragment tab = AirQualityFragment.newInstance();
        // commitNow attaches the fragment synchronously, so tab.fragments can be read on the next
        // line.
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, tab).commitNow();
        FragmentAirQualityChildBinding page = ((AirQualityChildFragment) tab.fragments.get(0)).binding;
        RecyclerView hours = page.layout24AirQuality.rv24AirQuality;
        RecyclerView days = page.layout7AirQuality.rv7DayQuality;
        // Polls up to 200 times, 50 ms apart (about 10 s in all), idling the main looper each
        // time. It stops once both lists have adapters and the AQI text is set, because the data
        // arrives asynchronously.
        for (int i = 0; i < 200 && (hours.getAdapter() == null || days.getAdapter() == null
                || page.airQualityNum.getText().length() == 0); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            SystemClock.sleep(50);
        }
        // One last idle runs any UI work posted after the loop's final check.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(2, tab.viewPager.getAdapter().getCount());
        assertEquals(2, tab.binding.llRound.getChildCount());
        assertEquals("北京", tab.binding.tvLocation.getText().toString());
        assertEquals("45", page.airQualityNum.getText().toString());
        assertEquals("优", page.airQualityStatus.getText().toString());
        // Expected progress is the AQI scaled by 120/500 in integer arithmetic: 45 * 120 = 5400,
        // and 5400 / 500 = 10.
        assertEquals(45 * 120 / 500, page.myCpb.getProgress());
        assertEquals(Arrays.asList("22", "48", "31", "3", "0.5", "56"), Arrays.asList(
                page.layoutAirQualityDetails.pm25.getText().toString(),
                page.layoutAirQualityDetails.pm10.getText().toString(),
                page.layoutAirQualityDetails.no2.getText().toString(),
                page.layoutAirQualityDetails.so2.getText().toString(),
                page.layoutAirQualityDetails.co2.getText().toString(),
                page.layoutAirQualityDetails.o3.getText().toString()));
        // Each list's item count is checked here: 24 hourly items and 7 daily items.
        assertEquals(24, hours.getAdapter().getItemCount());
        assertEquals(7, days.getAdapter().getItemCount());
        assertEquals("现在", text(hours, 0, R.id.tv_time));
        assertEquals("今天", text(days, 0, R.id.tv_time));
        assertEquals("优", text(days, 0, R.id.tv_status));
        // The second day's value matches 52, the second daily AQI that AirRepositoryTest expects
        // from the same server.
        assertEquals("52", text(days, 1, R.id.tv_quality));

        // An empty daily forecast gives an empty 7-day list.
        ((AirQualityChildFragment) tab.fragments.get(0)).setup7DayAdapter(new ArrayList<>());
        // Passing an empty list replaces the adapter's data rather than being skipped.
        assertEquals(0, days.getAdapter().getItemCount());

        // With every city deleted, the pages go on return to the tab.
        PrefsHelper.putList(activity, "city", new ArrayList<>());
        controller.pause().resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, tab.viewPager.getChildCount());
    }

    /**
     * findViewHolderForAdapterPosition returns null for a row that is not laid out, and reading
     * itemView then throws, so only visible positions can be read.
     */
    private static String text(RecyclerView list, int position, int id) {
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        return ((TextView) holder.itemView.findViewById(id)).getText().toString();
    }
}
