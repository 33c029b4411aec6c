/*
 * Holds app identity and build settings in static fields, so every part of the app reads one
 * shared copy. Constructing an instance overwrites all seven values; until then the field
 * initializers apply, for example versionName "1.0.1" and debugMode true.
 */
package app.config.info;

public class AppConfig {
    //应用名称
    public static String appName = "";
    public static String channelName = "";
    public static String appKey = "";
    public static String packageName = "";

    public static String buildNumber = "";

    public static String versionName = "1.0.1";

    //调试模式
    public static boolean debugMode = true;


    /**
     * Writes static fields, so a second construction replaces the values seen everywhere,
     * including by code that read them before.
     */
    public AppConfig(String pupackageName, String app_name, String app_key, String channel_name, boolean debug_mode, String version_name, String build_number) {
        packageName = pupackageName;
        appName = app_name;
        appKey = app_key;
        channelName = channel_name;
        debugMode = debug_mode;
        versionName = version_name;
        buildNumber = build_number;
    }
}
