// Stand-in for the AnyThink (TopOn) SDK, not served here: the load and ready state that its
// interstitial, reward, splash and native formats share. A load succeeds on the main looper (it
// fails for an empty placement id) and leaves one ready ad, handed out once; no network.
package com.anythink.core.api;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

public abstract class StandInAd {
    protected final String placementId;
    private final String adFormat;
    private boolean loading;
    private ATAdInfo readyAd;

    protected StandInAd(String placementId, String adFormat) {
        this.placementId = placementId;
        this.adFormat = adFormat;
    }

    protected abstract void onLoaded();

    protected abstract void onLoadFailed(AdError error);

    protected void startLoad() {
        if (loading || readyAd != null) {
            return;
        }
        loading = true;
        new Handler(Looper.getMainLooper()).post(() -> {
            loading = false;
            if (TextUtils.isEmpty(placementId)) {
                onLoadFailed(new AdError("4001", "placement id is empty", placementId));
                return;
            }
            readyAd = new ATAdInfo(placementId, adFormat);
            onLoaded();
        });
    }

    public boolean isAdReady() {
        return readyAd != null;
    }

    public ATAdStatusInfo checkAdStatus() {
        return new ATAdStatusInfo(loading, readyAd != null, readyAd);
    }

    protected ATAdInfo takeReadyAd() {
        ATAdInfo adInfo = readyAd;
        readyAd = null;
        return adInfo;
    }

    protected static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
