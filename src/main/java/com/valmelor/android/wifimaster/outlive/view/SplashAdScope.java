/*
 * Shows a splash ad: realShow adds a splash view to the params' container through AdViewHelper and
 * passes in the shared callback, which is cleared from the ad on destroy.
 */
package com.valmelor.android.wifimaster.outlive.view;

import com.valmelor.android.ad_api.adbase.MCustomATSplashAd;
import com.valmelor.android.wifimaster.outlive.scope.AdScope;

import app.lib.core.ui.ad.listener.AdInterceptHandle;
import app.ads.dialog.outad.core.params.AdParams;
import app.ads.listener.SplashListener;
import app.ads.AdViewHelper;

public class SplashAdScope extends AdScope {
    public MCustomATSplashAd splashAd;
    /**
     * Only requestAd does anything: it reports the scope finished to the finish listener, while
     * start, show and finish events are ignored.
     */
    public SplashListener callback = new SplashListener() {
        @Override
        public void start() {

        }

        @Override
        public void onAdShow() {
        }

        @Override
        public void onFinish() {

        }

        @Override
        public void requestAd() {
            if (getScopeFinishListener() != null) {
                getScopeFinishListener().onFinish();
            }
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (splashAd != null) {
            // Detaches the same callback instance that realShow passed in, so the ad stops calling
            // back into a destroyed scope.
            splashAd.clearListener(callback);
        }
    }

    @Override
    public void realShow(
            AdParams outAdParams,
            AdInterceptHandle adIntercepterHandle
    ) {
        splashAd = AdViewHelper.addSplashView(
                outAdParams.getActivity(),
                outAdParams.getContainer(),

                outAdParams.getPlacementId(),
                outAdParams.getAdKey(),
                true,
                callback);
    }

}
