/*
 * Loads and displays one native ad placement through the AnyThink SDK in a container the caller
 * supplies. loadAd records the activity and container, then showAd either renders a cached ad or,
 * when none is ready, starts a request through bindCallback. SDK callbacks return to this same
 * object. onNativeAdLoaded clears the loading flag, delivers the pending result and renders again
 * if an activity and container are still held. onAdImpressed queues the next request. Each
 * rendered NativeAd is kept as the container's tag so that the next render or removeAdContainer
 * can destroy it.
 */
package com.valmelor.android.ad_api.adbase;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.core.api.AdError;
import com.anythink.nativead.api.ATNative;
import com.anythink.nativead.api.ATNativeAdView;
import com.anythink.nativead.api.ATNativeDislikeListener;
import com.anythink.nativead.api.ATNativeEventListener;
import com.anythink.nativead.api.ATNativeNetworkListener;
import com.anythink.nativead.api.NativeAd;
import com.anythink.network.gdt.GDTDownloadFirmInfo;
import com.valmelor.android.ad_api.ui.DownloadConfirmDialog;
import com.valmelor.android.ad_api.ui.NativeAdRenderer;
import com.valmelor.android.api_tj.ad_tj.ADTJ;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import app.airquality.status.DimensionUtil;
import app.ads.listener.AdLoadCallback;
import app.ads.listener.AdLoadListener;
import app.config.values.ConfigStore;
import app.sdk.core.util.AppContext;

public class MATNative extends MAdBase implements ATNativeEventListener, ATNativeNetworkListener {

    /**
     * Set by loadAd and used only for event reporting; the SDK request itself uses the placement
     * id given to the constructor.
     */
    public String placementId;
    /**
     * Held weakly so a cached ad does not keep an activity alive; null means there is no render
     * target, which stops onNativeAdLoaded from showing the ad.
     */
    public WeakReference<AppCompatActivity> activityRef;
    public ViewGroup adContainer;
    public ATNative atNative;
    /**
     * Written by configureLocalExtra before each request and passed to the SDK as the expected ad
     * size.
     */
    public int adWidth;
    public int adHeight;
    public final String adPlacementId;

    public MATNative(String placementId) {
        super();
        String message = "MATNative() called with: placementId = [" + placementId + "]";
        this.adPlacementId = placementId;
        // This instance is the network listener here and, through showAd, the event listener of
        // each ad, so all load and display callbacks land on it.
        atNative = new ATNative(AppContext.getContext(), placementId, this);
    }


    @Override
    public void onAdVideoStart(ATNativeAdView atNativeAdView) {

    }

    @Override
    public void onAdVideoEnd(ATNativeAdView atNativeAdView) {

    }

    @Override
    public void onAdVideoProgress(ATNativeAdView atNativeAdView, int i) {

    }

    @Override
    public void onAdClicked(ATNativeAdView atNativeAdView, ATAdInfo atAdInfo) {
        String message = "life: click " + loadState.getSource();
        ADTJ.onAdClick(loadState.source, placementId, AdInfoConverter.convert(atAdInfo));
    }

    @Override
    public void onAdImpressed(ATNativeAdView atNativeAdView, ATAdInfo atAdInfo) {
        String message = "life: show " + loadState.getSource();
        ADTJ.onAdShow(loadState.source, placementId, AdInfoConverter.convert(atAdInfo));
        // Passing true makes bindCallback call onDestroy unless a load is already running, and
        // that clears activityRef. The ad fetched here is therefore cached rather than shown,
        // until the next loadAd supplies an activity and showAd picks it up.
        if (null != activityRef) {
            AppCompatActivity activity = activityRef.get();
            if (activity != null) {
                //视图显示后自动再预加载一个
                startLoad(activity, true);
            }
        }
    }

    @Override
    public void onNativeAdLoadFail(AdError adError) {
        String failMessage = "onNativeAdLoadFail: " + adError.toString();
        ADTJ.onAdFail(loadState.source, placementId, AdInfoConverter.convertError(adError));
        // Clearing the flag lets the next showAd or bindCallback start a fresh request;
        // notifyResult then fires the pending listener once.
        loadState.loading = false;
        notifyResult(false);
        String message = "life: fail " + loadState.getSource();
    }

    @Override
    public void onNativeAdLoaded() {
        loadState.loading = false;
        notifyResult(true);
        // Renders only while a loadAd call still holds an activity; loads started from
        // onAdImpressed find activityRef cleared and stay cached.
        if (null != activityRef && null != adContainer) {
            showAd();
        }
    }

    @Override
    public void release() {
        activityRef = null;
    }

    /**
     * Finds the ad that showAd attached to this container through its tag and destroys it, so at
     * most one live NativeAd stays tied to a container.
     */
    public void destroyAd(ViewGroup adContainer) {
        if (adContainer != null && adContainer.getTag() instanceof NativeAd) {
            NativeAd nativeAd = (NativeAd) adContainer.getTag();
            nativeAd.destory();
            adContainer.setTag(null);
        }
    }

    /**
     * beginRequest runs first so the task is counted and started before showAd can deliver or
     * request anything.
     */
    public void loadAd(AppCompatActivity activity, ViewGroup container, String placementId, AdLoadCallback loadTask) {
        super.beginRequest(activity, loadTask);
        this.activityRef = new WeakReference<>(activity);
        this.adContainer = container;
        this.loadState.setRequestId(UUID.randomUUID().toString());
        this.placementId = placementId;

        ADTJ.onAdReq(loadState.source, placementId, null);
        // Renders at once if an ad is cached; otherwise it starts a load whose completion reaches
        // showAd again through onNativeAdLoaded.
        showAd();
        String message = "life: req " + loadState.getSource();
    }


    public final void configureLocalExtra(ATNative atNative) {
        // Example: if dpToPx(10) returns 30 on a 1080-pixel-wide screen, adWidth is 1080 - 60 =
        // 1020; adHeight is WRAP_CONTENT, so the ad chooses its own height.
        int screenWidth = DimensionUtil.INSTANCE.dpToPx(10.0F);
        adWidth = AppContext.getContext().getResources().getDisplayMetrics().widthPixels - 2 * screenWidth;
        adHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
        Map<String, Object> localExtra = new HashMap<>();
        localExtra.put("key_width", adWidth);
        localExtra.put("key_height", adHeight);
        //可选，仅针对头条信息流，表示视频广告开启自动播放时预期的视频封面图高
        localExtra.put("tt_image_height", 0);

        //可选，表示GDT模板广告视频视图的高度
        localExtra.put("gdtad_height", ViewGroup.LayoutParams.WRAP_CONTENT);

        atNative.setLocalExtra(localExtra);
    }

    /**
     * With no ready ad it may start a request and then always returns; rendering happens only when
     * the SDK reports an ad as ready.
     */
    public final void showAd() {
        //无缓存，触发加载
        if (atNative != null && !atNative.checkAdStatus().isReady()) {
            // Both the local flag and the SDK's own status are checked so that a request already
            // in flight is not sent twice.
            if (!loadState.loading && !atNative.checkAdStatus().isLoading()) {
                if (null != activityRef) {
                    AppCompatActivity activity = activityRef.get();
                    if (null != activity) {
                        startLoad(activity, false);
                    }
                }
            }
            return;
        }
        try {
            // A missing or finishing activity ends the call quietly and leaves the cached ad for a
            // later call.
            if (activityRef == null || activityRef.get() == null || activityRef.get().isFinishing()) {
                return;
            }
            final ATNativeAdView anyAdView = new ATNativeAdView(activityRef.get());

            // The view is the screen width minus 12dp on each side, centred horizontally in the
            // container.
            int width = activityRef.get().getResources().getDisplayMetrics().widthPixels - DimensionUtil.INSTANCE.dpToPx(12.0F) * 2;
            FrameLayout.LayoutParams adinfoLayout = new FrameLayout.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT);
            adinfoLayout.gravity = Gravity.CENTER_HORIZONTAL;
            adContainer.addView(anyAdView, adinfoLayout);

            NativeAd nativeAd = atNative.getNativeAd();
            if (nativeAd != null) {
                ADTJ.onAdFull(loadState.source, placementId, AdInfoConverter.convertAd(nativeAd, adPlacementId));
                nativeAd.setNativeEventListener(this);
                NativeAdRenderer helper = new NativeAdRenderer(activityRef.get());
                try {
                    nativeAd.setDislikeCallbackListener(new ATNativeDislikeListener() {
                        @Override
                        public void onAdCloseButtonClick(ATNativeAdView view, ATAdInfo entity) {
                            // The close button only detaches the ad view; the NativeAd stays
                            // tagged on the container until the next render or removal destroys
                            // it.
                            if (view.getParent() != null) {
                                ((ViewGroup) view.getParent()).removeView(view);
                            }
                        }
                    });

                    nativeAd.renderAdView(anyAdView, helper);
                    nativeAd.prepare(anyAdView, helper.getContainer(), null); //clickViewList为可点击的View的集合
                    adContainer.setVisibility(View.VISIBLE);
                    // The previous ad is destroyed only after the new one is prepared, and the new
                    // ad then takes its place as the tag.
                    destroyAd(adContainer);
                    adContainer.setTag(nativeAd);

                    // When ConfigStore.download is false, a GDT download click opens
                    // DownloadConfirmDialog with the SDK's confirm callback; confirm info from
                    // other networks gets no dialog.
                    if (!ConfigStore.download) {
                        //二次确认弹窗
                        nativeAd.setDownloadConfirmListener(new NativeAd.DownloadConfirmListener() {
                            @Override
                            public void onDownloadConfirm(final Context activity, ATAdInfo info, View dummyView, ATNetworkConfirmInfo networkInfo) {
                                if (networkInfo instanceof GDTDownloadFirmInfo) {
                                    GDTDownloadFirmInfo gdtdfInfo = (GDTDownloadFirmInfo) networkInfo;
                                    DownloadConfirmDialog dialog = new DownloadConfirmDialog(activity, gdtdfInfo.appInfoUrl, gdtdfInfo.confirmCallBack);
                                    dialog.show();
                                }
                            }
                        });
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Destroys the tagged ad of any container passed in, but detaches the container and clears the
     * field only when it is the very instance held in adContainer.
     */
    public void removeAdContainer(ViewGroup adContainer) {
        destroyAd(adContainer);
        if (this.adContainer != null && adContainer != null && this.adContainer == adContainer) {
            if (adContainer.getParent() != null) {
                ((ViewGroup) adContainer.getParent()).removeView(adContainer);
            }
            this.adContainer = null;
            String message = "removeAdContainer: set null " + adContainer;
        }

    }

    @Override
    public void bindCallback(Context context, boolean reuse, String adExtra, AdLoadListener callback) {
        super.bindCallback(context, reuse, adExtra, callback);

        if (atNative == null) {
            notifyResult(false);
            return;
        }

        // Locking makes the loading check and the setting of the flag one step, so two calls on
        // this instance cannot both send a request.
        synchronized (this) {
            if (loadState.loading || atNative.checkAdStatus().isLoading()) {
                return;
            }
            if (reuse) {
                onDestroy();
            }
            if (atNative == null) {
                notifyResult(false);
                return;
            }

            if (!atNative.checkAdStatus().isReady()) {
                //这里需要根据加载尺寸决定
                loadState.loading = true;
                // Size extras are refreshed just before each request so that they follow the
                // current screen width.
                configureLocalExtra(atNative);
                atNative.makeAdRequest();
            } else {
                notifyResult(true);
            }
        }
    }
}
