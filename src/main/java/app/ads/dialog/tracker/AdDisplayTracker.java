package app.ads.dialog.tracker;

import android.text.TextUtils;

import com.tencent.mmkv.MMKV;

import app.sdk.core.module.analytics.OutsideRequestReporter;
import app.sdk.core.util.AppContext;

/* Reports an ad show; the key type is reported once per uuid, when the uuid is not yet marked. */
public class AdDisplayTracker {
    public static void trackOnce(String keyType, final String uuid,
            String type) {
        // A null or empty keyType or uuid sends nothing and leaves the store untouched.
        if ((TextUtils.isEmpty(keyType) || TextUtils.isEmpty(uuid))) {
            return;
        }
        AdEventReporter.reportShow(keyType, uuid, type);
        // The mark stays, so the key is reported only on the first call for a uuid.
        if (!MMKV.defaultMMKV().decodeBool(uuid, false)) {
            MMKV.defaultMMKV().encode(uuid, true);
            OutsideRequestReporter.reportOutsideRequestSuccess(AppContext.getApplication(), keyType);
        }
    }
}
