package app.config.values;

import app.config.livedata.NewsConfigProvider;

public class ConfigStore {


    public static String channel = "";

    public static void setChannel(String chl) {
        channel = chl;
        String ss = "setCHANNEL: " + chl;

    }

    public static long retryDelay = 10L;
    public static boolean enableSplash = true;
    public static long maxRetries = 20L;
    public static boolean enableTracking = true;
    public static long pollSeconds = 5L;

    public static boolean enableAds = true;
    public static boolean enableCache = true;
    public static boolean enableNotify = true;
    public static boolean enableReports = true;
    public static boolean enableUpdates = true;
    public static String defaultTimeout = "40";
    public static boolean enableLogging = true;
    public static boolean enableSync = true;




    public static boolean enableVibrate = true;
    public static boolean enableDark = true;
    public static boolean enableSound = true;
    public static boolean enableLocation = true;

    /**
     * Chain setEnabled and setPending, then call apply to publish both flags.
     */
    public static class ConfigHolder {

        //监听用属性
        public boolean enabled = false;
        public boolean cache = false;

        public ConfigHolder setEnabled(boolean enable) {
            this.enabled = enable;
            return this;
        }

        public ConfigHolder setPending(boolean pending) {
            this.cache = pending;
            return this;
        }

        //通知监听处理影响
        public void apply() {
            // postValue delivers later on the main thread, while enableSync changes at once.
            // Readers can briefly see the new sync flag alongside the old news value.
            NewsConfigProvider.getNewsConfig().postValue(enabled);
            ConfigStore.enableSync = cache;
        }
    }
}
