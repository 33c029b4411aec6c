/*
 * Reads and writes long values in the default MMKV store through one shared accessor.
 */
package app.core.platform.device.helpers;

import android.util.Log;

import com.tencent.mmkv.MMKV;

public class MMKVUtils {

    public static MMKV getMmkv() {
        MMKV kv = null;
        try {

            kv = MMKV.defaultMMKV();
        } catch (RuntimeException e) {
            e.printStackTrace();
            Log.e("MMKVUtils", "initMMKV: " + e.getLocalizedMessage());
        }
        // If defaultMMKV throws a RuntimeException, the error is logged and null is returned;
        // getLong and putLong use the result without a null check.
        return kv;
    }

    public static long getLong(String key, long defaultValue) {
        return getMmkv().getLong(key, defaultValue);
    }

    public static void putLong(String key, long value) {
        getMmkv().putLong(key, value);
    }


}
