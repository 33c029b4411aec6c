package app.sdk.core.module.analytics;

import android.text.TextUtils;

import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

public class EventTracker {
    public static void trackEvent(String eventId, Map<String, Object> map) {
        MobclickAgent.onEventObject(UmengSetup.application, eventId, map);
    }

    public static void trackSimpleEvent(String eventId) {
        if (TextUtils.isEmpty(eventId)) return;
        MobclickAgent.onEvent(UmengSetup.application, eventId);
    }

    public static void trackAdRequest(String page) {
        Map<String, Object> map = new HashMap<>();
        map.put("page_name", page);
        trackEvent("ad_request", map);
    }
    public static void trackAdShow(String page) {
        Map<String, Object> map = new HashMap<>();
        map.put("page_name", page);
        trackEvent("ad_show", map);
    }

}
