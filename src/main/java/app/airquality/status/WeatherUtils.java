/*
 * Turns raw values into display data: getWeekDay maps a yyyy-MM-dd string to a Chinese weekday
 * label, and getAirQualityStatus maps an AQI number to one of six bands, each with a color, a
 * background drawable and a label.
 */
package app.airquality.status;

import android.content.Context;

import com.briteren.airquality.bean.AirQualityStatus;
import com.weather.jinghao.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;

public class WeatherUtils {

    public static String getWeekDay(String data) {
        String weekDay = "周";
        SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat("yyyy-MM-dd");
        Calendar cal = Calendar.getInstance();
        // If the string does not parse, the stack trace is printed and the calendar keeps the
        // current time, so today's weekday is returned.
        try {
            cal.setTime(simpleDateFormat2.parse(data));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, and each value appends one
        // character, so 1 gives 周日.
        int date1 = cal.get(Calendar.DAY_OF_WEEK);
        if (date1 == 1) {
            weekDay = weekDay += "日";
        }
        if (cal.get(Calendar.DAY_OF_WEEK) == 2) {
            weekDay = weekDay += "一";
        }
        if (cal.get(Calendar.DAY_OF_WEEK) == 3) {
            weekDay = weekDay += "二";
        }
        if (cal.get(Calendar.DAY_OF_WEEK) == 4) {
            weekDay = weekDay += "三";
        }
        if (cal.get(Calendar.DAY_OF_WEEK) == 5) {
            weekDay = weekDay += "四";
        }
        if (cal.get(Calendar.DAY_OF_WEEK) == 6) {
            weekDay = weekDay += "五";
        }
        if (cal.get(Calendar.DAY_OF_WEEK) == 7) {
            weekDay = weekDay += "六";
        }
        return weekDay;
    }

    public static AirQualityStatus getAirQualityStatus(int i, Context mContext) {
        int bgColor;
        int bgRes;
        String aqiText;
        // Thresholds are checked from the top down with strict greater-than, so a boundary value
        // falls in the lower band: 150 fails >150, passes >100 and gets band 3; 50 and negatives
        // get band 1.
        if (i > 300) {
            bgColor = R.color.air_quality_status_6;
            bgRes = R.drawable.shape_aqi_num_bg_6;
            aqiText = "严重";
        } else if (i>200) {
            bgColor = R.color.air_quality_status_5;
            bgRes = R.drawable.shape_aqi_num_bg_5;
            aqiText = "重度";
        } else if (i>150) {
            bgColor = R.color.air_quality_status_4;
            bgRes = R.drawable.shape_aqi_num_bg_4;
            aqiText = "中度";
        } else if (i>100) {
            bgColor = R.color.air_quality_status_3;
            bgRes = R.drawable.shape_aqi_num_bg_3;
            aqiText = "轻度";
        } else if (i>50) {
            bgColor = R.color.air_quality_status_2;
            bgRes = R.drawable.shape_aqi_num_bg_2;
            aqiText = "良";
        } else {
            bgColor = R.color.air_quality_status_1;
            bgRes = R.drawable.shape_aqi_num_bg_1;
            aqiText = "优";
        }
        // The color id is resolved to a color value through the context, while the drawable stays
        // a resource id.
        return new AirQualityStatus(mContext.getResources().getColor(bgColor), aqiText, bgRes);
    }

}
