/*
 * Checks the route events the outside page reports and the hourly turn time it keeps. Each event
 * is read from the recorded analytics list, newest first, so each check sees the latest report. A
 * push route leaves the turn time unset, while a "timehour:" route stores one no earlier than the
 * moment the page opened. A new intent to the same page reports again with action newintent, and
 * the last lines only check that the ad test screen has both containers.
 */
package com.valmelor.android.wifimaster.outlive.view.mbactivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.tencent.mmkv.MMKV;
import com.umeng.analytics.MobclickAgent;
import com.valmelor.android.ad_api.R;
import com.valmelor.android.ad_api.test.AdTestActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class RouteActivityTest {

    private static Map<String, Object> lastRoute() {
        // Scanning under the list's own lock keeps the indices valid while it is read, and walking
        // from the end makes the newest route event win.
        synchronized (MobclickAgent.SENT) {
            for (int i = MobclickAgent.SENT.size() - 1; i >= 0; i--) {
                if (MobclickAgent.SENT.get(i).id.equals("route")) {
                    return MobclickAgent.SENT.get(i).params;
                }
            }
        }
        // Reached only when no recorded event has the id "route".
        throw new AssertionError("no route reported");
    }

    private static ActivityController<RouteActivity> open(String from, String outPageKey) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RouteActivity.class)
                .putExtra("from", from)
                .putExtra("outpage_key", outPageKey);
        // The assertions right after each call expect the create report to have happened within
        // setup.
        return Robolectric.buildActivity(RouteActivity.class, intent).setup();
    }

    @Test
    public void outsidePageReportsItsRouteAndKeepsTheHourlyTurnTime() {
        open("push", "wallpaper");
        assertEquals("push", lastRoute().get("from"));
        assertEquals("wallpaper", lastRoute().get("outpage_key"));
        assertEquals("create", lastRoute().get("action"));
        // 0 is the default passed in, so this holds only while nothing is stored under the key.
        assertEquals(0L, MMKV.defaultMMKV().getLong("turn_time:lastTime", 0L));

        // Taken before opening, so the stored time can only be checked against a lower bound.
        long before = System.currentTimeMillis();
        ActivityController<RouteActivity> page = open("timehour:9", "lock_news");
        assertEquals("timehour:9", page.get().getRouteFrom());
        assertTrue(MMKV.defaultMMKV().getLong("turn_time:lastTime", 0L) >= before);

        // newIntent reuses the same activity; the extras come in a fresh intent with no component
        // set.
        page.newIntent(new Intent().putExtra("from", "push").putExtra("outpage_key", "lock_news"));
        assertEquals("newintent", lastRoute().get("action"));
        assertEquals("push", lastRoute().get("from"));

        AdTestActivity test = Robolectric.setupActivity(AdTestActivity.class);
        assertNotNull(test.findViewById(R.id.ad_contenaer));
        assertNotNull(test.findViewById(R.id.ad_contenaer2));
    }
}
