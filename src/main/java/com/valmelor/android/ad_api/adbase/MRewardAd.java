/*
 * Wraps one AnyThink rewarded video unit: requestAd records the caller's activity, listener and
 * placement, reports the request, then tries to show at once, loading first when no ad is ready.
 * The SDK calls back into this object, which clears the loading flag, passes success or failure to
 * notifyResult, forwards reward, close and load failure to the AdRewardListener, and reports show,
 * click and fail events through ADTJ. bindCallback is where a load starts, and it is guarded so a
 * second load is not started while one is running. The activity is held only weakly, so when it is
 * gone, showAd falls back to loadTask.requestAd.
 */
package com.valmelor.android.ad_api.adbase;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.rewardvideo.api.ATRewardVideoAd;
import com.anythink.rewardvideo.api.ATRewardVideoListener;
import com.valmelor.android.api_tj.ad_tj.ADTJ;

import java.lang.ref.WeakReference;
import java.util.UUID;

import app.ads.AdRewardListener;
import app.ads.listener.AdLoadCallback;
import app.sdk.core.util.AppContext;

public class MRewardAd extends MAdBase implements ATRewardVideoListener {

   public final ATRewardVideoAd rewardVideoAd;
    /**
     * Weak so a pending load does not keep a finished activity alive; while it is set, a completed
     * load is shown right away.
     */
    public WeakReference<AppCompatActivity> activityRef;

    public String placementId;
    public final String adUnitId;
    public MRewardAd(String adUnitId) {
        this.adUnitId = adUnitId;
        // Built with the application context rather than an activity, so the ad object does not
        // depend on any one screen.
        rewardVideoAd = new ATRewardVideoAd(AppContext.getContext(), adUnitId);
        rewardVideoAd.setAdListener(this);
    }

    @Override
    public void onRewardedVideoAdLoaded() {
        // Cleared first, because bindCallback returns early while this flag is set and would
        // otherwise never load again.
        loadState.loading = false;

        notifyResult(true);   // 成功

        // If the activity has been collected, showAd receives null and only asks loadTask for a
        // new request.
        if (activityRef != null) {
            showAd(activityRef.get());
        }
    }

    @Override
    public void onRewardedVideoAdFailed(AdError adError) {

        String error = "adlife  fail " + loadState.getSource() + " " + adError.toString();

        ADTJ.onAdFail(
                loadState.source, placementId, AdInfoConverter.convertError(adError));

        loadState.loading = false;
        notifyResult(false);   // 失败

        if (rewardListener != null) {
            rewardListener.onLoadFailed();
        }
        if (loadTask != null){
            loadTask.requestAd();
        }
    }

    @Override
    public void onRewardedVideoAdPlayStart(ATAdInfo adInfo) {
        ADTJ.onAdShow(loadState.source, placementId, AdInfoConverter.convert(adInfo));
    }

    @Override
    public void onRewardedVideoAdPlayEnd(ATAdInfo adInfo) {

    }

    public AdRewardListener rewardListener;

    @Override
    public void onRewardedVideoAdPlayFailed(AdError adError, ATAdInfo adInfo) {

    }

    @Override
    public void onRewardedVideoAdClosed(ATAdInfo adInfo) {
        // The next load starts once the ad closes, and only while the activity still exists;
        // showAd passes false to the same call where this passes true.
        if (activityRef != null) {
            AppCompatActivity activity = activityRef.get();

            if (activity != null) {
                startLoad(activity, true);
            }
        }

        if (rewardListener != null) {
            rewardListener.onClose();
        }
    }

    @Override
    public void onReward(ATAdInfo adInfo) {
        if (rewardListener!= null){
            rewardListener.onReward();
        }
    }

    @Override
    public void onRewardedVideoAdPlayClicked(ATAdInfo adInfo) {
        ADTJ.onAdClick(loadState.source, placementId, AdInfoConverter.convert(adInfo));

    }

    @Override
    public void release() {
        // With no activity kept, later load callbacks no longer show the ad on their own.
        activityRef = null;
    }

    public void requestAd(AppCompatActivity activity,
                          AdRewardListener listener,
                          String showId, AdLoadCallback loadCallback ) {

        // A missing or closing activity makes the call do nothing, so no request event is reported
        // either.
        if (activity == null || activity.isFinishing()) {
            return;
        }

        super.beginRequest(activity, loadCallback);

        activityRef = new WeakReference<>(activity);
        this.rewardListener = listener;
        // Each request gets a fresh random id in loadState.
        loadState.setRequestId(""+UUID.randomUUID());
        String log =  "adlife  request " + loadState.getSource();

        placementId = showId;
        ADTJ.onAdReq(loadState.source, showId, null);
        // Read back from the reference just set, so the activity is not null here.
        showAd(activityRef.get());
    }

    public final void showAd(AppCompatActivity activity) {

        if (activity == null) {
            if (loadTask != null) {
                loadTask.requestAd();
            }
            return;
        }

        if (rewardVideoAd != null && activity != null) {

            // When an ad is ready it is reported and shown now; otherwise startLoad runs, and the
            // loaded callback calls showAd again while activityRef is set.
            if (rewardVideoAd.isAdReady()) {
                if (loadTask != null) {
                    loadTask.requestAd();
                }
                ADTJ.onAdFull(
                        loadState.source, placementId, AdInfoConverter.adExtra(adUnitId));

                if (!activity.isFinishing()) {
                    try {

                        // Exceptions from the SDK are only printed, so the listener gets no
                        // failure callback for them.
                        rewardVideoAd.show(activity);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            } else {
                if (activity != null) {
                    startLoad(activity, false);
                }
            }
        } else {
            if (loadTask != null) {
                loadTask.requestAd();
            }
        }
    }


    @Override
    public void bindCallback(
            Context context,
            boolean filterTime,
            String placementId,
            app.ads.listener.AdLoadListener callback
    ) {
        super.bindCallback(context, filterTime, placementId, callback);

        if (rewardVideoAd == null) {
            notifyResult(false);
            return;
        }

        synchronized (this) {
            // Both the local flag and the SDK's own status are checked, so a load already running
            // is not duplicated; such a caller returns without any result.
            if (loadState.loading || rewardVideoAd.checkAdStatus().isLoading()) {
                return;
            }

            if (filterTime) {
                onDestroy();
            }

            if ( rewardVideoAd == null) {
                notifyResult(false);
                return;
            }

            // A cached ad is reported as success without loading; otherwise the flag stays set
            // until the loaded or failed callback clears it.
            if (!rewardVideoAd.isAdReady()) {
                loadState.loading = true;
                rewardVideoAd.load(context);
            } else {
                notifyResult(true);
            }
        }
    }
}
