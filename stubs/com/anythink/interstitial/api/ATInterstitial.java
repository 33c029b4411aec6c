// Stand-in for the AnyThink (TopOn) SDK, not served here.
package com.anythink.interstitial.api;

import android.app.Activity;
import android.content.Context;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.core.api.StandInAd;

// Loads as StandInAd does; show reports the ad as shown and then closed, in that order, on the
// main looper; no screen.
public class ATInterstitial extends StandInAd {
    private ATInterstitialListener listener;

    public ATInterstitial(Context context, String placementId) {
        super(placementId, "interstitial");
    }

    public void setAdListener(ATInterstitialListener listener) {
        this.listener = listener;
    }

    public void load(Context context) {
        startLoad();
    }

    @Override
    protected void onLoaded() {
        if (listener != null) {
            listener.onInterstitialAdLoaded();
        }
    }

    @Override
    protected void onLoadFailed(AdError error) {
        if (listener != null) {
            listener.onInterstitialAdLoadFail(error);
        }
    }

    public void show(Activity activity) {
        final ATAdInfo adInfo = takeReadyAd();
        if (adInfo == null) {
            return;
        }
        post(() -> {
            if (listener != null) {
                listener.onInterstitialAdShow(adInfo);
                listener.onInterstitialAdClose(adInfo);
            }
        });
    }
}
