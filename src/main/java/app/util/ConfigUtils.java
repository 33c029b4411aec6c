/*
 * Parses a JSON configuration string with Gson and pushes its parts into process-wide static
 * holders: ad placements go to AdManager, feature flags and timers to ConfigStore, and SDK
 * identifiers to SdkIds, TopOnInitializer and AppConfig. After applying, the raw string is cached
 * in the default MMKV store under "config:json". loadCachedConfig returns that cached string, or
 * the bundled config.json asset when nothing is cached.
 */
package app.util;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.valmelor.android.base_api_bean.AdHomeTimeBean;
import com.valmelor.android.base_api_bean.ConfigBean;
import com.valmelor.android.base_api_bean.PlacementBean;
import com.tencent.mmkv.MMKV;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Map;

import app.ads.AdManager;
import app.ads.TopOnInitializer;
import app.sdk.core.util.LogUtils;
import app.config.info.AppConfig;
import app.config.values.ConfigStore;
import app.core.base.sdk.SdkIds;

public class ConfigUtils {
    /**
     * Synchronized on the class, so two calls cannot interleave their writes to the shared static
     * fields.
     */
    public static synchronized void applyConfig(String content, int from) {
        LogUtils.logChunked("ConfigUtils", "configJson = " + content);
        // Content must be non-empty JSON; Gson gives null for an empty string, and configBean is
        // dereferenced below without a check.
        ConfigBean configBean = new Gson().fromJson(content, ConfigBean.class);
        // Placements are keyed by scene_key, so a duplicate key keeps the later entry; an empty or
        // missing adKey list still installs an empty map, replacing earlier placements.
        Map<String, PlacementBean> map = new HashMap<>();
        if (configBean.adKey != null && configBean.adKey.size() > 0) {
            for (PlacementBean item : configBean.adKey) {
                map.put(item.scene_key, item);
            }
        }
        AdManager.getInstance().setPlacementBeans(map);
        if (configBean.config != null) {
            // Each of these fields is assigned even when it is absent from the JSON, so it
            // replaces whatever ConfigStore held before.
            ConfigStore.waterfall = configBean.config.waterfall;
            ConfigStore.download = configBean.config.download;
            ConfigStore.keepalive = configBean.config.keepalive;
            ConfigStore.news = configBean.config.news;
            ConfigStore.dialog = configBean.config.dialog;
            ConfigStore.video = configBean.config.video;
            ConfigStore.miAndroidId = configBean.config.mi_android_id;
            ConfigStore.huaweiAd = configBean.config.huawei_ad;
            ConfigStore.keepaliveIcon = configBean.config.keepalive_icon;
            ConfigStore.reader = configBean.config.reader;
            // Timer values overwrite only when positive; a turn_two_time of 0 keeps the previous
            // timerTurnTwo, and a missing timerTurn block keeps all three.
            if (configBean.config.timerTurn != null) {
                if (configBean.config.timerTurn.turn_one_time > 0) {
                    ConfigStore.timerTurnOne = configBean.config.timerTurn.turn_one_time;
                }
                if (configBean.config.timerTurn.turn_two_time > 0) {
                    ConfigStore.timerTurnTwo = configBean.config.timerTurn.turn_two_time;
                }
                if (configBean.config.timerTurn.turn_three_time > 0) {
                    ConfigStore.timerTurnThree = configBean.config.timerTurn.turn_three_time;
                }
            }
            // An empty or missing ad_lock leaves the earlier SdkIds.adLock in place.
            if (!TextUtils.isEmpty(configBean.config.ad_lock)) {
                SdkIds.adLock = configBean.config.ad_lock;
            }
            AdHomeTimeBean adHomeTimeBean = configBean.config.ad_home;
            // Without ad_home, both the enabled flag and the interval keep their prior values.
            if (adHomeTimeBean != null) {
                ConfigStore.adHomeEnabled = adHomeTimeBean.isEnable();
                ConfigStore.adHomeIntervalTime = adHomeTimeBean.getInterval_time();
            }
            ConfigStore.wallpaper = configBean.config.wallpaper;
        }
        if (configBean.adSdkInit != null) {
            // TopOn keys are forwarded even when empty, unlike the identifiers below, which change
            // only on a non-empty string or a positive ks_contentid.
            TopOnInitializer.setAppConfig(configBean.adSdkInit.topon_appkey, configBean.adSdkInit.topon_appid);
            if (!TextUtils.isEmpty(configBean.adSdkInit.csj_appid)) {
                SdkIds.csjAppId = configBean.adSdkInit.csj_appid;
            }
            if (!TextUtils.isEmpty(configBean.adSdkInit.csj_first_splash)) {
                AppConfig.buildNumber = configBean.adSdkInit.csj_first_splash;
            }
            if (!TextUtils.isEmpty(configBean.adSdkInit.ks_appid)) {
                SdkIds.ksAppId = configBean.adSdkInit.ks_appid;
            }
            if (configBean.adSdkInit.ks_contentid > 0) {
                SdkIds.ksContentId = configBean.adSdkInit.ks_contentid;
            }
        }
        // Must run after the assignments above, since the holder is filled from the just-updated
        // ConfigStore.dialog and ConfigStore.news before apply.
        ConfigStore.ConfigHolder configHolder = new ConfigStore.ConfigHolder();
        //更新
        configHolder.setDialog(ConfigStore.dialog);
        //更新
        configHolder.setNews(ConfigStore.news);
        //应用
        configHolder.apply();
        // Reached only when parsing and applying did not throw, so a failing payload never
        // replaces the cached copy.
        saveConfigJson(content);
    }

    public static String loadCachedConfig(Context context) {
        // Returns the string last saved by saveConfigJson; an empty or absent entry falls back to
        // the asset, and the result is empty if that read fails too.
        String cache = MMKV.defaultMMKV().decodeString("config:json");
        if (TextUtils.isEmpty(cache)) {
            cache = readAssetFile(context, "config.json");
        }
        return cache;
    }

    public static String readAssetFile(Context context, String fileName) {
        String result = "";
        try {
            // Bytes are decoded with the platform default charset, and any failure, such as a
            // missing asset, ends in the empty result below.
            InputStreamReader inputReader = new InputStreamReader(context.getResources().getAssets().open(fileName));
            BufferedReader bufReader = new BufferedReader(inputReader);
            String line = "";
            StringBuilder content = new StringBuilder();
            // Lines are joined without their line breaks, which still leaves JSON parseable.
            while ((line = bufReader.readLine()) != null)
                content.append(line);
            inputReader.close();
            bufReader.close();
            return content.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }


    public static void saveConfigJson(String configJson) {
        // Overwrites the previous cached config under the key that loadCachedConfig reads.
        MMKV.defaultMMKV().encode("config:json", configJson);
    }
}
