// Stand-in for the AnyThink (TopOn) SDK, not served here: init only records what it was given.
package com.anythink.core.api;

import android.content.Context;

public class ATSDK {
    public static boolean initialized;
    public static String appId;
    public static String appKey;
    public static String channel;
    public static String subChannel;
    public static boolean networkLogDebug;

    public static void setNetworkLogDebug(boolean debug) {
        networkLogDebug = debug;
    }

    /**
     * Empty here; the SDK runs and logs an integration check.
     */
    public static void integrationChecking(Context context) {
    }

    public static void setChannel(String channel) {
        ATSDK.channel = channel;
    }

    public static void setSubChannel(String subChannel) {
        ATSDK.subChannel = subChannel;
    }

    /**
     * Ignored here; the SDK withholds the named device info.
     */
    public static void deniedUploadDeviceInfo(String... deviceInfos) {
    }

    public static void init(Context context, String appId, String appKey) {
        ATSDK.appId = appId;
        ATSDK.appKey = appKey;
        initialized = true;
    }
}
