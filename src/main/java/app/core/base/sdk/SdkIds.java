package app.core.base.sdk;

/**
 * SDK ids taken from the ad config's "adsdk_init" and "config.ad_lock".
 */
public class SdkIds {
    public static String adLock = "";
    public static String csjAppId = "";
    public static String ksAppId = "";
    public static long ksContentId;
}
