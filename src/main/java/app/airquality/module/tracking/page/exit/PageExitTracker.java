package app.airquality.module.tracking.page.exit;

import com.tencent.mmkv.MMKV;

/**
 * Remembers when a tool page last finished its work (report), so a repeat visit within
 * BLOCK_TIME is blocked: it skips the animation and shows the kept result (isPageBlocked).
 */
public class PageExitTracker {

    // the same window as the deep clean's cache time: 3 hours
    public static final long BLOCK_TIME = 3 * 60 * 60 * 1000L;

    public static void report(String pageId) {
        MMKV.defaultMMKV().encode("page_exit:" + pageId, System.currentTimeMillis());
    }

    public static boolean isPageBlocked(String pageKey) {
        long exitTime = MMKV.defaultMMKV().getLong("page_exit:" + pageKey, 0L);
        return exitTime > 0 && System.currentTimeMillis() - exitTime < BLOCK_TIME;
    }
}
