/*
 * Wraps one AnyThink interstitial placement and acts as its own listener. request stores the
 * activity weakly, along with the close listener, ad position and a new request id, then calls
 * showAd. showAd shows the ad if it is ready; otherwise it calls startLoad, and
 * onInterstitialAdLoaded calls showAd again, so a request moves from load to show by itself.
 * bindCallback is a separate preload path, guarded under the object lock by loadState.loading and
 * the SDK's own loading status. The actual show is posted to the main thread after 10 ms through
 * one reused ShowRunnable. Closing the ad calls startLoad again with true.
 */
package com.valmelor.android.ad_api.adbase;

import android.app.Activity;
import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.interstitial.api.ATInterstitial;
import com.anythink.interstitial.api.ATInterstitialListener;
import com.valmelor.android.api_tj.ad_tj.ADTJ;

import java.lang.ref.WeakReference;
import java.util.UUID;

import app.ads.AdCloseListener;
import app.ads.listener.AdLoadCallback;
import app.ads.listener.AdLoadListener;
import app.sdk.core.util.AppContext;
import app.sdk.core.util.MainThreadHandler;

/**
 * 中插
 */
public class MATInterstitial extends MAdBase implements ATInterstitialListener {

    /**
     * Created once in the constructor with the application context rather than an activity, which
     * is why showing needs the activity stored in activityRef.
     */
    public final ATInterstitial interstitial;
    public final String placementId;
    /**
     * A single runnable is reused, so MainThreadHandler.cancel can remove a queued show before a
     * new one is posted.
     */
    public ShowRunnable showTask = new ShowRunnable();
    /**
     * Weak, so a finished activity can still be collected. Once release sets it to null, showAd
     * returns early and onInterstitialAdLoaded no longer shows the ad.
     */
    public WeakReference<AppCompatActivity> activityRef;
    public AdCloseListener closeListener;


    public MATInterstitial(String placementId) {
        this.placementId = placementId;
        interstitial = new ATInterstitial(AppContext.getContext(), placementId);
        interstitial.setAdListener(this);
    }

    /**
     * Stays null until request sets it, and every ADTJ report reads it.
     */
    public String adPosition;

    @Override
    public void release() {
        activityRef = null;
    }

    @Override
    public void onInterstitialAdVideoStart(ATAdInfo entity) {

    }

    @Override
    public void onInterstitialAdVideoEnd(ATAdInfo entity) {

    }

    @Override
    public void onInterstitialAdVideoError(AdError error) {

    }

    public void request(AppCompatActivity activity, final AdCloseListener closeListener, final String adPosition, AdLoadCallback callback) {

        beginRequest(activity, callback);

        this.activityRef = new WeakReference<>(activity);
        this.closeListener = closeListener;
        loadState.setRequestId("" + UUID.randomUUID());

        String message = "adlife  request " + loadState.getSource();

        this.adPosition = adPosition;
        ADTJ.onAdReq(loadState.source, adPosition, null);
        // If no ad is ready yet, showAd starts a load, and the loaded callback shows the ad later.
        showAd();
    }

    @Override
    public void bindCallback(Context context, boolean forceReport, String adPosition, AdLoadListener callback) {
        // Runs the base class binding before any load decision is made.
        super.bindCallback(context, forceReport, adPosition, callback);

        if (interstitial == null) {
            notifyResult(false);
            return;
        }

        // The lock and the loading check keep concurrent calls from starting two loads. The loaded
        // and failed callbacks clear loadState.loading.
        synchronized (this) {
            if (loadState.loading || interstitial.checkAdStatus().isLoading()) {
                return;
            }
            if (forceReport) {
                this.onDestroy();
            }

            if (interstitial == null) {
                notifyResult(false);
            }
            // If an ad is already cached, success is reported at once without loading.
            if (!interstitial.isAdReady()) {
                loadState.loading = true;
                interstitial.load(context);
            } else {
                notifyResult(true);
            }
        }

    }

    public final void showAd() {
        String message = "showAd() called " + placementId;

        // Without an interstitial or a live activity, there is nothing to show on.
        if (interstitial == null || activityRef == null || activityRef.get() == null) {
            if (loadTask != null) {
                loadTask.requestAd();
            }
            return;
        }

        boolean ready = interstitial.isAdReady();
        if (ready) {

            if (loadTask != null) {
                loadTask.requestAd();
            }
            // The fill event is reported only when an ad is ready at show time.
            ADTJ.onAdFull(loadState.source, adPosition, AdInfoConverter.convertInterstitial(interstitial));
        } else {
            if (activityRef != null) {
                AppCompatActivity activity = activityRef.get();
                if (activity != null) {
                    startLoad(activity, false);
                }
            }
            return;
        }
        // Skips showing on an activity that is finishing.
        if (activityRef.get().isFinishing()) {
            if (loadTask != null) {
                loadTask.requestAd();
            }
            return;
        }

        try {
            // Cancelling before update makes sure a show queued earlier cannot run with the new
            // activity and show twice.
            MainThreadHandler.cancel(showTask);
            showTask.update(interstitial, activityRef.get());
            MainThreadHandler.runDelayed(showTask, 10);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onInterstitialAdLoaded() {
        String message = "onInterstitialAdLoaded: " + interstitial.checkAdStatus().isReady();

        // The loading flag is cleared before the result is reported, so a bindCallback made from
        // inside the callback can load again.
        loadState.loading = false;
        notifyResult(true);

        // The ad is shown automatically only while a request has left an activity reference in
        // place.
        if (activityRef != null) {
            showAd();
        }

    }

    @Override
    public void onInterstitialAdLoadFail(AdError error) {
        String message = "adlife  fail " + loadState.getSource() + " " + error.toString();
        ADTJ.onAdFail(loadState.source, adPosition, AdInfoConverter.convertError(error));
        loadState.loading = false;

        notifyResult(false);
        // The close listener hears about a failure as well, so the caller can go on without the
        // ad.
        if (closeListener != null) {
            closeListener.onLoadFailed();
        }
        if (loadTask != null) {
            loadTask.requestAd();
        }
    }

    @Override
    public void onInterstitialAdClicked(ATAdInfo adInfo) {
        String message = "adlife  click " + loadState.getSource();
        ADTJ.onAdClick(loadState.source, adPosition, AdInfoConverter.convert(adInfo));

    }

    @Override
    public void onInterstitialAdShow(ATAdInfo adInfo) {
        String showId = adInfo.getShowId();

        if (closeListener != null) {
            closeListener.onAdShow();
        }
        String message = "adlife  show " + loadState.getSource();
        ADTJ.onAdShow(loadState.source, adPosition, AdInfoConverter.convert(adInfo));
        // Records the show in the shared FullScreenAdState.
        FullScreenAdState.state.onShown();
    }

    @Override
    public void onInterstitialAdClose(ATAdInfo adInfo) {
        String message = "adlife  close " + loadState.getSource();

        ADTJ.onAdClose(loadState.source, adPosition, AdInfoConverter.convert(adInfo));
        if (closeListener != null) {
            closeListener.onClose();
        }

        if (activityRef != null) {
            Activity activity = activityRef.get();
            if (activity != null) {
                // After a close, another load is started with true while the activity is still
                // alive.
                startLoad(activity, true);
            }
        }
    }


    /**
     * Holds strong references to the activity and the ad until the next update replaces them.
     */
    public static class ShowRunnable implements Runnable {
        public Activity activity;
        public ATInterstitial interstitial;

        @Override
        public void run() {
            if (interstitial != null && activity != null) {
                interstitial.show(activity);
            }
        }

        public void update(ATInterstitial interstitial, Activity activity) {
            this.interstitial = interstitial;
            this.activity = activity;
        }
    }

}
