package app.config.values;

import app.config.livedata.NewsConfigProvider;

public class ConfigStore {


    public static String channel = "";

    public static void setChannel(String chl) {
        channel = chl;
        String ss = "setCHANNEL: " + chl;

    }

    public static long timerTurnOne = 10L;
    public static boolean waterfall = true;
    public static long timerTurnTwo = 20L;
    public static boolean download = true;
    public static long timerTurnThree = 5L;

    public static boolean keepalive = true;
    public static boolean news = true;
    public static boolean dialog = true;
    public static boolean video = true;
    public static boolean miAndroidId = true;
    public static String adHomeIntervalTime = "40";
    public static boolean huaweiAd = true;
    public static boolean enableSync = true;




    public static boolean keepaliveIcon = true;
    public static boolean reader = true;
    public static boolean adHomeEnabled = true;
    public static boolean wallpaper = true;
    public static boolean clickConfirm = false;

    /**
     * Chain setNews and setDialog, then call apply to publish both flags.
     */
    public static class ConfigHolder {

        //监听用属性
        public boolean enabled = false;
        public boolean cache = false;

        public ConfigHolder setNews(boolean enable) {
            this.enabled = enable;
            return this;
        }

        public ConfigHolder setDialog(boolean pending) {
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
