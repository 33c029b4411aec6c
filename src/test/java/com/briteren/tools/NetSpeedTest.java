/*
 * Drives the network speed screen against the local weather server and checks both the hand-off to
 * the result page and the screen's gauge timer. The first test polls the view model's state in
 * real time while draining the main looper, reads the ping and download figures once it finishes,
 * then advances looper time through the upload phase and rebuilds the result activity from the
 * captured intent. The second test fires the download state twice by hand and then tears the
 * activity down, checking after each step that a timer was cancelled.
 */
package com.briteren.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.briteren.databinding.ActivityNetSpeedBindingImpl;
import com.briteren.tools.nettest.view.NetSpeedActivity;
import com.briteren.tools.nettest.view.NetTestSpeedResultActivity;
import com.weather.jinghao.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.Timer;
import java.util.TimerTask;

import app.ui.nettest.network.netspeed.NetSpeedViewModel;
import app.ui.nettest.network.speedtest.DownloadTester;
import weatherserver.LocalWeatherServer;

@RunWith(RobolectricTestRunner.class)
public class NetSpeedTest {

    @Before
    public void downloadFromTheLocalServer() {
        // Runs before each test so the static URL already names the local server's port when the
        // activity starts its download; being static, it stays set for any later test in the same
        // JVM.
        DownloadTester.downloadUrl = "http://127.0.0.1:" + LocalWeatherServer.INSTANCE.getServer().getPort()
                + "/download?size=1048576";
    }

    @Test
    public void downloadFromTheLocalServerEndsOnTheResultPage() throws Exception {
        // setup() takes the activity through create, start and resume, after which the test
        // expects ping and download to be under way.
        NetSpeedActivity speed = Robolectric.buildActivity(NetSpeedActivity.class).setup().get();

        // ping and download run on a worker thread; wait until the download is measured
        long deadline = System.currentTimeMillis() + 10_000;
        // Both the sleep and the looper drain are needed: the worker thread needs wall-clock time,
        // and anything it posts to the main looper runs only when the loop idles it. Passing the
        // 10-second deadline ends the loop without failing, and the assertions below then fail
        // instead.
        while (!NetSpeedViewModel.STATE_FINISHED.equals(speed.viewModel.getState().getValue())
                && System.currentTimeMillis() < deadline) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // the ping figure shown is the average Debian's ping printed for this machine
        String ping = speed.viewModel.getPingText().getValue();
        // The message argument is the ping text itself, so a failure shows what was displayed;
        // only a plain run of digits passes, so an empty text fails too.
        assertTrue(ping, ping.matches("\\d+"));
        // The generated binding field must show the same string as the view model, which shows the
        // layout binds the ping value.
        assertEquals(ping, ((ActivityNetSpeedBindingImpl) speed.binding).mboundView19.getText().toString());
        String down = speed.viewModel.getDownloadText().getValue();
        assertTrue(down, Integer.parseInt(down) > 0);
        // By now the screen must have moved on to its upload phase.
        assertEquals("正在测试上传...", ((TextView) speed.findViewById(R.id.testSpeedStatus)).getText().toString());

        // the upload phase's gauge animation, then the result page
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(9));
        Intent toResult = shadowOf(speed).getNextStartedActivity();
        assertEquals(NetTestSpeedResultActivity.class.getName(), toResult.getComponent().getClassName());
        assertTrue(speed.isFinishing());

        // The result page is built from the exact intent the speed screen sent.
        NetTestSpeedResultActivity result = Robolectric.buildActivity(NetTestSpeedResultActivity.class, toResult).setup().get();
        assertEquals(down, ((TextView) result.findViewById(R.id.downloadTv)).getText().toString());
        // the result text is the measured download speed, on the page and in the kept report
        assertEquals(down, ((TextView) result.findViewById(R.id.uploadTv)).getText().toString());
        assertEquals("网络测速", ((TextView) result.findViewById(R.id.title)).getText().toString());
        // ping:download:result kept for later
        String kept = RuntimeEnvironment.getApplication().getSharedPreferences("outerId_pref", 0).getString("netTestSpeed", "");
        // For example, a ping of 23 and a download of 80 must be kept as "23:80:80".
        assertEquals(ping + ":" + down + ":" + down, kept);
    }

    @Test
    public void gaugeTimerStopsWhenTheDownloadStateComesAgainAndWhenTheScreenGoes() {
        // The controller is kept so the test can later drive pause, stop and destroy itself.
        ActivityController<NetSpeedActivity> controller = Robolectric.buildActivity(NetSpeedActivity.class).setup();
        NetSpeedActivity speed = controller.get();

        // setValue on the main thread dispatches to active observers at once, so speed.timer can
        // be read right after.
        speed.viewModel.getState().setValue(NetSpeedViewModel.STATE_SPEED);
        Timer first = speed.timer;
        // The same state arriving a second time must cancel the timer read just before it.
        speed.viewModel.getState().setValue(NetSpeedViewModel.STATE_SPEED);
        assertStopped(first);

        // Tearing the screen down must cancel whatever timer is current at that point.
        controller.pause().stop().destroy();
        assertStopped(speed.timer);
    }

    // a cancelled Timer takes no more tasks
    private static void assertStopped(Timer timer) {
        // Scheduling with delay 0 is only a probe: a timer that is still live accepts the empty
        // task, nothing is thrown, and the assertion fails.
        assertThrows(IllegalStateException.class, () -> timer.schedule(new TimerTask() {
            @Override
            public void run() {
            }
        }, 0));
    }
}
