// Stand-in for the Pangle (ByteDance CSJ) ad SDK, not served here: init only records what it was
// given; the ad manager hands out the splash loader.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdSdk {
    public static boolean initialized;
    public static String appId;

    public static void init(Context context, String appId) {
        TTAdSdk.appId = appId;
        initialized = true;
    }

    public static TTAdManager getAdManager() {
        return new TTAdManager();
    }
}
