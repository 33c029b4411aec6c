/*
 * Shows a toast through the application context, so callers need no Context. The one-argument form
 * uses LENGTH_SHORT.
 */
package app.airquality.status;

import android.widget.Toast;

import com.briteren.base.view.WeatherApplication;

/**
 * Toast工具类
 */

public final class ToastUtils2 {
    // 默认短时间显示
    public static void show(String content) {
        show(content, Toast.LENGTH_SHORT);
    }

    // 0为短时间显示，1为长时间
    public static final void show(String content, final int duration) {
        Toast.makeText(WeatherApplication.Companion.getContext(), content, duration).show();
    }
}
