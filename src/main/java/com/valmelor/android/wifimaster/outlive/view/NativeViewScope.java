/*
 * Shows a native ad view directly. showAd runs the base show, whose realShow here does nothing,
 * and then adds the native view to the params' container regardless of the placement's enabled
 * flag. onDestroy removes that container from the ad.
 */
package com.valmelor.android.wifimaster.outlive.view;

import com.valmelor.android.ad_api.adbase.MATNative;
import com.valmelor.android.wifimaster.outlive.scope.AdScope;

import app.ads.AdViewHelper;
import app.lib.core.ui.ad.listener.AdInterceptHandle;
import app.ads.dialog.outad.core.params.AdParams;

public class NativeViewScope extends AdScope {
    public MATNative nativeAd;

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Uses the params stored by show, so the container removed is the one passed to showAd.
        if (nativeAd != null) {
            //在这里移除 container
            nativeAd.removeAdContainer(getAdParams().getContainer());
        }
    }

    @Override
    public void showAd(final AdParams outAdParams) {
        super.showAd(outAdParams);

        outAdParams.getPlacementId();

        nativeAd = AdViewHelper.addNativeAdView(
                outAdParams.getActivity(),
                outAdParams.getContainer(),
                outAdParams.getPlacementId(),
                outAdParams.getAdKey());
    }

    @Override
    public void realShow(AdParams outAdParams, AdInterceptHandle adIntercepterHandle) {
        //这种不执行附加逻辑
    }

}
