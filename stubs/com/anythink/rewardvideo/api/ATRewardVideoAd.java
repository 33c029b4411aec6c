// Stand-in for the AnyThink (TopOn) SDK, not served here.
package com.anythink.rewardvideo.api;

import android.app.Activity;
import android.content.Context;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.core.api.StandInAd;

// Loads as StandInAd does; show reports play start, play end, the reward and the close, in that
// order, on the main looper; no screen.
public class ATRewardVideoAd extends StandInAd {
    private ATRewardVideoListener listener;

    public ATRewardVideoAd(Context context, String placementId) {
        super(placementId, "rewarded_video");
    }

    public void setAdListener(ATRewardVideoListener listener) {
        this.listener = listener;
    }

    public void load(Context context) {
        startLoad();
    }

    @Override
    protected void onLoaded() {
        if (listener != null) {
            listener.onRewardedVideoAdLoaded();
        }
    }

    @Override
    protected void onLoadFailed(AdError error) {
        if (listener != null) {
            listener.onRewardedVideoAdFailed(error);
        }
    }

    public void show(Activity activity) {
        final ATAdInfo adInfo = takeReadyAd();
        if (adInfo == null) {
            return;
        }
        post(() -> {
            if (listener != null) {
                listener.onRewardedVideoAdPlayStart(adInfo);
                listener.onRewardedVideoAdPlayEnd(adInfo);
                listener.onReward(adInfo);
                listener.onRewardedVideoAdClosed(adInfo);
            }
        });
    }
}
