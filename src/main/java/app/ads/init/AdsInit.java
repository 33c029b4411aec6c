package app.ads.init;

import com.bytedance.sdk.openadsdk.TTAdSdk;

import app.core.base.sdk.SdkIds;
import app.sdk.core.util.AppContext;

/**
 * Starts the Pangle (CSJ) SDK with the app id of the ad config ("adsdk_init".csj_appid), before
 * the first-run splash asks it for an ad.
 */
public class AdsInit {

    public static void init() {
        TTAdSdk.init(AppContext.getApplication(), SdkIds.csjAppId);
    }
}
