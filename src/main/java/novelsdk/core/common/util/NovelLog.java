/*
 * Thin wrappers over android.util.Log. The methods that take only a message log under the fixed
 * NovelSdk tag; the others use the caller's tag.
 */
package novelsdk.core.common.util;

import android.util.Log;

/**
 * The novel SDK's log.
 */
public class NovelLog {
    private static final String TAG = "NovelSdk";

    public static void logDebugMessage(String message) {
        Log.d(TAG, message);
    }

    public static void logDebug(String tag, String message) {
        Log.d(tag, message);
    }

    public static void logInfo(String tag, String message) {
        Log.i(tag, message);
    }

    public static void logDebugDetail(String tag, String message, String detail) {
        // Message and detail are joined with a colon and a space; for example, "load" and
        // "timeout" become "load: timeout".
        Log.d(tag, message + ": " + detail);
    }

    public static void logError(String message) {
        Log.e(TAG, message);
    }
}
