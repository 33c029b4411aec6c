// Stand-in for the AnyThink (TopOn) SDK, not served here.
package com.anythink.splashad.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATAdStatusInfo;
import com.anythink.core.api.AdError;
import com.anythink.core.api.PlaceholderAd;

import java.util.Map;

// Load succeeds on the main looper (fails for an empty placement id); show puts the placeholder ad
// into the container and reports the ad as shown and then dismissed, in that order, on the main
// looper; no network.
public class ATSplashAd {
    private final String placementId;
    private final ATSplashAdListener listener;
    private boolean loading;
    private ATAdInfo readyAd;

    public ATSplashAd(Context context, String placementId, ATSplashAdListener listener) {
        this.placementId = placementId;
        this.listener = listener;
    }

    // Network options; nothing here uses them.
    public void setLocalExtra(Map<String, Object> localExtra) {
    }

    public void loadAd() {
        if (loading || readyAd != null) {
            return;
        }
        loading = true;
        new Handler(Looper.getMainLooper()).post(() -> {
            loading = false;
            if (TextUtils.isEmpty(placementId)) {
                if (listener != null) {
                    listener.onNoAdError(new AdError("4001", "placement id is empty", placementId));
                }
                return;
            }
            readyAd = new ATAdInfo(placementId, "splash");
            if (listener != null) {
                listener.onAdLoaded(false);
            }
        });
    }

    public boolean isAdReady() {
        return readyAd != null;
    }

    public ATAdStatusInfo checkAdStatus() {
        return new ATAdStatusInfo(loading, readyAd != null, readyAd);
    }

    public void show(Activity activity, ViewGroup container) {
        final ATAdInfo adInfo = readyAd;
        if (adInfo == null) {
            return;
        }
        readyAd = null;
        container.addView(PlaceholderAd.create(activity), new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onAdShow(adInfo);
                listener.onAdDismiss(adInfo, new ATSplashAdExtraInfo());
            }
        });
    }
}
