// Stand-in for the AnyThink (TopOn) SDK, not served here.
package com.anythink.nativead.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.nativead.unitgroup.api.CustomNativeAd;

import java.util.List;

// Renders through the app's renderer into the ATNativeAdView, and once prepared reports the
// impression on the main looper (clicks on the given views report a click); no network.
public class NativeAd {

    public interface DownloadConfirmListener {
        void onDownloadConfirm(Context context, ATAdInfo adInfo, View clickView, ATNetworkConfirmInfo networkConfirmInfo);
    }

    private final ATAdInfo adInfo;
    private final CustomNativeAd customNativeAd;
    private ATNativeEventListener eventListener;
    /**
     * Stored but never called here, so a close-button click reports nothing in this stub.
     */
    private ATNativeDislikeListener dislikeListener;
    private DownloadConfirmListener downloadConfirmListener;

    public NativeAd(ATAdInfo adInfo, CustomNativeAd customNativeAd) {
        this.adInfo = adInfo;
        this.customNativeAd = customNativeAd;
    }

    public ATAdInfo getAdInfo() {
        return adInfo;
    }

    public void setNativeEventListener(ATNativeEventListener listener) {
        this.eventListener = listener;
    }

    public void setDislikeCallbackListener(ATNativeDislikeListener listener) {
        this.dislikeListener = listener;
    }

    public void setDownloadConfirmListener(DownloadConfirmListener listener) {
        this.downloadConfirmListener = listener;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public void renderAdView(ATNativeAdView view, ATNativeAdRenderer renderer) {
        View adView = renderer.createView(view.getContext(), adInfo.getNetworkFirmId());
        renderer.renderAdView(adView, customNativeAd);
        view.removeAllViews();
        view.addView(adView);
    }

    public void prepare(final ATNativeAdView view, List<View> clickViewList, FrameLayout.LayoutParams layoutParams) {
        if (clickViewList != null) {
            for (View clickView : clickViewList) {
                clickView.setOnClickListener(v -> {
                    if (eventListener != null) {
                        eventListener.onAdClicked(view, adInfo);
                    }
                });
            }
        }
        // Reports the impression at once, whether or not the ad is on screen; the SDK waits until
        // the ad is actually shown.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (eventListener != null) {
                eventListener.onAdImpressed(view, adInfo);
            }
        });
    }

    // Spelled as the SDK spells it.
    public void destory() {
        eventListener = null;
        dislikeListener = null;
        downloadConfirmListener = null;
    }
}
