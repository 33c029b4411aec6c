/*
 * Sends analytics events to Umeng through MobclickAgent. Each method records either a bare event
 * id or an event with a small map of attributes such as page_name and index. Most methods take an
 * explicit Context, while trackEvent with a Map and trackSimpleEvent use the Application stored by
 * UmengSetup.preInitialize. Those two therefore need preInitialize to have run first. The many
 * single-line methods all forward to track, so they behave the same.
 */
package app.sdk.core.module.analytics;

import android.content.Context;
import android.text.TextUtils;

import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

public class EventTracker {
    // Page events of the screens (Umeng event ids)
    public static final String EVENT_MAIN = "main_page";
    public static final String PAGE_WELCOME = "welcome_page";
    public static final String AIR_QUALITY_PAGE = "air_quality_page";
    public static final String PAGE_WARNING = "weather_warning_page";
    public static final String ADD_CITY_PAGE = "add_city_page";
    public static final String TOOLS_PAGE = "tools_page";
    public static final String ANTIVIRUS_OPEN = "antivirus_page";
    public static final String PLAY_MACHINE = "play_machine_page";
    public static final String NET_SPEED_PAGE = "net_speed_page";
    public static final String RADIATION_CHECK_PAGE = "radiation_check_page";
    public static final String HOTSPOT_SHARE_PAGE = "hotspot_share_page";
    // sent by the city list and the net check
    public static final String PAGE_OPEN = "page_open";

    public static void trackEvent(String eventId, Map<String, Object> map) {
        // The map becomes the event's attributes; UmengSetup.application is null until
        // preInitialize runs.
        MobclickAgent.onEventObject(UmengSetup.application, eventId, map);
    }

    public static void trackSimpleEvent(String eventId) {
        // Null or empty ids are dropped, so no event is sent for them.
        if (TextUtils.isEmpty(eventId)) return;
        MobclickAgent.onEvent(UmengSetup.application, eventId);
    }

    public static void trackAdRequest(String page) {
        // Both ad methods send page as the page_name attribute, e.g. trackAdShow("tools") sends
        // "ad_show" with {page_name=tools}.
        Map<String, Object> map = new HashMap<>();
        map.put("page_name", page);
        trackEvent("ad_request", map);
    }
    public static void trackAdShow(String page) {
        Map<String, Object> map = new HashMap<>();
        map.put("page_name", page);
        trackEvent("ad_show", map);
    }

    // A page event: the screen was opened.
    public static void track(String eventId, Context context) {
        // Same empty-id guard as trackSimpleEvent, but this uses the caller's Context.
        if (TextUtils.isEmpty(eventId)) return;
        MobclickAgent.onEvent(context, eventId);
    }

    public static void trackView(String eventId, Context context) {
        track(eventId, context);
    }

    public static void trackPage(String eventId, Context context) {
        track(eventId, context);
    }

    public static void register(String eventId, Context context) {
        track(eventId, context);
    }

    public static void onEvent(String eventId, Context context) {
        track(eventId, context);
    }

    public static void trackEvent(String eventId, Context context) {
        track(eventId, context);
    }

    public static void report(String eventId) {
        trackSimpleEvent(eventId);
    }

    public static void trackWelcome(Context context) {
        track("welcome_init", context);
    }

    // A dialog was shown.
    public static void trackShow(String page, Context context) {
        Map<String, Object> map = new HashMap<>();
        map.put("page_name", page);
        // No empty check here: a null page is still sent as the page_name value.
        MobclickAgent.onEventObject(context, "dialog_show", map);
    }

    public static void trackExposure(String page, Context context) {
        trackShow(page, context);
    }

    // A button of a dialog was clicked; index tells which.
    public static void trackClick(String index, String page, Context context) {
        Map<String, Object> map = new HashMap<>();
        map.put("page_name", page);
        // index is passed as given, e.g. trackClick("1", "exit", ctx) sends "dialog_click" with
        // {page_name=exit, index=1}.
        map.put("index", index);
        MobclickAgent.onEventObject(context, "dialog_click", map);
    }
}
