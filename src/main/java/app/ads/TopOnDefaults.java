package app.ads;

/**
 * TopOn settings used until the ad config ("adsdk_init") supplies the app id and key through
 * TopOnInitializer.setAppConfig. The real values are not in the tree.
 */
public class TopOnDefaults {
    public static String defaultAppId = "";
    public static String defaultAppKey = "";
    public static String subChannel = "";
}
