package com.valmelor.android.wifimaster.outlive.view.mbactivity;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

import app.sdk.core.module.analytics.EventTracker;

/**
 * Reports how an outside page was reached: the "from" source, the page key ("outpage_key") and the
 * page's action ("create", "newintent"), as the analytics event "route".
 */
public class RouteLogger {

    public static void report(String from, String outPageKey, String action) {
        Map<String, Object> map = new HashMap<>();
        if (!TextUtils.isEmpty(from)) {
            map.put("from", from);
        }
        if (!TextUtils.isEmpty(outPageKey)) {
            map.put("outpage_key", outPageKey);
        }
        map.put("action", action);
        EventTracker.trackEvent("route", map);
    }
}
