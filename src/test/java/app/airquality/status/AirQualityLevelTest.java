/*
 * Checks WeatherUtils' AQI level and color at the upper edge of each band and at one above it. For
 * example, 50 gives the first level and 51 the second, and so on up to 301, which gives the last
 * of six levels.
 */
package app.airquality.status;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.briteren.airquality.bean.AirQualityStatus;
import com.weather.jinghao.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AirQualityLevelTest {

    @Test
    public void eachLevelStartsJustAboveItsBoundary() {
        Context context = RuntimeEnvironment.getApplication();
        int[] aqi = {50, 51, 100, 101, 150, 151, 200, 201, 300, 301};
        String[] level = {"优", "良", "良", "轻度", "轻度", "中度", "中度", "重度", "重度", "严重"};
        int[] color = {R.color.air_quality_status_1, R.color.air_quality_status_2, R.color.air_quality_status_2,
                R.color.air_quality_status_3, R.color.air_quality_status_3, R.color.air_quality_status_4,
                R.color.air_quality_status_4, R.color.air_quality_status_5, R.color.air_quality_status_5,
                R.color.air_quality_status_6};
        for (int i = 0; i < aqi.length; i++) {
            AirQualityStatus status = WeatherUtils.getAirQualityStatus(aqi[i], context);
            assertEquals("AQI " + aqi[i], level[i], status.getStatus());
            // Colors are compared as resolved ints from context.getColor, not as resource ids, so
            // the status must hold the actual color value.
            assertEquals("AQI " + aqi[i], context.getColor(color[i]), status.getColor());
        }
    }
}
