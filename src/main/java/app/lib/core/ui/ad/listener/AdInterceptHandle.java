package app.lib.core.ui.ad.listener;

import android.text.TextUtils;

import com.valmelor.android.ad_api.adbase.MAdBase;
import com.valmelor.android.base_api_bean.AdListBean;
import com.valmelor.android.base_api_bean.PlacementBean;

import java.util.ArrayList;
import java.util.List;

import app.ads.AdManager;
import app.ads.dialog.outad.core.params.AdParams;
import app.ads.listener.AdEventListener;
import app.lib.core.ui.ad.factory.AdFactory;

/**
 * One ad of a placement (scene key and its index in the placement's "ad_list_beans"): shows it
 * through AdFactory by its type and tells the listening scopes how it goes.
 */
public class AdInterceptHandle {
    public final String adKey;
    public final int adIndex;
    public final List<AdHandleListener> listeners = new ArrayList<>();
    public MAdBase adBase;

    // The wrapper's events, passed on to the listeners.
    public final AdEventListener events = new AdEventListener() {
        @Override
        public void start() {
            for (AdHandleListener listener : snapshot()) {
                listener.requestAd();
            }
        }

        @Override
        public void requestAd() {
            // The load has ended; whether the ad shows or fails is reported next.
        }

        @Override
        public void onAdShow() {
            for (AdHandleListener listener : snapshot()) {
                listener.onAdShown();
            }
        }

        @Override
        public void onFinish() {
            finishAll();
        }

        @Override
        public void onClose() {
            finishAll();
        }

        @Override
        public void onLoadFailed() {
            finishAll();
        }

        @Override
        public void onAdClick() {
        }

        @Override
        public void onReward() {
        }
    };

    public AdInterceptHandle(String adKey, int adIndex) {
        this.adKey = adKey;
        this.adIndex = adIndex;
    }

    // The handle of the placement's first ad; null when the params name no placement.
    public static AdInterceptHandle createIntercept(AdParams adParams) {
        if (TextUtils.isEmpty(adParams.getAdKey())) {
            return null;
        }
        return create(adParams.getAdKey(), 0);
    }

    public static AdInterceptHandle create(String adKey, int adIndex) {
        return new AdInterceptHandle(adKey, adIndex);
    }

    // The config of this handle's ad, or null when the placement lists none at its index.
    public AdListBean getAdListBean() {
        PlacementBean placementBean = AdManager.getInstance().getPlacementBean(adKey);
        if (placementBean.adListBeans == null || adIndex < 0 || adIndex >= placementBean.adListBeans.size()) {
            return null;
        }
        return placementBean.adListBeans.get(adIndex);
    }

    public void addListener(AdHandleListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeListener(AdHandleListener listener) {
        listeners.remove(listener);
    }

    public void doIntercept(AdInterceptHandle handle, AdParams adParams, AdListBean adListBean) {
        boolean enable = AdManager.getInstance().getPlacementBean(handle.adKey).enable;
        for (AdHandleListener listener : handle.snapshot()) {
            listener.onEnableChanged(enable);
        }
        MAdBase ad = null;
        String type = adListBean.getType() == null ? "" : adListBean.getType();
        switch (type) {
            case "native":
                ad = AdFactory.loadNativeAd(adParams, adListBean);
                break;
            case "mview_type":
                ad = AdFactory.loadBannerAd(adParams, adListBean);
                break;
            case "inter":
            case "full_video":
                ad = AdFactory.loadInterstitialAd(adParams, adListBean, handle.events, handle.events);
                break;
            case "splash":
                ad = AdFactory.loadSplashAd(adParams, adListBean, handle.events);
                break;
            case "reword_video":
                ad = AdFactory.loadRewardAd(adParams, adListBean, handle.events);
                break;
        }
        if (ad == null) {
            handle.finishAll();
            return;
        }
        handle.adBase = ad;
        for (AdHandleListener listener : handle.snapshot()) {
            listener.addAd(ad);
        }
    }

    public void destroy() {
        listeners.clear();
        adBase = null;
    }

    public final void finishAll() {
        for (AdHandleListener listener : snapshot()) {
            listener.onFinish();
        }
    }

    // A copy, so a listener may remove itself while it is told.
    public final List<AdHandleListener> snapshot() {
        return new ArrayList<>(listeners);
    }
}
