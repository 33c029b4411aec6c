/*
 * Holds a parsed configuration: a strategy key, feature switches, SDK init ids and a list of ad
 * placements, with Gson mapping two JSON keys onto differently named fields. verityConfig checks
 * whether these parts fit together: it needs a strategy, and the "common" strategy also needs a
 * config and at least one placement. The nested Strategy, Config, TimerTurn and AdSdkInit classes
 * are non-static inner classes that only carry values, and toString renders the whole tree.
 */
package com.valmelor.android.base_api_bean;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import java.util.List;

@Keep
public class ConfigBean {
    public static final String TAG = "ConfigBean";
    public boolean isVerity;
    public Config config;
    /**
     * Stays false when the source has no audit value, because the initializer runs in the no-arg
     * constructor.
     */
    public boolean audit = false;
    public String req_type;
    public Strategy strategy;
    /**
     * Filled from the JSON key adsdk_init, not from the field name.
     */
    @SerializedName("adsdk_init")
    public AdSdkInit adSdkInit;
    /**
     * Filled from the JSON key ad_key; it stays null when that key is absent, which verityConfig
     * rejects for the common strategy.
     */
    @SerializedName("ad_key")
    public List<PlacementBean> adKey;

    /**
     * Each field is read once into a local before it is tested. Traces: a null strategy gives
     * false; key "Common" with config set and one placement gives true; key "Common" with an empty
     * adKey gives false; any other key, null included, gives true whatever adKey and config hold.
     */
    @SuppressWarnings("BooleanMethodIsAlwaysInverted")
    public boolean verityConfig() {

        final Strategy strategyBean = strategy;
        if (strategyBean == null) return false;
        final String key = strategyBean.key;

        // The "common" strategy needs placements and a config to be usable
        if ("common".equalsIgnoreCase(key)) {
            final List<PlacementBean> ad_key = adKey;
            if (ad_key == null || config == null) return false;
            // An empty list fails even when config is present.
            return ad_key.size() > 0;
        }

        return true;
    }

    @NonNull
    @Override
    public String toString() {
        return "ConfigBean{" +
                "isVerity=" + isVerity +
                ", adKey=" + adKey +
                ", config=" + config +
                ", audit=" + audit +
                ", req_type='" + req_type + '\'' +
                ", strategy=" + strategy +
                ", adSdkInit=" + adSdkInit +
                '}';
    }

    /**
     * Per-SDK ids and keys read from adsdk_init; ks_contentid is a long and the rest are strings,
     * so absent values become 0 or null.
     */
    public class AdSdkInit {
        public String topon_appid;
        public String topon_appkey;
        public String csj_appid;
        public String csj_first_splash;
        public String ks_appid;
        public long ks_contentid;

        @NonNull
        @Override
        public String toString() {
            return "AdSdkInit{" +
                    "topon_appid='" + topon_appid + '\'' +
                    ", topon_appkey='" + topon_appkey + '\'' +
                    ", csj_appid='" + csj_appid + '\'' +
                    ", csj_first_splash='" + csj_first_splash + '\'' +
                    ", ks_appid='" + ks_appid + '\'' +
                    ", ks_contentid=" + ks_contentid +
                    '}';
        }
    }

    public class Strategy {
        public String key;

        @NonNull
        @Override
        public String toString() {
            return "Strategy{" +
                    "key='" + key + '\'' +
                    '}';
        }
    }

    /**
     * Feature switches and timing values; with no toString here, ConfigBean.toString shows it only
     * as class name and hash.
     */
    public class Config {
        public boolean keepalive_icon;
        public int hour_turn_time;
        public boolean huawei_ad;
        public boolean mi_android_id;
        public boolean waterfall;
        public boolean news;
        public boolean video;
        public boolean reader;
        public boolean wallpaper;
        public boolean download;
        public boolean dialog;
        public boolean keepalive;
        public String ad_lock;
        public AdHomeTimeBean ad_home;
        public TimerTurn timerTurn;
    }

    /**
     * Three turn times held as longs, each 0 when absent.
     */
    public class TimerTurn {

        public long turn_one_time;
        public long turn_two_time;
        public long turn_three_time;

        @NonNull
        @Override
        public String toString() {
            return "TimerTurn{" +
                    "turn_one_time=" + turn_one_time +
                    ", turn_two_time=" + turn_two_time +
                    ", turn_three_time=" + turn_three_time +
                    '}';
        }
    }
}
