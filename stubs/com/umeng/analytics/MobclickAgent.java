// Stand-in for the Umeng analytics SDK (not served): events are not sent anywhere, they are kept
// in order in SENT so that the app's own event calls can be seen.
package com.umeng.analytics;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class MobclickAgent {
    public enum PageMode { AUTO, MANUAL, LEGACY_AUTO, LEGACY_MANUAL }

    /** One analytics event as the app handed it on. */
    public static final class Event {
        public final String id;
        public final Map<String, Object> params;

        Event(String id, Map<String, Object> params) {
            this.id = id;
            this.params = params;
        }
    }

    public static final List<Event> SENT = Collections.synchronizedList(new ArrayList<>());
    public static PageMode pageMode = PageMode.AUTO;

    public static void onEvent(Context context, String eventId) {
        SENT.add(new Event(eventId, Collections.emptyMap()));
    }

    public static void onEventObject(Context context, String eventId, Map<String, Object> map) {
        SENT.add(new Event(eventId, map == null ? Collections.emptyMap() : new LinkedHashMap<>(map)));
    }

    public static void setPageCollectionMode(PageMode mode) {
        pageMode = mode;
    }
}
