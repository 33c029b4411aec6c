package com.valmelor.android.ad_api.adbase;

/**
 * Remembers when a full-screen (interstitial) ad was last shown.
 */
public class FullScreenAdState {
    public static final FullScreenAdState state = new FullScreenAdState();

    public long lastShownTime;

    public void onShown() {
        lastShownTime = System.currentTimeMillis();
    }
}
