/*
 * Keeps app-wide feature switches and timer values in mutable static fields that any code may read
 * or overwrite. ConfigHolder gathers two flags through chained setters, and apply then publishes
 * them: the news flag goes to the shared LiveData, and the dialog flag goes into enableSync.
 */
package app.config.values;

import app.config.livedata.NewsConfigProvider;

public class ConfigStore {


    public static String channel = "";

    /**
     * No check is made, so null or empty input is stored as given.
     */
    public static void setChannel(String chl) {
        channel = chl;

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
        public boolean news = false;
        public boolean dialog = false;

        public ConfigHolder setNews(boolean news) {
            this.news = news;
            return this;
        }

        public ConfigHolder setDialog(boolean dialog) {
            this.dialog = dialog;
            return this;
        }

        //通知监听处理影响
        public void apply() {
            // postValue delivers to observers later on the main thread, and when several posts
            // happen before delivery, observers see only the last value.
            NewsConfigProvider.getNewsConfig().postValue(news);
            // Takes effect at once, unlike the news value posted above, and writes enableSync, not
            // the static dialog field.
            ConfigStore.enableSync = dialog;
        }
    }
}
