/*
 * Posts, delays and cancels Runnables on one Handler bound to the main Looper, so tasks run on the
 * UI thread whatever thread calls.
 */
package app.sdk.core.util;

import android.os.Handler;
import android.os.Looper;

public class MainThreadHandler {

    public static Handler handler = new Handler(Looper.getMainLooper());

    public static void cancel(Runnable runnable) {
        // Removes only pending posts of this same Runnable instance.
        handler.removeCallbacks(runnable);
    }

    public static void runOnMainThread(Runnable task) {
        handler.post(task);
    }

    public static void runDelayed(Runnable task, long timeMillis) {
        handler.postDelayed(task, timeMillis);
    }

}
