/*
 * Checks the hotspot share screen against a Wi-Fi manager shadow that keeps the local-only hotspot
 * callback instead of answering it, so the test plays the system's reply. The test grants location
 * and lets the screen request a hotspot. It answers with a reservation built from a
 * SoftApConfiguration, then checks the shown name and key and runs the countdown to the success
 * view. Finally it checks that leaving the screen closes the reservation, including when the
 * answer arrives after the screen is gone. Lottie tasks run inline before the test.
 */
package com.briteren.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.net.wifi.SoftApConfiguration;
import android.net.wifi.WifiManager;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import com.airbnb.lottie.LottieTask;
import com.briteren.databinding.BaseBarBindingImpl;
import com.briteren.tools.radiationshare.HotspotShareActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowWifiManager;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

/**
 * The shadow is registered only for this test class, replacing Robolectric's default for
 * WifiManager.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = HotspotShareTest.ShadowHotspotWifiManager.class)
public class HotspotShareTest {

    /** Robolectric's Wi-Fi manager, keeping the local-only hotspot request for the device's answer. */
    @Implements(WifiManager.class)
    public static class ShadowHotspotWifiManager extends ShadowWifiManager {
        /**
         * Holds the callback from the latest start request; each request overwrites it, so after a
         * new activity asks, it refers to that activity's callback.
         */
        WifiManager.LocalOnlyHotspotCallback hotspotCallback;

        @Implementation
        protected void startLocalOnlyHotspot(WifiManager.LocalOnlyHotspotCallback callback, Handler handler) {
            hotspotCallback = callback;
        }
    }

    @Before
    public void loadAnimationsInline() {
        // Lottie parses asset animations on a pool thread; inline, they are ready when the looper idles
        LottieTask.EXECUTOR = Runnable::run;
    }

    @Test
    public void withLocationGrantedShowsHotspotNameAndKeyThenSuccess() {
        // Both location permissions are granted before setup, so the screen asks for the hotspot
        // while it is being created.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        ActivityController<HotspotShareActivity> controller = Robolectric.buildActivity(HotspotShareActivity.class).setup();
        HotspotShareActivity share = controller.get();
        assertEquals("热点分享", ((BaseBarBindingImpl) share.binding.hotspotIncludeTop).mboundView2.getText().toString());

        // the system starts the hotspot and answers with its reservation
        WifiManager wifi = (WifiManager) RuntimeEnvironment.getApplication().getSystemService(Context.WIFI_SERVICE);
        // Shadow.extract returns the custom shadow bound to this manager, giving access to the
        // stored callback.
        ShadowHotspotWifiManager shadow = Shadow.extract(wifi);
        assertNotNull(shadow.hotspotCallback);
        SoftApConfiguration config = new SoftApConfiguration.Builder()
                .setSsid("AndroidShare_1234")
                .setPassphrase("k3y-12345", SoftApConfiguration.SECURITY_TYPE_WPA2_PSK)
                .build();
        // The reservation is an inner class of WifiManager, so it is built through this manager
        // instance. Closing it sets its private mClosed field, which is read below.
        WifiManager.LocalOnlyHotspotReservation reservation = wifi.new LocalOnlyHotspotReservation(config);
        shadow.hotspotCallback.onStarted(reservation);
        shadowOf(Looper.getMainLooper()).idle();
        // The SSID and passphrase are shown joined by a newline.
        assertEquals("AndroidShare_1234\nk3y-12345", share.binding.tvId.getText().toString());
        // The countdown may already have ticked, so any remaining time from 1 to 6 seconds is
        // accepted. The actual text is the failure message.
        assertTrue(share.binding.tvTime.getText().toString(),
                share.binding.tvTime.getText().toString().matches("该过程预计需要[1-6] S"));

        // the 6 s countdown ends on the success view with the flow ad
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertEquals(View.GONE, share.binding.groupHotspot.getVisibility());
        assertEquals(View.VISIBLE, share.binding.groupHotspotSucc.getVisibility());
        assertEquals(1, share.binding.flAdFlow.getChildCount());

        // the system back button leaves the screen: the hotspot is closed
        share.getOnBackPressedDispatcher().onBackPressed();
        controller.pause().stop().destroy();
        assertTrue(ReflectionHelpers.<Boolean>getField(reservation, "mClosed"));

        // left again before the system answers: the late hotspot is closed as it comes
        Robolectric.buildActivity(HotspotShareActivity.class).setup().pause().stop().destroy();
        WifiManager.LocalOnlyHotspotReservation late = wifi.new LocalOnlyHotspotReservation(config);
        shadow.hotspotCallback.onStarted(late);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ReflectionHelpers.<Boolean>getField(late, "mClosed"));
    }
}
