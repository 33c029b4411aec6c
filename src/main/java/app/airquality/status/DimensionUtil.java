/*
 * Converts sp and dp values to whole pixels through a shared singleton, scaling by display metrics
 * and rounding to the nearest pixel.
 */
package app.airquality.status;

import android.content.Context;
import android.content.res.Resources;

import kotlin.jvm.internal.Intrinsics;

public final class DimensionUtil {

  public static final DimensionUtil INSTANCE = new DimensionUtil();

  public final int spToPx(Context context, float sp) {
    Intrinsics.checkNotNullParameter(context, "context");
    float scaledDensity = context.getResources().getDisplayMetrics().scaledDensity;
    // Adding 0.5 before the cast rounds positive results: a scaledDensity of 2.0 and sp 7.3 give
    // 15.1, so 15.
    return (int)(scaledDensity * sp + 0.5F);
  }

  public final int dpToPx(float dp) {
    float density = Resources.getSystem().getDisplayMetrics().density;
    return (int)(density * dp + 0.5F);
  }
}
