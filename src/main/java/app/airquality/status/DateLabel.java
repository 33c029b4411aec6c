/*
 * Builds short day labels by page index: pages 0 to 2 get fixed words, and any other page gets the
 * weekday name of a year-month-day date string. The name is looked up in weekdayNames, which is
 * indexed Sunday first.
 */
package app.airquality.status;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.Calendar;
import java.util.List;

public final class DateLabel {
   public static final String[] weekdayNames;
   public static final String dayLabel(int page, String date) {
      Intrinsics.checkNotNullParameter(date, "date");
      String result;
      if(page == 0) {
         result ="今天";
      }else if(page == 1) {
         result = "明天";
      }else if(page == 2) {
         result = "后天";
      } else {
         Calendar calendar = Calendar.getInstance();
         List parts = StringsKt.split(date, new String[]{"-"}, false, 0);
         // The date must split into at least three numeric parts in year, month, day order. The
         // month is shifted because Calendar months count from 0, so a month part of "3" sets
         // index 2, March.
         calendar.set(Integer.parseInt((String)parts.get(0)), Integer.parseInt((String)parts.get(1)) - 1, Integer.parseInt((String)parts.get(2)));
         // DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday). This gives indexes 0 to 6
         // in weekdayNames, with Sunday first.
         int dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);
         int idx = dayOfWeek - 1;
         if(idx < 0) {
            idx = 0;
         }

         result = weekdayNames[idx];
      }

      return result;
   }

   public static final int currentHour() {
      // From 0 to 23.
      return Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
   }

   public static String dayLabel$default(int page, String date, int mask, Object marker) {
      if((mask & 1) != 0) {
         // With bit 0 of mask set, page becomes 3, which always takes the weekday branch.
         page = 3;
      }

      return dayLabel(page, date);
   }

   static {
      weekdayNames = new String[]{"周日", "周一", "周二", "周三", "周四", "周五", "周六"};
   }

   // Today's weekday text, e.g. "周五".
   public static final String getWeekDescription() {
      return weekdayNames[Calendar.getInstance().get(Calendar.DAY_OF_WEEK) - 1];
   }
}
