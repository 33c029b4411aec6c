/*
 * Runs the radiation check screen through two seconds of looper time and checks where it ends. The
 * content is hidden and the success group is shown. An index and a signal count are parsed from
 * the shown text and kept within upper bounds, and exactly one ad view is added.
 */
package com.briteren.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.briteren.tools.radiationshare.RadiationCheckActivity;
import com.airbnb.lottie.LottieTask;
import com.weather.jinghao.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

@RunWith(RobolectricTestRunner.class)
public class RadiationCheckTest {

    @Before
    public void loadAnimationsInline() {
        // Lottie parses asset animations on a pool thread; inline, they are ready when the looper idles
        LottieTask.EXECUTOR = Runnable::run;
    }

    /**
     * Fails with the view's whole text unless the pattern matches all of it, otherwise returns
     * group 1 as an int; e.g. "辐射指数：37" with "辐射指数：(\\d+)" gives 37.
     */
    private static int number(View view, String pattern) {
        Matcher m = Pattern.compile(pattern).matcher(((TextView) view).getText());
        assertTrue(((TextView) view).getText().toString(), m.matches());
        return Integer.parseInt(m.group(1));
    }

    @Test
    public void animationEndsShowingIndexSignalCountAndAds() {
        RadiationCheckActivity check = Robolectric.buildActivity(RadiationCheckActivity.class).setup().get();
        // Two seconds of looper time, with no real wait, must carry the check to its end.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        assertEquals(View.GONE, check.findViewById(R.id.contentCl).getVisibility());
        assertEquals(View.VISIBLE, check.findViewById(R.id.groupHotspotSucc).getVisibility());
        int index = number(check.findViewById(R.id.tvHotspotSucc), "辐射指数：(\\d+)");
        // Only upper bounds are checked, so any value from 0 up passes.
        assertTrue(index <= 50);
        int signals = number(check.findViewById(R.id.tvBestState), "共检测到(\\d+)个辐射信号，辐射较弱");
        assertTrue(signals <= 100);
        assertEquals(1, ((ViewGroup) check.findViewById(R.id.flAdFlow)).getChildCount());
    }
}
