/*
 * Creates or reuses ad objects for banner, splash, interstitial, reward and native placements, and
 * starts their load or request with the caller's activity, container and key. Each add method
 * first asks the AdManager singleton for an instance by placement id. On a miss, the banner,
 * interstitial, reward and native methods return null for an empty id and otherwise build a new
 * instance. showPlacement and initViewByPlacementId read a placement's type string and dispatch to
 * the matching AdManager show or get call.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

import com.valmelor.android.ad_api.adbase.MATBanner;
import com.valmelor.android.ad_api.adbase.MATInterstitial;
import com.valmelor.android.ad_api.adbase.MATNative;
import com.valmelor.android.ad_api.adbase.MAdBase;
import com.valmelor.android.ad_api.adbase.MCustomATSplashAd;
import com.valmelor.android.ad_api.adbase.MRewardAd;
import com.valmelor.android.base_api_bean.AdListBean;
import com.valmelor.android.base_api_bean.PlacementBean;

import app.ads.listener.AdLoadCallback;
import app.ads.listener.AdLoadListener;
import app.ads.listener.SplashListener;

import java.lang.ref.SoftReference;

public class AdViewHelper {

    /**
     * 创建广告 返回 MATBanner，如果广告占位null 表示不展示
     */

    public static MATBanner addBannerView(AppCompatActivity activity, final ViewGroup containerView, String placementId, String key) {
        // Clearing the container first keeps a reload from stacking a second banner over the
        // previous one.
        containerView.removeAllViews();
        String TAG = "addBannerView: enter placementId = " + placementId;
        SoftReference<ViewGroup> viewGroupSoftReference = new SoftReference<>(containerView);

        SoftReference<AppCompatActivity> activitySoftReference = new SoftReference<>(activity);

        MATBanner matBanner = AdManager.getInstance().getBannerAd(placementId);
        // The empty-id check runs only on a cache miss, so a cached banner is still reloaded even
        // for an empty id. With no cached banner and an empty id, the caller gets null and the
        // container stays empty.
        if (matBanner == null) {
            if (TextUtils.isEmpty(placementId)) {
                return null;
            }
            // The new banner is not handed to AdManager, so a later call with the same id asks
            // AdManager again.
            matBanner = new MATBanner(placementId);
        }
        // The last argument is null, so no load callback is attached to this banner.
        matBanner.loadBanner(activitySoftReference.get(), viewGroupSoftReference.get(), key, null);
        return matBanner;
    }


    /**
     * 创建开屏广告
     */
    public static MCustomATSplashAd addSplashView(AppCompatActivity activity, final ViewGroup containerView, String placementId, String key, boolean useinshake, SplashListener splashListener) {
        containerView.removeAllViews();

        String TAG = "addSplashView placementId = " + placementId;

        MCustomATSplashAd mCustomATSplashAd = AdManager.getInstance().getSplashAd(placementId);
        if (mCustomATSplashAd == null) {
            // Unlike the other add methods, there is no empty-id check here; a cache miss takes
            // whatever instance AdManager.loadSplashAd returns.
            mCustomATSplashAd = AdManager.getInstance().loadSplashAd(placementId);
        }
        SoftReference<AppCompatActivity> activitySoftReference = new SoftReference<>(activity);
        SoftReference<ViewGroup> viewGroupSoftReference = new SoftReference<>(containerView);
        // The same splashListener fills both listener parameters of loadAd.
        mCustomATSplashAd.loadAd(activitySoftReference.get(), viewGroupSoftReference.get(), key, splashListener, splashListener);
        return mCustomATSplashAd;
    }


    /**
     * 创建插屏广告 返回
     */
    public static MATInterstitial addInterstitialAdView(AppCompatActivity activity, String placementId, boolean load, AdCloseListener closeListener, String key, AdLoadCallback adLoadCallback) {
        String TAG = "addInterstitialAdView: placementId = " + placementId;
        MATInterstitial mMATInterstitial = AdManager.getInstance().getInterstitialAd(placementId);
        if (mMATInterstitial == null) {
            if (TextUtils.isEmpty(placementId)) {
                return null;
            }
            mMATInterstitial = new MATInterstitial(placementId);
            // Storing the new interstitial means the next call with this placement id gets it from
            // AdManager instead of building another.
            AdManager.getInstance().putInterstitialAd(placementId, mMATInterstitial);
        }
        // request runs on every call, cached or new. It passes the close listener for show, click,
        // close and load-failure events, plus the load callback.
        mMATInterstitial.request(activity, closeListener, key, adLoadCallback);
        return mMATInterstitial;
    }


    /**
     * 创建激励广告
     */

    public static MRewardAd addRewardAdView(AppCompatActivity activity, String placementId,
                                            AdRewardListener adRewardListener, String key, AdLoadCallback adLoadCallback) {
        String TAG = "addInterstitialAdView: placementId = " + placementId;
        MRewardAd mAdBase = AdManager.getInstance().getRewardAd(placementId);
        if (mAdBase == null) {
            if (TextUtils.isEmpty(placementId)) {
                return null;
            }
            mAdBase = new MRewardAd(placementId);
            // Like interstitials, the new reward ad is stored through AdManager. requestAd
            // receives the reward listener, which also carries the inherited close events.
            AdManager.getInstance().putRewardAd(placementId, mAdBase);
        }
        mAdBase.requestAd(activity, adRewardListener, key, adLoadCallback);
        return mAdBase;
    }


    /**
     * 自渲染广告，直接显示到 containerView
     */
    public static MATNative addNativeAdView(AppCompatActivity activity, ViewGroup containerView, String placementId, String key) {
        containerView.removeAllViews();
        String TAG = "addNativeAdView: placementId = " + placementId;

        MATNative mATNative = AdManager.getInstance().getNativeAd(placementId);
        if (mATNative == null) {
            if (TextUtils.isEmpty(placementId)) {
                return null;
            }
            mATNative = new MATNative(placementId);
            AdManager.getInstance().putNativeAd(placementId, mATNative);
        }
        // The native ad renders straight into containerView, which was emptied at the top of the
        // method; no load callback is passed.
        mATNative.loadAd(activity, containerView, key, null);
        return mATNative;
    }

    /**
     * placementId 展示广告
     */
    public static void showPlacement(Activity activity, String placementId, String chanel) {
        PlacementBean placementBean = AdManager.getInstance().getPlacementBean(placementId);
        // A placement is shown only when it exists, is enabled and has at least one ad entry. Only
        // the first entry decides type and id; for example, a list holding a "splash" entry and
        // then a "native" entry shows the splash.
        if (placementBean != null && placementBean.enable && placementBean.adListBeans != null && placementBean.adListBeans.size() >= 1) {
            AdListBean adListBean = placementBean.adListBeans.get(0);
            if (adListBean != null) {
                String adType = adListBean.getType();
                // Types not listed here, such as "inter" or "mview_type", match no case and show
                // nothing. The reward case is not given the channel.
                switch (adType) {
                    case "native":
                        AdManager.getInstance().showNativeAd(activity, adListBean.getPlacementId(), chanel);
                        break;
                    case "splash":
                        AdManager.getInstance().showSplashAd(activity, adListBean.getPlacementId(), chanel);
                        break;
                    case "full_video":
                        AdManager.getInstance().showInterstitialAd(activity, adListBean.getPlacementId(), chanel);
                        break;
                    case "reword_video":
                        AdManager.getInstance().showRewardAd(activity, adListBean.getPlacementId());
                        break;
                }
            }
        }
    }


    /**
     * 按类型取出已缓存的广告并绑定加载监听
     */
    public static MAdBase initViewByPlacementId(Context mContext, AdListBean adListBean, String placementIdConfigId, AdLoadListener mAdLoadListener) {
        String TAG = "initViewByPlacementId() called with: context = [" + mContext + "], adListBean = [" + adListBean + "], mAdLoadListener = [" + mAdLoadListener + "]";

        MAdBase mAdBase = null;
        // A null context, or an entry with an empty placement id, yields null before the type is
        // read.
        if (mContext == null || TextUtils.isEmpty(adListBean.getPlacementId())) {
            return null;
        }
        String adType = adListBean.getType();
        switch (adType) {
            case "native":
                mAdBase = AdManager.getInstance().getNativeAd(adListBean.getPlacementId());
                break;
            case "splash":
                mAdBase = AdManager.getInstance().getSplashAd(adListBean.getPlacementId());
                break;
            // "inter" and "full_video" both resolve to the stored interstitial, and "mview_type"
            // resolves to the stored native ad.
            case "inter":
                mAdBase = AdManager.getInstance().getInterstitialAd(adListBean.getPlacementId());
                break;
            case "full_video":
                mAdBase = AdManager.getInstance().getInterstitialAd(adListBean.getPlacementId());
                break;
            case "reword_video":
                mAdBase = AdManager.getInstance().getRewardAd(adListBean.getPlacementId());
                break;
            case "mview_type":
                mAdBase = AdManager.getInstance().getNativeAd(adListBean.getPlacementId());
                break;
        }
        String message = "initViewByPlacementId: mAdBase = " + mAdBase;
        // Only an ad already held by AdManager gets the listener bound. An unknown type or a cache
        // miss returns null without binding, so the ad must already exist, for example from one of
        // the add methods.
        if (mAdBase != null) {
            mAdBase.bindCallback(mContext, true, placementIdConfigId, mAdLoadListener);
        }
        return mAdBase;
    }


}
