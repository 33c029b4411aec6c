// Stand-in for the AnyThink (TopOn) SDK, not served here.
package com.anythink.nativead.api;

import android.content.Context;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.core.api.StandInAd;
import com.anythink.nativead.unitgroup.api.CustomNativeAd;

import java.util.Map;

// A request loads as StandInAd does and leaves one NativeAd, whose text is the word "AD", for
// getNativeAd().
public class ATNative extends StandInAd {
    private final ATNativeNetworkListener listener;

    public ATNative(Context context, String placementId, ATNativeNetworkListener listener) {
        super(placementId, "native");
        this.listener = listener;
    }

    // Sizes and network options; nothing here uses them.
    public void setLocalExtra(Map<String, Object> localExtra) {
    }

    public void makeAdRequest() {
        startLoad();
    }

    @Override
    protected void onLoaded() {
        if (listener != null) {
            listener.onNativeAdLoaded();
        }
    }

    @Override
    protected void onLoadFailed(AdError error) {
        if (listener != null) {
            listener.onNativeAdLoadFail(error);
        }
    }

    // Hands out the loaded ad once, as the SDK does.
    public NativeAd getNativeAd() {
        ATAdInfo adInfo = takeReadyAd();
        return adInfo == null ? null : new NativeAd(adInfo,
                new CustomNativeAd("AD", "Native ad " + placementId, "Open"));
    }
}
