/*
 * Follows junk clean from the link on the antivirus done page into RubishActivity, through its
 * animation to CleanResultActivity. It then opens the clean page again to check that a repeat
 * visit skips the animation. toResult pops the hand-off, checks its target and checks that the
 * clean page finished. shown builds the result page from that intent and reads its subtitle. The
 * size shown is the one stored in MMKV under result:clean.
 */
package com.briteren.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.briteren.tools.antivirus.view.AntivirusOverResultActivity;
import com.briteren.tools.nettest.view.CleanResultActivity;
import com.briteren.tools.nettest.view.RubishActivity;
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
public class JunkCleanTest {

    @Before
    public void loadAnimationsInline() {
        // Lottie parses asset animations on a pool thread; inline, they are ready when the looper idles
        LottieTask.EXECUTOR = Runnable::run;
    }

    private static Intent toResult(RubishActivity clean) {
        Intent intent = shadowOf(clean).getNextStartedActivity();
        assertEquals(CleanResultActivity.class.getName(), intent.getComponent().getClassName());
        assertTrue(clean.isFinishing());
        return intent;
    }

    private static String shown(Intent intent) {
        CleanResultActivity result = Robolectric.buildActivity(CleanResultActivity.class, intent).setup().get();
        return ((TextView) result.findViewById(R.id.subTitleTv)).getText().toString();
    }

    @Test
    public void animationEndsOnResultWithStoredSizeAndARepeatVisitShowsItAgain() {
        // Junk clean is reached from the antivirus done page's 快速清理 link.
        AntivirusOverResultActivity over = Robolectric.buildActivity(AntivirusOverResultActivity.class).setup().get();
        // text_clean is the link on the done page that opens the junk clean page.
        over.findViewById(R.id.text_clean).performClick();
        Intent open = shadowOf(over).getNextStartedActivity();
        RubishActivity clean = Robolectric.buildActivity(RubishActivity.class, open).setup().get();
        assertEquals("快速清理", ((TextView) clean.findViewById(R.id.title)).getText().toString());
        // Two seconds on the clock end the animation, after which the page starts the result page
        // with isFirst true.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Intent first = toResult(clean);
        assertTrue(first.getBooleanExtra("isFirst", false));
        // The stored value 1.5 is shown with a G unit, so the subtitle reads 已清理1.5G.
        assertEquals("已清理1.5G", shown(first));
        assertEquals("1.5", MMKV.defaultMMKV().decodeString("result:clean"));

        // cleaned just now: the page skips its animation and shows the kept size
        RubishActivity again = Robolectric.buildActivity(RubishActivity.class).setup().get();
        Intent second = toResult(again);
        assertFalse(second.getBooleanExtra("isFirst", true));
        assertEquals("已清理1.5G", shown(second));
    }
}
