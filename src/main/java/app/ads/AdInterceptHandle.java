package app.ads;

import android.app.Application;
import android.text.TextUtils;

import com.anythink.core.api.ATSDK;
import com.anythink.network.toutiao.TTATInitManager;

import app.sdk.ads.callback.AdShowCallback;
import app.sdk.ads.common.env.AdConfig;
import app.sdk.ads.config.AdFactory;
import logging.util.DebugLog;

public class AdInterceptHandle implements AdShowCallback {
    public static String appId = AdFactory.defaultAppId;
    public static String appKey = AdFactory.defaultAppKey;

    // no-op
    public static void setDebug(boolean isDebug) {
    }

    public static void setAppConfig(String key, String id) {
        if (TextUtils.isEmpty(id) || TextUtils.isEmpty(key))
            return;
        appId = id;
        appKey = key;
    }


    @Override
    public void init(Application application, AdShowCallback callback) {
        AdInterceptHandle.setDebug(false);
        initSdk(application);
    }

    public final void initSdk(Application application) {
        ATSDK.setNetworkLogDebug(AdConfig.isDebug);//setNetworkLogDebug日志打印
        ATSDK.integrationChecking(application);//TopOn集成检测
        ATSDK.setChannel(AdFactory.channel);
        ATSDK.setSubChannel(AdFactory.subChannel);
        ATSDK.deniedUploadDeviceInfo();
        TTATInitManager.getInstance().setIsOpenDirectDownload(false);
        ATSDK.init(application, appId, appKey);
        DebugLog.tag("third-sdk").log("TOPON_APPID = " + appId);
        DebugLog.tag("third-sdk").log("TOPON_APPKEY = " + appKey);

    }


}
