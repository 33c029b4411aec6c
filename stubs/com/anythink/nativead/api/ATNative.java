// Stand-in for the AnyThink (TopOn) SDK, not served here.
package com.anythink.nativead.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATAdStatusInfo;
import com.anythink.core.api.AdError;
import com.anythink.nativead.unitgroup.api.CustomNativeAd;

import java.util.Map;

// A request succeeds on the main looper (fails for an empty placement id) and leaves one NativeAd,
// whose text is the word "AD", for getNativeAd(); no network.
public class ATNative {
    private final String placementId;
    private final ATNativeNetworkListener listener;
    private boolean loading;
    private NativeAd readyAd;

    public ATNative(Context context, String placementId, ATNativeNetworkListener listener) {
        this.placementId = placementId;
        this.listener = listener;
    }

    // Sizes and network options; nothing here uses them.
    public void setLocalExtra(Map<String, Object> localExtra) {
    }

    public void makeAdRequest() {
        if (loading || readyAd != null) {
            return;
        }
        loading = true;
        new Handler(Looper.getMainLooper()).post(() -> {
            loading = false;
            if (TextUtils.isEmpty(placementId)) {
                if (listener != null) {
                    listener.onNativeAdLoadFail(new AdError("4001", "placement id is empty", placementId));
                }
                return;
            }
            readyAd = new NativeAd(new ATAdInfo(placementId, "native"),
                    new CustomNativeAd("AD", "Native ad " + placementId, "Open"));
            if (listener != null) {
                listener.onNativeAdLoaded();
            }
        });
    }

    public ATAdStatusInfo checkAdStatus() {
        return new ATAdStatusInfo(loading, readyAd != null, readyAd == null ? null : readyAd.getAdInfo());
    }

    // Hands out the loaded ad once, as the SDK does.
    public NativeAd getNativeAd() {
        NativeAd nativeAd = readyAd;
        readyAd = null;
        return nativeAd;
    }
}
