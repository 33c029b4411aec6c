/*
 * Base for scopes that decide whether to show one ad and then report completion to a caller's
 * listener. show reads the placement's enabled flag for the ad key and stores the params and
 * listener. It then either hands off to the subclass's realShow or finishes at once. As a
 * lifecycle observer, the ON_DESTROY event drops the listener.
 */
package com.valmelor.android.wifimaster.outlive.scope;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import app.ads.AdManager;
import app.lib.core.ui.ad.listener.AdInterceptHandle;
import app.ads.dialog.outad.core.params.AdParams;
import app.lib.core.ui.ad.listener.ScopeFinishListener;

/**
 * 广告作用域
 */
public abstract class AdScope implements LifecycleObserver {
    /**
     * Overwritten by refreshEnable on every show call that has non-null params.
     */
    public boolean enable;
    public AdParams adParams;
    public ScopeFinishListener scopeFinishListener;

    public AdScope() {

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        scopeFinishListener = null;
    }

    public ScopeFinishListener getScopeFinishListener() {
        return this.scopeFinishListener;
    }

    //从广告位配置中读取是否启用
    public final void refreshEnable(AdParams adParams) {
        enable = AdManager.getInstance().getPlacementBean(adParams.getAdKey()
        ).enable;
    }

    public AdParams getAdParams() {
        return adParams;
    }

    //show之后回调通知依赖方广告域执行完毕
    public void show(
            AdParams outAdParams, //外部广告参数
            AdInterceptHandle adIntercepterHandle,//广告拦截处理
            ScopeFinishListener scopeFinishListener  //作用域完成监听器
    ) {

        String showLog = "show() called with: outAdParams = [" + outAdParams + "], adIntercepterHandle = [" + adIntercepterHandle + "], scopeFinishListener = [" + scopeFinishListener + "]";
        // Null params return before anything is stored, so the listener is not called in that
        // case.
        if (outAdParams == null) {
            return;
        }

        refreshEnable(outAdParams);

        this.adParams = outAdParams;
        this.scopeFinishListener = scopeFinishListener;

        String enableLog = "enable -> " + enable;
        // An explicit intercept handle forces realShow even when the placement is disabled. With
        // no handle and a disabled placement, the listener is told at once that the scope
        // finished.
        if (
                enable ||
                        adIntercepterHandle != null
        ) {
            //直接展示
            realShow(outAdParams, adIntercepterHandle);
        } else if (getScopeFinishListener() != null) {
            getScopeFinishListener().onFinish();
        }
    }

    public abstract void realShow(
            AdParams outAdParams,
            AdInterceptHandle adIntercepterHandle);

    public void showWithCallback(
            final AdParams outAdParams,//外部广告参数
            final ScopeFinishListener scopeFinishListener  //作用域完成监听器
    ) {
        show(outAdParams, null, scopeFinishListener);
    }

    public void showAd(final AdParams outAdParams) {
        show(outAdParams, null, null);
    }


}
