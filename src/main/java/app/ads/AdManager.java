package app.ads;

import android.app.Activity;
import android.text.TextUtils;

import com.valmelor.android.ad_api.adbase.MATBanner;
import com.valmelor.android.ad_api.adbase.MATInterstitial;
import com.valmelor.android.ad_api.adbase.MATNative;
import com.valmelor.android.ad_api.adbase.MCustomATSplashAd;
import com.valmelor.android.ad_api.adbase.MRewardAd;
import com.valmelor.android.base_api_bean.PlacementBean;

import java.util.HashMap;
import java.util.Map;

public class AdManager {
    public static volatile AdManager instance;
    public final String TAG = AdManager.class.getSimpleName();

    public Map<String, PlacementBean> placementBeans;

    public Map<String, MATBanner> bannerAds;
    public Map<String, MATInterstitial> interstitialAds;
    public Map<String, MRewardAd> rewardAds;
    public Map<String, MATNative> nativeAds;
    public Map<String, MCustomATSplashAd> splashAds;

    public AdManager() {
        initMaps();
    }

    // 双重检查锁定实现单例
    public static AdManager getInstance() {
        if (instance == null) {
            synchronized (AdManager.class) {
                if (instance == null) {
                    instance = new AdManager();
                }
            }
        }
        return instance;
    }

    public final void initMaps() {
        placementBeans = new HashMap<>();
        bannerAds = new HashMap<>();
        splashAds = new HashMap<>();
        nativeAds = new HashMap<>();
        interstitialAds = new HashMap<>();
        rewardAds = new HashMap<>();
    }

    public void putSplashAd(String eventId, MCustomATSplashAd splashAd) {
        splashAds.put(eventId, splashAd);
    }

    public MCustomATSplashAd loadSplashAd(String eventId) {
        MCustomATSplashAd splashAd = splashAds.get(eventId);
        if (splashAd == null) {
            splashAd = new MCustomATSplashAd(eventId);
            putSplashAd(eventId, splashAd);
        }
        return splashAd;
    }

    public PlacementBean getPlacementBean(String placementId) {
        if (placementBeans != null && placementBeans.get(placementId) != null) {
            return placementBeans.get(placementId);
        }
        PlacementBean bean = new PlacementBean();
        return bean;
    }

    public void setPlacementBeans(Map<String, PlacementBean> placementBeans) {
        this.placementBeans = placementBeans;
    }

    public Map<String, PlacementBean> getPlacementBeans() {
        return placementBeans;
    }

    public void putNativeAd(String eventId, MATNative nativeAd) {
        nativeAds.put(eventId, nativeAd);
    }

    public void putInterstitialAd(String eventId, MATInterstitial interstitialAd) {
        interstitialAds.put(eventId, interstitialAd);
    }


    public void putRewardAd(String eventId, MRewardAd rewardAd) {
        rewardAds.put(eventId, rewardAd);
    }

    public void showNativeAd(Activity context, String placementId, String eventId) {
        if (TextUtils.isEmpty(placementId))
            return;
        MATNative natieveAd = nativeAds.get(placementId);
        if (natieveAd == null) {
            natieveAd = new MATNative(placementId);
            putNativeAd(placementId, natieveAd);
        }
        natieveAd.startLoad(context, true);
    }

    public MATNative getNativeAd(String eventId) {
        if (TextUtils.isEmpty(eventId))
            return null;
        MATNative natieveAd = nativeAds.get(eventId);
        if (natieveAd == null) {
            natieveAd = new MATNative(eventId);
            nativeAds.put(eventId, natieveAd);
        }
        return natieveAd;
    }

    public void showInterstitialAd(Activity context, String placementId, String eventId) {
        StringBuilder sb = new StringBuilder();
        sb.append("initInterstitialAdView() called with: ")
                .append("context = [").append(context).append("], ")
                .append("placementId = [").append(placementId).append("], ")
                .append("eventId = [").append(eventId).append("]");
        if (TextUtils.isEmpty(placementId))
            return;
        MATInterstitial MATInterstitial = interstitialAds.get(placementId);
        if (MATInterstitial == null) {
            MATInterstitial = new MATInterstitial(placementId);
            putInterstitialAd(placementId, MATInterstitial);
        }
        MATInterstitial.startLoad(context, true);
    }

    public MATInterstitial getInterstitialAd(String eventId) {
        if (TextUtils.isEmpty(eventId))
            return null;
        MATInterstitial MATInterstitial = interstitialAds.get(eventId);
        if (MATInterstitial == null) {
            MATInterstitial = new MATInterstitial(eventId);
            interstitialAds.put(eventId, MATInterstitial);
        }
        return MATInterstitial;
    }

    public void showSplashAd(Activity context, String placementId, String eventId) {
        MCustomATSplashAd splashAd = splashAds.get(placementId);
        if (splashAd == null) {
            splashAd = new MCustomATSplashAd(placementId);
            putSplashAd(placementId, splashAd);
        }
        splashAd.startLoad(context, true);
    }

    public MCustomATSplashAd getSplashAd(String eventId) {
        if (TextUtils.isEmpty(eventId))
            return null;
        MCustomATSplashAd MTSplashAd = splashAds.get(eventId);
        if (MTSplashAd == null) {
            MTSplashAd = new MCustomATSplashAd(eventId);
            splashAds.put(eventId, MTSplashAd);
        }
        return MTSplashAd;
    }

    public MATBanner getBannerAd(String eventId) {
        return bannerAds.get(eventId);
    }

    public void showRewardAd(Activity context, String eventId) {
        if (TextUtils.isEmpty(eventId))
            return;
        MRewardAd rewardAd = rewardAds.get(eventId);
        if (rewardAd == null) {
            rewardAd = new MRewardAd(eventId);
            rewardAds.put(eventId, rewardAd);
        }
        rewardAd.startLoad(context, true);
    }

    public MRewardAd getRewardAd(String eventId) {
        if (TextUtils.isEmpty(eventId))
            return null;
        MRewardAd rewardAd = rewardAds.get(eventId);
        if (rewardAd == null) {
            rewardAd = new MRewardAd(eventId);
            rewardAds.put(eventId, rewardAd);
        }
        return rewardAd;
    }
}
