/*
 * Stores flags and longs in the private "outerId_pref" SharedPreferences through one lazily
 * created shared instance. Writes go through a single shared editor and use apply, which saves in
 * the background.
 */
package app.sdk.core.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 外弹本地设置类
 */
public class OuterIdPrefs {
    public static OuterIdPrefs instance;

    public static OuterIdPrefs getInstance() {
        // The check is repeated inside the lock so that threads racing on first use create only
        // one instance.
        if (instance == null) {
            synchronized (OuterIdPrefs.class) {
                if (instance == null) {
                    instance = new OuterIdPrefs();
                }
            }
        }
        return instance;
    }

    public SharedPreferences.Editor editor;
    public SharedPreferences preferences;

    {
        // This runs when the instance is built, so AppContext.setApplication must already have
        // been called or getApplication returns null.
        preferences =
            AppContext.getApplication().getSharedPreferences(
                "outerId_pref", Context.MODE_PRIVATE
            );
        editor = preferences.edit();
    }

    public void resetLancher() {
        saveBoolean("islancher", false);
    }

    public void saveLong(String key, long value) {
        editor.putLong(key, value);
        editor.apply();
    }
    public boolean getFlag(String key, boolean defValue) {
        return preferences.getBoolean(key, defValue);
    }

    public boolean isLancher() {
        // The default is true, so this reads true until resetLancher has saved false.
        return getFlag("islancher",true);
    }

    public void saveBoolean(String key, boolean value) {
        editor.putBoolean(key, value);
        editor.apply();
    }
}
