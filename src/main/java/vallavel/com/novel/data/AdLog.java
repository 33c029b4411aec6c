/*
 * Static shared strings for a log tag prefix and versions; two versions default to "0.0".
 */
package vallavel.com.novel.data;

public class AdLog {
    public static String tagPrefix;
    public static String libVersion = "0.0";
    public static String appVersion;
    public static String sdkVersion = "0.0";

}
