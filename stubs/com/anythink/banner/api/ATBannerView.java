// Stand-in for the AnyThink (TopOn) SDK, not served here.
package com.anythink.banner.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.FrameLayout;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.core.api.PlaceholderAd;

// A plain FrameLayout whose load succeeds on the main looper (fails for an empty placement id),
// puts the placeholder ad into itself and reports the banner as shown; no network.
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
            if (TextUtils.isEmpty(placementId)) {
                if (listener != null) {
                    listener.onBannerFailed(new AdError("4001", "placement id is empty", placementId));
                }
                return;
            }
            removeAllViews();
            addView(PlaceholderAd.create(getContext()), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            if (listener != null) {
                listener.onBannerLoaded();
                listener.onBannerShow(new ATAdInfo(placementId, "banner"));
            }
        });
    }
}
