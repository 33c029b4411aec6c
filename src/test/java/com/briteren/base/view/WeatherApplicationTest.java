/*
 * Checks application start-up under Robolectric. The application is registered both with
 * AppContext and as WeatherApplication.instance. The bundled asset config has put an enabled
 * in_splash placement into AdManager. The first_open event is not sent again when initComponents
 * runs a second time.
 */
package com.briteren.base.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.umeng.analytics.MobclickAgent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.ads.AdManager;
import app.sdk.core.util.AppContext;

@RunWith(RobolectricTestRunner.class)
public class WeatherApplicationTest {

    /**
     * Streams the shared SENT list while holding its monitor and counts only first_open events.
     */
    private static long firstOpenEvents() {
        synchronized (MobclickAgent.SENT) {
            return MobclickAgent.SENT.stream().filter(e -> e.id.equals("first_open")).count();
        }
    }

    @Test
    public void startAppliesAssetConfigAndSendsFirstOpenOnce() {
        WeatherApplication app = (WeatherApplication) RuntimeEnvironment.getApplication();
        assertSame(app, AppContext.getApplication());
        assertSame(app, WeatherApplication.instance);

        assertTrue(AdManager.getInstance().getPlacementBeans().containsKey("in_splash"));
        assertTrue(AdManager.getInstance().getPlacementBean("in_splash").enable);

        // Robolectric has already created the application before the test body runs, so at least
        // one first_open is recorded. SENT is static and may hold events from earlier tests, so
        // the check uses >= 1 and compares counts before and after rather than expecting an exact
        // number.
        long sent = firstOpenEvents();
        assertTrue(sent >= 1);
        app.initComponents(); // a later start of the same install
        assertEquals(sent, firstOpenEvents());
    }
}
