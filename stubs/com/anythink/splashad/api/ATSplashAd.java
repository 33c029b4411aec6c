// Stand-in for the AnyThink (TopOn) SDK, not served here.
package com.anythink.splashad.api;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.core.api.PlaceholderAd;
import com.anythink.core.api.StandInAd;

import java.util.Map;

// Loads as StandInAd does; show puts the placeholder ad into the container and reports the ad as
// shown and then dismissed, in that order, on the main looper.
public class ATSplashAd extends StandInAd {
    private final ATSplashAdListener listener;

    public ATSplashAd(Context context, String placementId, ATSplashAdListener listener) {
        super(placementId, "splash");
        this.listener = listener;
    }

    // Network options; nothing here uses them.
    public void setLocalExtra(Map<String, Object> localExtra) {
    }

    public void loadAd() {
        startLoad();
    }

    @Override
    protected void onLoaded() {
        if (listener != null) {
            listener.onAdLoaded(false);
        }
    }

    @Override
    protected void onLoadFailed(AdError error) {
        if (listener != null) {
            listener.onNoAdError(error);
        }
    }

    public void show(Activity activity, ViewGroup container) {
        final ATAdInfo adInfo = takeReadyAd();
        if (adInfo == null) {
            return;
        }
        container.addView(PlaceholderAd.create(activity), new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        post(() -> {
            if (listener != null) {
                listener.onAdShow(adInfo);
                listener.onAdDismiss(adInfo, new ATSplashAdExtraInfo());
            }
        });
    }
}
