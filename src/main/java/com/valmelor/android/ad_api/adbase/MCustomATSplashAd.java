/*
 * Wraps an AnyThink splash ad so it can be requested, loaded and shown inside a container view on
 * an activity. loadAd stores the activity, container, placement and listener, registers this
 * object as a lifecycle observer, and calls showAd. showAd either posts a ShowTask to display a
 * ready ad or calls startLoad, and onAdLoaded calls showAd again when the SDK reports success.
 * bindCallback performs the SDK load, guarded by state.loading. A destroy event clears the held
 * references and cancels any pending show, and each SDK event is reported to ADTJ with the source
 * and placement.
 */
package com.valmelor.android.ad_api.adbase;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.splashad.api.ATSplashAd;
import com.anythink.splashad.api.ATSplashAdExtraInfo;
import com.anythink.splashad.api.ATSplashAdListener;
import com.valmelor.android.api_tj.ad_tj.ADTJ;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import app.ads.listener.AdLoadCallback;
import app.ads.listener.AdLoadListener;
import app.ads.listener.SplashListener;
import app.config.values.ConfigStore;
import app.sdk.core.util.AppContext;
import app.sdk.core.util.MainThreadHandler;

public class MCustomATSplashAd extends MAdBase implements LifecycleObserver, ATSplashAdListener {
    public final ATSplashAd splashAd;
    public SplashListener listener;
    public AppCompatActivity activity;
    public ViewGroup container;
    public AdLoadCallback timer;


    public final String placementId;
    public String placement;

    public MCustomATSplashAd(String placementId) {
        String message = "MCustomATSplashAd() called with: placementId = [" + placementId + "]";
        this.placementId = placementId;
        // The application context is used and this object is passed as the listener, so every SDK
        // callback below arrives on this instance.
        splashAd = new ATSplashAd(AppContext.getContext(), placementId, this);
        Map<String, Object> localmap = new HashMap<>();
        // The local extra holds the inverse of ConfigStore.clickConfirm.
        localmap.put("ad_click_confirm_status", !ConfigStore.clickConfirm);
        splashAd.setLocalExtra(localmap);
    }

    @Override
    public void onAdClick(ATAdInfo entity) {
        String message = "adlife " + " click " + state.getSource();
        ADTJ.onAdClick(state.source, placement, AdInfoConverter.convert(entity));
    }

    @Override
    public void onAdDismiss(ATAdInfo atAdInfo, ATSplashAdExtraInfo atSplashAdExtraInfo) {
        String message = "adlife " + " close " + state.getSource();
        ADTJ.onAdClose(state.source, placement, AdInfoConverter.convert(atAdInfo));

        if (listener != null)
            listener.onFinish();

        if (container != null) {
            container.removeAllViews();
        }
        // After a dismissal the next ad is loaded right away with the stored activity, which is
        // null if onDestroy already ran.
        startLoad(activity, true);
    }

    @Override
    public void onAdLoadTimeout() {
        state.loading = false;
        notifyResult(false);
    }

    @Override
    public void onAdLoaded(boolean b) {
        String message = "onAdLoaded() called with: b = [" + b + "]";
        state.loading = false;
        notifyResult(true);
        // The ad is shown here only while a loadAd caller's activity and container are still held;
        // after onDestroy both are null, so a finished load is only kept ready.
        if (activity != null && container != null) {
            showAd(activity, container);
        }
    }

    @Override
    public void onAdShow(ATAdInfo entity) {
        String message = "adlife " + " show " + state.getSource();
        ADTJ.onAdShow(state.source, placement, AdInfoConverter.convert(entity));
        if (listener != null)
            listener.onAdShow();
    }

    @Override
    public void onNoAdError(AdError adError) {
        state.loading = false;
        notifyResult(false);
        String message = "adlife onNoAdError: " + adError.toString() + " : " + state.getSource();
        ADTJ.onAdFail(state.source, placement, AdInfoConverter.convertError(adError));
        if (listener != null)
            listener.onFinish();
    }

    public void clearListener(SplashListener listener) {
        // Clears only when the caller passes the same instance, so an older caller cannot remove a
        // listener that a newer loadAd installed.
        if (this.listener != null && listener != null)
            if (this.listener == listener)
                this.listener = null;
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        // Cancels the posted ShowTask so it cannot show into an activity that is being destroyed.
        MainThreadHandler.cancel(showTask);
        activity = null;
        container = null;
        state.reset();
    }

    public void loadAd(AppCompatActivity activity, ViewGroup container, String placement, SplashListener listener, AdLoadCallback... callbacks) {
        this.listener = listener;
        this.activity = activity;
        this.container = container;
        this.placement = placement;
        activity.getLifecycle().addObserver(this);
        // Only the first callback is used; it is started before the request is reported.
        if (callbacks != null && callbacks.length > 0) {
            timer = callbacks[0];
            timer.start();
        }
        // Each loadAd call gets a fresh random request id.
        state.setRequestId(UUID.randomUUID() + "");
        String message = "adlife " + " request " + state.getSource();
        ADTJ.onAdReq(state.source, placement, null);
        showAd(activity, container);
    }

    public ShowTask showTask = new ShowTask();
    public AdState state = new AdState();

    public final void showAd(AppCompatActivity activity, ViewGroup container) {
        // With any piece missing the timer is told to request and nothing is loaded or shown.
        if (splashAd == null || activity == null || container == null) {
            if (timer != null)
                timer.requestAd();
            return;
        }
        String message = "showAd: " + state.toString();
        if (splashAd.isAdReady()) {
            if (timer != null) {
                timer.requestAd();
            }
            ADTJ.onAdFull(state.source, placement, AdInfoConverter.convertFull(splashAd, placementId));
            // A finishing activity gets no show; the method returns after reporting the full
            // event.
            if (activity.isFinishing()) {
                if (timer != null) {
                    timer.requestAd();
                }
                return;
            }
            try {
                // The single ShowTask is reused: cancelling first drops any earlier pending show,
                // then the new one runs after 10 ms while the container becomes visible at once.
                MainThreadHandler.cancel(showTask);
                showTask.update(activity, container, splashAd);
                MainThreadHandler.runDelayed(showTask, 10L);
                container.setVisibility(View.VISIBLE);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // When the ad is not ready, a load is started; onAdLoaded later re-enters showAd.
            startLoad(activity, false);
        }
    }

    @Override
    public void bindCallback(Context context, boolean isFromReqNext, String spaceId, AdLoadListener callback) {
        super.bindCallback(context, isFromReqNext, spaceId, callback);
        String message = "mRequestAd: isFromReqNext = " + isFromReqNext;
        if (splashAd == null) {
            notifyResult(false);
            return;
        }
        // A repeated request during a load returns without notifying; the result comes later from
        // onAdLoaded, onNoAdError or onAdLoadTimeout.
        if (state.loading || splashAd.checkAdStatus().isLoading()) {
            String loadingMessage = "mRequestAd: is loading, so return " + state.loading;
            return;
        }
        if (isFromReqNext) {
            // Dropping the activity and container means an ad loaded for the next request is
            // cached and not shown automatically.
            onDestroy();
        }
        if (splashAd == null) {
            notifyResult(false);
            return;
        }
        // The loading flag is set before loadAd so a second request in the meantime hits the guard
        // above; an ad that is already ready is reported as success without loading.
        if (!splashAd.isAdReady()) {
            state.loading = true;
            splashAd.loadAd();
        } else {
            notifyResult(true);
        }
    }

    @Override
    public void release() {

    }

    // Shows the splash ad in the given container once posted.
    public static class ShowTask implements Runnable {
        public Activity activity;
        public ViewGroup container;
        public ATSplashAd splashAd;

        @Override
        public void run() {
            // Runs on the main thread after the delay and does nothing unless update has supplied
            // all three values.
            if (activity != null && container != null && splashAd != null)
                splashAd.show(activity, container);
        }

        public void update(Activity activity, ViewGroup container, ATSplashAd splashAd) {
            // Overwrites the previous values, so the most recent update decides what the posted
            // run shows.
            this.activity = activity;
            this.container = container;
            this.splashAd = splashAd;
        }
    }
}
