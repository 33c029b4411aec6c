/*
 * Caches one ad object per string key for each of five ad kinds (banner, interstitial, reward,
 * native, splash), plus a map of placement settings, all reached through a lazily created shared
 * instance. Show methods look up the key in the kind's map, create and store an ad object if none
 * is there, then call startLoad(context, true) on it. Get methods do the same lookup-or-create but
 * return the object without loading it. Because both use the same key, an ad started by a show
 * call is the one a later get call with that key returns. The maps are plain HashMaps guarded by
 * no lock, and only instance creation is synchronized.
 */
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
    /**
     * Must stay volatile so that double-checked locking in getInstance never hands another thread
     * a partly constructed manager.
     */
    public static volatile AdManager instance;
    public final String TAG = AdManager.class.getSimpleName();

    /**
     * Replaced as a whole by setPlacementBeans, which may store null; getPlacementBean checks for
     * null before reading it.
     */
    public Map<String, PlacementBean> placementBeans;

    /**
     * Each ad map holds one reusable object per key, so repeated calls with the same string reach
     * the same ad instead of building new ones.
     */
    public Map<String, MATBanner> bannerAds;
    public Map<String, MATInterstitial> interstitialAds;
    public Map<String, MRewardAd> rewardAds;
    public Map<String, MATNative> nativeAds;
    public Map<String, MCustomATSplashAd> splashAds;

    /**
     * The constructor is public, so code can build a separate manager with its own empty maps
     * instead of calling getInstance.
     */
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

    /**
     * Calling this again replaces every map with an empty one, dropping all cached ads and
     * placement settings. It is final because the constructor calls it.
     */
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

    /**
     * Works like getSplashAd but has no empty-key check, so a null or empty id is stored as a key
     * of its own.
     */
    public MCustomATSplashAd loadSplashAd(String eventId) {
        MCustomATSplashAd splashAd = splashAds.get(eventId);
        if (splashAd == null) {
            splashAd = new MCustomATSplashAd(eventId);
            putSplashAd(eventId, splashAd);
        }
        return splashAd;
    }

    /**
     * Returns the stored bean for the id. If the map is null or has no entry, it returns a new
     * default bean that is not stored, so two misses for "a" give two different objects.
     */
    public PlacementBean getPlacementBean(String placementId) {
        if (placementBeans != null && placementBeans.get(placementId) != null) {
            return placementBeans.get(placementId);
        }
        return new PlacementBean();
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

    /**
     * Empty or null placementId returns without loading anything. The cache key is placementId, so
     * getNativeAd with that same string later returns this object.
     */
    public void showNativeAd(Activity context, String placementId, String eventId) {
        if (TextUtils.isEmpty(placementId))
            return;
        MATNative nativeAd = nativeAds.get(placementId);
        if (nativeAd == null) {
            nativeAd = new MATNative(placementId);
            putNativeAd(placementId, nativeAd);
        }
        nativeAd.startLoad(context, true);
    }

    /**
     * Returns null for a null or empty key. Otherwise it creates and stores the ad if it is
     * missing, but never starts loading.
     */
    public MATNative getNativeAd(String eventId) {
        if (TextUtils.isEmpty(eventId))
            return null;
        MATNative nativeAd = nativeAds.get(eventId);
        if (nativeAd == null) {
            nativeAd = new MATNative(eventId);
            nativeAds.put(eventId, nativeAd);
        }
        return nativeAd;
    }

    public void showInterstitialAd(Activity context, String placementId, String eventId) {
        StringBuilder sb = new StringBuilder();
        sb.append("initInterstitialAdView() called with: ")
                .append("context = [").append(context).append("], ")
                .append("placementId = [").append(placementId).append("], ")
                .append("eventId = [").append(eventId).append("]");
        if (TextUtils.isEmpty(placementId))
            return;
        MATInterstitial interstitialAd = interstitialAds.get(placementId);
        if (interstitialAd == null) {
            interstitialAd = new MATInterstitial(placementId);
            putInterstitialAd(placementId, interstitialAd);
        }
        interstitialAd.startLoad(context, true);
    }

    public MATInterstitial getInterstitialAd(String eventId) {
        if (TextUtils.isEmpty(eventId))
            return null;
        MATInterstitial interstitialAd = interstitialAds.get(eventId);
        if (interstitialAd == null) {
            interstitialAd = new MATInterstitial(eventId);
            interstitialAds.put(eventId, interstitialAd);
        }
        return interstitialAd;
    }

    /**
     * Unlike the other show methods this has no empty check, so a null or empty placementId
     * becomes a map key.
     */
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
        MCustomATSplashAd splashAd = splashAds.get(eventId);
        if (splashAd == null) {
            splashAd = new MCustomATSplashAd(eventId);
            splashAds.put(eventId, splashAd);
        }
        return splashAd;
    }

    /**
     * Never creates a banner: it returns null unless the public bannerAds map was filled directly,
     * since no method here puts into it.
     */
    public MATBanner getBannerAd(String eventId) {
        return bannerAds.get(eventId);
    }

    /**
     * The reward cache is keyed by eventId alone, matching getRewardAd, so both reach the same
     * object.
     */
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
