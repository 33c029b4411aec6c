/*
 * Turns an AdParams request and one AdListBean entry into a loaded ad by handing the activity, the
 * entry's placement id and an AdSourceParams label to the matching AdViewHelper method, and
 * returns the MAdBase that call gives back. Every method builds the label's first part by joining
 * the scene name and the ad key with a colon, so scene "home" with key "feed" becomes "home:feed".
 * That first part is paired with the entry's own key and type.
 */
package app.lib.core.ui.ad.factory;

import com.valmelor.android.ad_api.adbase.MAdBase;
import com.valmelor.android.base_api_bean.AdListBean;

import app.ads.AdCloseListener;
import app.ads.AdSourceParams;
import app.ads.AdViewHelper;
import app.ads.dialog.outad.core.params.AdParams;
import app.ads.listener.AdEventListener;
import app.ads.listener.AdLoadCallback;

public class AdFactory {

    /**
     * Interstitials get no container, and the closeListener and callback go straight through to
     * AdViewHelper.
     */
    public static MAdBase loadInterstitialAd(AdParams adParams, AdListBean bean, AdCloseListener closeListener, AdLoadCallback callback) {
        return AdViewHelper.addInterstitialAdView(adParams.getActivity(), bean.getPlacementId(), false, closeListener, AdSourceParams.of(adParams.getExtSceneName() + ":" + adParams.getAdKey(), bean.getKey(), bean.getType()), callback);
    }

    /**
     * Native, banner and splash loads pass adParams.getContainer() as the view the ad goes into,
     * while interstitial and reward loads pass none.
     */
    public static MAdBase loadNativeAd(AdParams adParams, AdListBean adListBean) {
        return AdViewHelper.addNativeAdView(adParams.getActivity(), adParams.getContainer(), adListBean.getPlacementId(), AdSourceParams.of(adParams.getExtSceneName() + ":" + adParams.getAdKey(), adListBean.getKey(), adListBean.getType()));
    }

    public static MAdBase loadBannerAd(AdParams adParams, AdListBean adListBean) {
        return AdViewHelper.addBannerView(adParams.getActivity(), adParams.getContainer(), adListBean.getPlacementId(), AdSourceParams.of(adParams.getExtSceneName() + ":" + adParams.getAdKey(), adListBean.getKey(), adListBean.getType()));
    }

    public static MAdBase loadSplashAd(AdParams adParams, AdListBean adListBean, AdEventListener listener) {
        return AdViewHelper.addSplashView(adParams.getActivity(), adParams.getContainer(), adListBean.getPlacementId(), AdSourceParams.of(adParams.getExtSceneName() + ":" + adParams.getAdKey(), adListBean.getKey(), adListBean.getType()), true, listener);
    }

    public static MAdBase loadRewardAd(AdParams adParams, AdListBean bean, AdEventListener listener) {
        return AdViewHelper.addRewardAdView(adParams.getActivity(), bean.getPlacementId(), listener, AdSourceParams.of(adParams.getExtSceneName() + ":" + adParams.getAdKey(), bean.getKey(), bean.getType()), listener);
    }
}
