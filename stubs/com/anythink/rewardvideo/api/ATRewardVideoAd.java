// Stand-in for the AnyThink (TopOn) SDK, not served here.
package com.anythink.rewardvideo.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATAdStatusInfo;
import com.anythink.core.api.AdError;

// Load succeeds on the main looper (fails for an empty placement id); show reports play start, play end, the reward and the close, in
// that order, on the main looper; no network, no screen.
public class ATRewardVideoAd {
    private final String placementId;
    private ATRewardVideoListener listener;
    private boolean loading;
    private ATAdInfo readyAd;

    public ATRewardVideoAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setAdListener(ATRewardVideoListener listener) {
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
                    listener.onRewardedVideoAdFailed(new AdError("4001", "placement id is empty", placementId));
                }
                return;
            }
            readyAd = new ATAdInfo(placementId, "rewarded_video");
            if (listener != null) {
                listener.onRewardedVideoAdLoaded();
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
                listener.onRewardedVideoAdPlayStart(adInfo);
                listener.onRewardedVideoAdPlayEnd(adInfo);
                listener.onReward(adInfo);
                listener.onRewardedVideoAdClosed(adInfo);
            }
        });
    }
}
