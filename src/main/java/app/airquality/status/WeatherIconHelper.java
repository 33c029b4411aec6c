/*
 * Picks weather icon and background drawables by building resource names from a mapped weather
 * code and the time of day, then looking them up by name. Icons go from getIcon to
 * getIconDrawable, buildIconName, getMipmapId and getResId; backgrounds go from getBgResIdForCode
 * to the day or night builder. Each lookup falls back to a given default id when the name is not
 * found.
 */
package app.airquality.status;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.weather.jinghao.R;

import kotlin.jvm.internal.Intrinsics;

public final class WeatherIconHelper {

  public static final WeatherIconHelper INSTANCE = new WeatherIconHelper();

  public final Drawable getIconDrawable(Context context, String code, String suffix) {
    int weatherCode = CodeMapper.mapCode(code);
    // With suffix d at night, a mapped code of 3 yields icon_3n, while a code of 5 stays icon_5d.
    String iconName = "icon_" + buildIconName(String.valueOf(weatherCode), suffix);

    int resId = getMipmapId(context, iconName, R.mipmap.icon_0d);
    return context.getResources().getDrawable(resId, null);
  }

  // At night only codes 0, 1 and 3 have an "n" icon; all other codes keep the given suffix.
  public final String buildIconName(String code, String suffix) {
    String codeText;
    // An empty code is treated as 0 so parseInt does not fail on it.
    if (code.length() == 0) {
      codeText = "0";
    } else {
      codeText = code;
    }

    int intCode = Integer.parseInt(codeText);
    if (isDaytime()) {
      return intCode + suffix;
    }
    boolean hasNightIcon = intCode == 0 || intCode == 1 || intCode == 3;
    return hasNightIcon ? intCode + "n" : intCode + suffix;
  }

  public final int getResId(Context context, String type, String name, int defaultResId) {
    int resId = defaultResId;

    try {
      int foundId = context.getResources().getIdentifier(name, type, context.getPackageName());
      // getIdentifier returns 0 for a missing name, which keeps the default id.
      if (foundId != 0) {
        resId = foundId;
      }
    } catch (Exception e) {
      Logger.instance.print("获取资源失败：" + name);
    }

    return resId;
  }

  public final int getMipmapId(Context context, String name, int defaultResId) {
    return getResId(context, "mipmap", name, defaultResId);
  }

  public final int getNightBgResId(Context context, int code) {
    String bgName = "bg_" + CodeMapper.mapIdToGroup(code) + "_n";
    return getMipmapId(context, bgName, R.mipmap.bg_0_n);
  }

  public final int getDayBgResId(Context context, int code) {
    String mappedCode = String.valueOf(CodeMapper.mapIdToGroup(code));
    String bgName = "bg_" + mappedCode + "_d";
    return getMipmapId(context, bgName, R.mipmap.bg_0_d);
  }

  // Daytime is from 7:00 until 19:00.
  public static final boolean isDaytime() {
    int hour = DateLabel.currentHour();
    return 7 <= hour && hour < 19 ;
  }

  public final int getBgResIdForCode(Context context, int code) {
    Intrinsics.checkNotNullParameter(context, "context");
    return isDaytime() ? this.getDayBgResId(context, code) : this.getNightBgResId(context, code);
  }

  /**
   * Returns the bg_0 background for day or night, the same ids the builders use as their
   * fallbacks.
   */
  public final int getDefaultBgResId() {
    return isDaytime() ? R.mipmap.bg_0_d : R.mipmap.bg_0_n;
  }

  public static final Drawable getIcon(Context context, String weatherCode) {
    Intrinsics.checkNotNullParameter(context, "context");
    Intrinsics.checkNotNullParameter(weatherCode, "weatherCode");
    return INSTANCE.getIconDrawable(context, weatherCode, "d");
  }
}
