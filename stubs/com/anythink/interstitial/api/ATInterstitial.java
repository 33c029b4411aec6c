// Stand-in for the AnyThink (TopOn) SDK, not served here.
package com.anythink.interstitial.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATAdStatusInfo;
import com.anythink.core.api.AdError;

// Load succeeds on the main looper (fails for an empty placement id); show reports the ad as shown and then closed, in that order, on
// the main looper; no network, no screen.
public class ATInterstitial {
    private final String placementId;
    private ATInterstitialListener listener;
    private boolean loading;
    private ATAdInfo readyAd;

    public ATInterstitial(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setAdListener(ATInterstitialListener listener) {
        this.listener = listener;
    }

    public void load(Context context) {
        if (loading || readyAd != null) {
            return;
        }
        loading = true;
        new Handler(Looper.getMainLooper()).post(() -> {
            loading = false;
            if (TextUtils.isEmpty(placementId)) {
                if (listener != null) {
                    listener.onInterstitialAdLoadFail(new AdError("4001", "placement id is empty", placementId));
                }
                return;
            }
            readyAd = new ATAdInfo(placementId, "interstitial");
            if (listener != null) {
                listener.onInterstitialAdLoaded();
            }
        });
    }

    public boolean isAdReady() {
        return readyAd != null;
    }

    public ATAdStatusInfo checkAdStatus() {
        return new ATAdStatusInfo(loading, readyAd != null, readyAd);
    }

    public void show(Activity activity) {
        final ATAdInfo adInfo = readyAd;
        if (adInfo == null) {
            return;
        }
        readyAd = null;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onInterstitialAdShow(adInfo);
                listener.onInterstitialAdClose(adInfo);
            }
        });
    }
}
