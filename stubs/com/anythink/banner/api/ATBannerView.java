// Stand-in for the AnyThink (TopOn) SDK, not served here.
package com.anythink.banner.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import com.anythink.core.api.ATAdInfo;

// A plain FrameLayout whose load succeeds on the main looper and then reports the banner as shown;
// no network.
public class ATBannerView extends FrameLayout {
    private String placementId;
    private ATBannerListener listener;

    public ATBannerView(Context context) {
        super(context);
    }

    public void setPlacementId(String placementId) {
        this.placementId = placementId;
    }

    public void setBannerAdListener(ATBannerListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onBannerLoaded();
                listener.onBannerShow(new ATAdInfo(placementId, "banner"));
            }
        });
    }
}
