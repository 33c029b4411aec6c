/*
 * Shows short toasts through the application context, cancelling the previous one held in a shared
 * static field.
 */
package app.airquality.status;

import android.widget.Toast;

import com.briteren.base.view.WeatherApplication;

public class ToastUtils {
    public static Toast toast;

    /**
     * 显示Toast消息，避免重复显示导致的闪烁
     */
    public static void show(String message) {
        if (toast != null) {
            toast.cancel();
        }
        // A null message is shown as the text null.
        toast = Toast.makeText(WeatherApplication.context, String.valueOf(message), Toast.LENGTH_SHORT);
        toast.show();
    }
}
