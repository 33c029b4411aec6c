/*
 * Shows an ad through an intercept handle and relays the handle's callbacks to the scope's finish
 * listener. realShow uses the supplied handle or builds one from the params. Without a handle or
 * an ad list it finishes at once; otherwise it registers itself on the handle and starts the
 * intercept. onDestroy clears the collected ads and unregisters from the handle.
 */
package com.valmelor.android.wifimaster.outlive.view;

import com.valmelor.android.ad_api.adbase.MAdBase;
import com.valmelor.android.base_api_bean.AdListBean;
import com.valmelor.android.wifimaster.outlive.scope.AdScope;

import java.util.List;

import app.lib.core.ui.ad.listener.AdHandleListener;
import app.lib.core.ui.ad.listener.AdInterceptHandle;
import app.ads.dialog.outad.core.params.AdParams;

public class AutoConfigAdViewScope extends AdScope implements AdHandleListener {
    public AdInterceptHandle interceptHandle;
    /**
     * Only appended to by addAd when already non-null; this class never creates it.
     */
    public List<MAdBase> adList;

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (adList != null) {
            adList.clear();
            adList = null;
        }
        if (interceptHandle != null) {
            interceptHandle.removeListener(this);
        }
    }

    @Override
    public void onFinish() {
        finish();
    }

    public final void finish() {
        if (getScopeFinishListener() != null) {
            getScopeFinishListener().onFinish();
        }
    }

    @Override
    public void onAdShown() {
        if (getScopeFinishListener() != null) {
            getScopeFinishListener().onAdShown();
        }
    }

    @Override
    public void realShow(
            AdParams outAdParams,
            AdInterceptHandle adIntercepterHandle
    ) {
        String realShowLog = "realShow() called with: outAdParams = [" + outAdParams + "], adIntercepterHandle = [" + adIntercepterHandle + "]";

        // When no handle is given, as from showAd or showWithCallback, one is created from the
        // params, and that result may be null.
        interceptHandle = adIntercepterHandle != null ? adIntercepterHandle :
                AdInterceptHandle.createIntercept(outAdParams);

        if (interceptHandle != null) {
            AdListBean adListBean = interceptHandle.getAdListBean();
            if (adListBean != null) {
                // Registered before the intercept starts, so the handle can call back to onFinish,
                // onAdShown and the request methods.
                interceptHandle.addListener(this);
                interceptHandle.doIntercept(this.interceptHandle, outAdParams, adListBean);
            } else {
                finish();
            }
        } else {
            finish();
        }
    }

    /**
     * Only a switch to enabled is relayed, as requestAd on the finish listener; disabling is
     * ignored.
     */
    @Override
    public void onEnableChanged(boolean enable) {
        if (enable) {
            if (getScopeFinishListener() != null) {
                getScopeFinishListener().requestAd();
            }
        }
    }

    /**
     * Turns the handle's request into loadAds on the finish listener.
     */
    @Override
    public void requestAd() {
        if (getScopeFinishListener() != null) {
            getScopeFinishListener().loadAds();
        }
    }

    @Override
    public void addAd(MAdBase mAdBase) {
        String addAdLog = "addAd() called with: mAdBase = [" + mAdBase + "]";
        if (adList != null) {
            adList.add(mAdBase);
        }
    }
}
