package app.config.info;

/**
 * The weather API's settings, read by its interceptor (app/ui/info/intercept/CommonRequestInterceptor.kt) and by
 * AesUtil: the debug switch, the app ids sent with each request, the version and the key that
 * encrypts the bodies (its first 16 characters) and signs them (its last 16). The real ids and
 * keys are not in the tree; these are placeholders, and the weather server stand-in in stubs/
 * reads the same ones.
 */
public class Env {
    public static boolean isDebug = AppConfig.debugMode;
    public static String DEBUG_APPID = "weather-debug";
    public static String RELEASE_APPID = "weather-release";
    public static String VERSION = AppConfig.versionName;
    public static String debugKey = "debug-placeholder-key-0123456789";
    public static String releaseKey = "release-placeholder-key-01234567";
}
