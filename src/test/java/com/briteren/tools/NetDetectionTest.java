/*
 * Sets up a Wi-Fi connection in Robolectric's Wi-Fi manager and runs the network detection
 * checklist to its end, then the detail page. The checklist is driven by a timer on its own
 * thread, so the test polls with real sleeps while moving the main looper clock in small steps.
 * Choreographer frames are paused so they follow that clock. Once the last row shows, the filled
 * rows are checked against the connection details. Six more seconds end the animation and open the
 * detail page.
 */
package com.briteren.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.airbnb.lottie.LottieTask;
import com.briteren.databinding.ActivityNetDetectionBindingImpl;
import com.briteren.tools.netdetection.view.NetDetectionActivity;
import com.briteren.tools.netdetection.view.NetDetectionDetailActivity;
import com.weather.jinghao.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowWifiInfo;

import java.net.InetAddress;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class NetDetectionTest {

    @Before
    public void loadAnimationsInline() {
        // Lottie parses asset animations on a pool thread; inline, they are ready when the looper idles
        LottieTask.EXECUTOR = Runnable::run;
    }

    @Test
    public void checklistTicksOffTheWifiDetailsThenOpensTheDetailPage() throws Exception {
        // The SSID, IP and MAC set here are the values the checklist rows must show.
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setSSID("HomeNet");
        shadowOf(info).setInetAddress(InetAddress.getByName("192.168.1.23"));
        shadowOf(info).setMacAddress("a4:5e:60:12:34:56");
        WifiManager wifi = (WifiManager) RuntimeEnvironment.getApplication().getSystemService(Context.WIFI_SERVICE);
        shadowOf(wifi).setConnectionInfo(info);

        // frames move only with the clock, which the test moves along with the real time the timer takes
        ShadowChoreographer.setPaused(true);
        NetDetectionActivity check = Robolectric.buildActivity(NetDetectionActivity.class).setup().get();
        // the checklist's timer ticks every 450 ms of real time on its own thread
        long deadline = System.currentTimeMillis() + 10_000;
        while (check.binding.titletask.getVisibility() != View.VISIBLE && System.currentTimeMillis() < deadline) {
            // Each pass gives the timer thread 50 ms of real time to post its tick, then runs the
            // posted work while moving the clock 20 ms. With ticks every 450 ms, that is about
            // nine passes for each tick.
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        for (View row : new View[]{check.binding.title1, check.binding.title7, check.binding.titleIp,
                check.binding.titleMac, check.binding.titletask}) {
            assertEquals(View.VISIBLE, row.getVisibility());
        }
        // When the MAC row is filled, its loading indicator becomes INVISIBLE rather than GONE.
        assertEquals(View.INVISIBLE, check.binding.loadingMac.getVisibility());
        assertEquals("192.168.1.23", check.binding.titleIp.getText().toString());
        assertEquals("a4:5e:60:12:34:56", check.binding.titleMac.getText().toString());
        // The SSID sits in a generated binding field reachable only through the Impl class.
        assertEquals("HomeNet", ((ActivityNetDetectionBindingImpl) check.binding).mboundView24.getText().toString());
        // The page stays open until its closing animation ends.
        assertFalse(check.isFinishing());

        // the animation's end opens the detail page
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        Intent toDetail = shadowOf(check).getNextStartedActivity();
        assertEquals(NetDetectionDetailActivity.class.getName(), toDetail.getComponent().getClassName());
        assertTrue(check.isFinishing());

        NetDetectionDetailActivity detail = Robolectric.buildActivity(NetDetectionDetailActivity.class, toDetail).setup().get();
        assertEquals("该网络安全状态良好", ((TextView) detail.findViewById(R.id.titleTv)).getText().toString());
        // The detail page reports all 7 checks passed for this connection.
        assertEquals("已通过7项安全检测", ((TextView) detail.findViewById(R.id.subTitleTv)).getText().toString());
    }
}
