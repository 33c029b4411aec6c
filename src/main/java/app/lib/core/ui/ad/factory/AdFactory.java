package app.lib.core.ui.ad.factory;

import com.valmelor.android.ad_api.adbase.MAdBase;
import com.valmelor.android.base_api_bean.AdListBean;

import app.lib.core.ads.HotspotManager;
import app.lib.core.ads.callback.AdLoadCallback;
import app.lib.core.ads.container.AdContainer;
import app.lib.core.ads.params.AdSourceParams;
import app.lib.core.ui.ad.params.AdParams;

public class AdFactory {

    public static MAdBase loadAdWithListener(AdParams adParams, AdListBean bean, HotspotManager xJsonManager, AdLoadCallback callback) {
        return app.lib.core.ads.AdFactory.createAdWithListener(adParams.getActivity(), bean.getPlacementId(), false, xJsonManager, AdSourceParams.of(adParams.getPageName() + ":" + adParams.getTag(), bean.getKey(), bean.getType()), callback);
    }

    public static MAdBase loadAd(AdParams adParams, AdListBean adListBean) {
        return app.lib.core.ads.AdFactory.createAd(adParams.getActivity(), adParams.getSlot(), adListBean.getPlacementId(), AdSourceParams.of(adParams.getPageName() + ":" + adParams.getTag(), adListBean.getKey(), adListBean.getType()));
    }

    public static MAdBase preloadAd(AdParams adParams, AdListBean adListBean) {
        return app.lib.core.ads.AdFactory.preload(adParams.getActivity(), adParams.getSlot(), adListBean.getPlacementId(), AdSourceParams.of(adParams.getTag(), adListBean.getKey(), adListBean.getType()));
    }

    public static MAdBase loadAdInContainer(AdParams adParams, AdListBean adListBean, AdContainer adContainer) {
        return app.lib.core.ads.AdFactory.createAdInContainer(adParams.getActivity(), adParams.getSlot(), adListBean.getPlacementId(), AdSourceParams.of(adParams.getPageName() + ":" + adParams.getTag(), adListBean.getKey(), adListBean.getType()), true, adContainer);
    }

    public static MAdBase preloadAdInContainer(AdParams adParams, AdListBean bean, AdContainer adContainer) {
        return app.lib.core.ads.AdFactory.preloadInContainer(adParams.getActivity(), bean.getPlacementId(), adContainer, AdSourceParams.of(adParams.getPageName() + ":" + adParams.getTag(), bean.getKey(), bean.getType()), adContainer);
    }
}
