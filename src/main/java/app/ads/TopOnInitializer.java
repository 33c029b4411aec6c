/*
 * Starts the TopOn ad SDK with an app id and key held in two static fields, which start from
 * TopOnDefaults and can be replaced through setAppConfig. init calls initSdk, which sets the SDK's
 * logging, channel, sub-channel and device-info rule and turns off direct download for the Toutiao
 * network before ATSDK.init. The id and key are read only at that call, so setAppConfig must run
 * before init to take effect.
 */
package app.ads;

import android.app.Application;
import android.text.TextUtils;

import com.anythink.core.api.ATSDK;
import com.anythink.network.toutiao.TTATInitManager;

import app.config.info.AppConfig;
import app.config.values.ConfigStore;
import app.init.Initializer;
import timber.log.Timber;

public class TopOnInitializer implements Initializer {
    public static String appId = TopOnDefaults.defaultAppId;
    public static String appKey = TopOnDefaults.defaultAppKey;

    // no-op
    public static void setDebug(boolean isDebug) {
    }

    /**
     * Nothing changes unless both values are non-empty. The key comes first and the id second.
     */
    public static void setAppConfig(String key, String id) {
        if (TextUtils.isEmpty(id) || TextUtils.isEmpty(key))
            return;
        appId = id;
        appKey = key;
    }


    @Override
    public void init(Application application, Initializer callback) {
        TopOnInitializer.setDebug(false);
        initSdk(application);
    }

    public final void initSdk(Application application) {
        ATSDK.setNetworkLogDebug(AppConfig.debugMode);//setNetworkLogDebug日志打印
        ATSDK.integrationChecking(application);//TopOn集成检测
        ATSDK.setChannel(ConfigStore.channel);
        ATSDK.setSubChannel(TopOnDefaults.subChannel);
        ATSDK.deniedUploadDeviceInfo();
        TTATInitManager.getInstance().setIsOpenDirectDownload(false);
        ATSDK.init(application, appId, appKey);
        Timber.tag("third-sdk").d("TOPON_APPID = " + appId);
        Timber.tag("third-sdk").d("TOPON_APPKEY = " + appKey);

    }


}
