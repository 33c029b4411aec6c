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
import app.ads.core.base.converter.AdInfoConverter;
import app.ads.core.base.listener.AdLoadCallback;
import app.ads.core.config.ContextProvider;

public class MRewardAd extends MAdBase implements ATRewardVideoListener {

   public final ATRewardVideoAd rewardVideoAd;
    public WeakReference<AppCompatActivity> activityRef;

    public String placementId;
    public final String adUnitId;
    public MRewardAd(String adUnitId) {
        this.adUnitId = adUnitId;
        rewardVideoAd = new ATRewardVideoAd(ContextProvider.getContext(), adUnitId);
        rewardVideoAd.setAdListener(this);
    }

    @Override
    public void onRewardedVideoAdLoaded() {
        adState.loadState = false;

        notifyResult(true);   // 成功

        if (activityRef != null) {
            showAd(activityRef.get());
        }
    }

    @Override
    public void onRewardedVideoAdFailed(AdError adError) {

        String error = "adlife  fail " + adState.requestId() + " " + adError.toString();

        ADTJ.onAdFail(
                adState.requestCount, placementId, AdInfoConverter.convertError(adError));

        adState.loadState = false;
        notifyResult(false);   // 失败

        if (rewardListener != null) {
            rewardListener.release();
        }
        if (loadTask != null){
            loadTask.onLoadFailed();
        }
    }

    @Override
    public void onRewardedVideoAdPlayStart(ATAdInfo adInfo) {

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
        ADTJ.onAdShow(adState.requestCount, placementId, AdInfoConverter.convert(adInfo));
        if (rewardListener!= null){
            rewardListener.onReward();
        }
    }

    @Override
    public void onRewardedVideoAdPlayClicked(ATAdInfo adInfo) {
        ADTJ.onAdClick(adState.requestCount, placementId, AdInfoConverter.convert(adInfo));

    }

    @Override
    public void release() {
        activityRef = null;
    }

    public void requestAd(AppCompatActivity activity,
                          AdRewardListener listener,
                          String showId, AdLoadCallback loadCallback ) {

        if (activity == null || activity.isFinishing()) {
            return;
        }

        super.beginRequest(activity, loadCallback);

        activityRef = new WeakReference<>(activity);
        this.rewardListener = listener;
        adState.setRequestId(""+UUID.randomUUID());
        String log =  "adlife  request " + adState.requestId();

        placementId = showId;
        ADTJ.onAdReq(adState.requestCount, showId, null);
        showAd(activityRef.get());
    }

    public final void showAd(AppCompatActivity activity) {

        if (activity == null) {
            if (loadTask != null) {
                loadTask.onLoadFailed();
            }
            return;
        }

        if (rewardVideoAd != null && activity != null) {

            if (rewardVideoAd.isAdReady()) {
                if (loadTask != null) {
                    loadTask.onLoadFailed();
                }
                ADTJ.onAdFull(
                        adState.requestCount, placementId, AdInfoConverter.adExtra(adUnitId));

                if (!activity.isFinishing()) {
                    try {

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
                loadTask.onLoadFailed();
            }
        }
    }


    @Override
    public void bindCallback(
            Context context,
            boolean filterTime,
            String placementId,
            app.ads.core.base.listener.AdParams adParam
    ) {
        super.bindCallback(context, filterTime, placementId, adParam);

        if (rewardVideoAd == null) {
            notifyResult(false);
            return;
        }

        synchronized (this) {
            if (adState.loadState || rewardVideoAd.checkAdStatus().isLoading()) {
                return;
            }

            if (filterTime) {
                onDestroy();
            }

            if ( rewardVideoAd == null) {
                notifyResult(false);
                return;
            }

            if (!rewardVideoAd.isAdReady()) {
                adState.loadState = true;
                rewardVideoAd.load(context);
            } else {
                notifyResult(true);
            }
        }
    }
}
