package com.valmelor.android.wifimaster.outlive.view;

import com.valmelor.android.ad_api.adbase.MATNative;
import com.valmelor.android.wifimaster.outlive.scope.AdScope;

import app.ads.sdk.manager.AdFactory;
import app.ads.sdk.scope.core.intercept.AdInterceptHandle;
import app.ads.sdk.scope.core.params.AdParams;

public class NativeViewScope extends AdScope {
    public MATNative nativeAd;

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (nativeAd != null) {
            //在这里移除 container
            nativeAd.removeAdContainer(getAdParams().getContainer());
        }
    }

    @Override
    public void showAd(final AdParams outAdParams) {
        super.showAd(outAdParams);

        outAdParams.getPlacementId();

        nativeAd = AdFactory.createNativeAd(
                outAdParams.getActivity(),
                outAdParams.getContainer(),
                outAdParams.getPlacementId(),
                outAdParams.isEnable());
    }

    @Override
    public void realShow2(AdParams outAdParams, AdInterceptHandle adIntercepterHandle) {
        //这种不执行附加逻辑
    }

}
