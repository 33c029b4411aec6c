/*
 * Requests an AnyThink banner for one placement and places it in a container the caller passes in.
 * The banner is sized from the screen width, and the code reports request, fill, failure, click,
 * show and close events through ADTJ, each tagged with the caller's ad position. loadBanner runs
 * beginRequest before it reads loadState, then builds, attaches and loads the view. The container
 * is made visible as soon as loading starts, and the listener hides it again if the banner fails.
 */
package com.valmelor.android.ad_api.adbase;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.anythink.banner.api.ATBannerListener;
import com.anythink.banner.api.ATBannerView;
import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.valmelor.android.api_tj.ad_tj.ADTJ;

import java.util.UUID;

import app.airquality.status.DimensionUtil;
import app.ads.listener.AdLoadCallback;
import app.ads.listener.AdLoadListener;

/**
 * 广告横幅
 */
public class MATBanner extends MAdBase {

    /**
     * Set once by the constructor and applied to every banner view this object creates.
     */
    public String placementId = "";

    public MATBanner(String placementId) {
        this.placementId = placementId;
    }

    /**
     * Static accessor that the anonymous listener reaches through MATBanner.this.
     */
    public static String getPlacementId(MATBanner banner) {
        return banner.placementId;
    }

    /**
     * Does nothing, because the banner view is a local in loadBanner and this class keeps no
     * reference to it.
     */
    @Override
    public void release() {

    }

    /**
     * Does nothing; banners load only through loadBanner, never through this shared preload path.
     */
    @Override
    public void bindCallback(Context context, boolean startShow, String adPosition, AdLoadListener callback) {

    }

    public void loadBanner(AppCompatActivity activity, ViewGroup viewGroup, String adPosition, AdLoadCallback callback) {
        beginRequest(activity, callback);

        // Each call gets a new random request id, so the events from separate loads can be told
        // apart.
        loadState.setRequestId("" + UUID.randomUUID().toString());
        ADTJ.onAdReq(loadState.source, adPosition, null);

        //创建一个此aT横幅
        ATBannerView mATBannerView = new ATBannerView(activity);
        //展示位 ID
        mATBannerView.setPlacementId(placementId);

        //宽度(需要根据实际情况去调整)
        int adWidth = activity.getResources().getDisplayMetrics().widthPixels - DimensionUtil.INSTANCE.dpToPx(32);
        // The banner is kept at a 4:1 ratio. For example, if the screen is 1080 px wide and
        // dpToPx(32) gives 96, the width is 984 and the height is 246.
        int actualBannerHeight = adWidth / 4;
        FrameLayout.LayoutParams mATBannerParams = new FrameLayout.LayoutParams(adWidth, actualBannerHeight);
        mATBannerView.setLayoutParams(mATBannerParams);
        //横幅高度(需要根据实际情况去调整)
        ViewGroup.LayoutParams layoutParamsNew = new FrameLayout.LayoutParams(adWidth, actualBannerHeight);
        mATBannerView.setLayoutParams(layoutParamsNew);

        // Detaches the view from any parent, because addView throws for a child that already has
        // one.
        if (mATBannerView.getParent() != null) {
            ((ViewGroup) mATBannerView.getParent()).removeView(mATBannerView);
        }
        //将横幅移除
        viewGroup.removeView(mATBannerView);
        //横幅增加
        viewGroup.addView(mATBannerView);

        mATBannerView.setBannerAdListener(new ATBannerListener() {
            @Override
            public void onBannerLoaded() {

                // onBannerLoaded carries no ATAdInfo, so the fill event is built from the
                // placement id instead.
                ADTJ.onAdFull(loadState.source, adPosition, AdInfoConverter.adExtra(getPlacementId(MATBanner.this)));
            }

            @Override
            public void onBannerFailed(AdError errorCode) {
                ADTJ.onAdFail(loadState.source, adPosition, AdInfoConverter.convertError(errorCode));
                String message = "onBannerFailed:" + errorCode.getFullErrorInfo();
                // Hides the whole container so no empty space is left where the banner would have
                // gone.
                viewGroup.setVisibility(View.GONE);
            }

            @Override
            public void onBannerClicked(ATAdInfo adInfo) {
                ADTJ.onAdClick(loadState.source, adPosition, AdInfoConverter.convert(adInfo));

            }

            @Override
            public void onBannerShow(ATAdInfo adInfo) {
                ADTJ.onAdShow(loadState.source, adPosition, AdInfoConverter.convert(adInfo));

            }

            @Override
            public void onBannerClose(ATAdInfo adInfo) {
                ADTJ.onAdClose(loadState.source, adPosition, AdInfoConverter.convert(adInfo));

                // On close, the view is removed from its parent, but the container keeps its
                // visibility.
                if (mATBannerView != null) {
                    if (mATBannerView.getParent() != null) {
                        ((ViewGroup) mATBannerView.getParent()).removeView(mATBannerView);
                    }
                }
            }

            @Override
            public void onBannerAutoRefreshFail(AdError errorCode) {
                // Auto-refresh failures are only logged, not sent to ADTJ.
                Log.e("MAdBase", "onBannerAutoRefreshFail:" + errorCode.getFullErrorInfo());
            }

            @Override
            public void onBannerAutoRefreshed(ATAdInfo adInfo) {

            }
        });
        //拉取横幅广告
        mATBannerView.loadAd();
        //显示横幅
        viewGroup.setVisibility(View.VISIBLE);

    }
}
