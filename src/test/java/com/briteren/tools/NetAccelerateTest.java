/*
 * Runs the network accelerate page through its animation to the result page under Robolectric,
 * with Lottie tasks inline. The percentage differs between runs, so the test reads it back from
 * MMKV under result:netacc, checks its range and expects the same number in the result subtitle.
 */
package com.briteren.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.briteren.tools.nettest.view.NetAccelerateActivity;
import com.briteren.tools.nettest.view.NetAccelerateResultActivity;
import com.tencent.mmkv.MMKV;
import com.airbnb.lottie.LottieTask;
import com.weather.jinghao.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class NetAccelerateTest {

    @Before
    public void loadAnimationsInline() {
        // Lottie parses asset animations on a pool thread; inline, they are ready when the looper idles
        LottieTask.EXECUTOR = Runnable::run;
    }

    @Test
    public void animationEndsOnResultWithTheKeptPercentage() {
        NetAccelerateActivity accelerate = Robolectric.buildActivity(NetAccelerateActivity.class).setup().get();
        // No Wi-Fi connection info is set up in this test, and the page shows 移动网络 as the network
        // name.
        assertEquals("移动网络", ((TextView) accelerate.findViewById(R.id.mWifiName)).getText().toString());
        // Two seconds on the clock end the animation, which starts the result page and finishes
        // the accelerate page.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Intent toResult = shadowOf(accelerate).getNextStartedActivity();
        assertEquals(NetAccelerateResultActivity.class.getName(), toResult.getComponent().getClassName());
        assertTrue(accelerate.isFinishing());

        NetAccelerateResultActivity result = Robolectric.buildActivity(NetAccelerateResultActivity.class, toResult).setup().get();
        // The default of -1 falls outside the range, so a missing key fails. A stored value runs
        // from 30 to 49; for example 42 must appear as 网速提升42%.
        int kept = MMKV.defaultMMKV().decodeInt("result:netacc", -1);
        assertTrue(kept >= 30 && kept < 50);
        assertEquals("网速提升" + kept + "%", ((TextView) result.findViewById(R.id.subTitleTv)).getText().toString());
        assertEquals("优化加速", ((TextView) result.findViewById(R.id.title)).getText().toString());
    }
}
