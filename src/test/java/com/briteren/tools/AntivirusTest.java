/*
 * Runs the antivirus screens under Robolectric. The scan page hands off to a result page that
 * counts launcher apps and leads to a fix page and to the done page with its ad. The once page's
 * status depends on three runtime permissions. Lottie tasks run inline, set before each test, so
 * animation-driven hand-offs fire as the looper clock moves. next pops the next started intent,
 * checks its target class and returns it so the following activity can be built from it.
 */
package com.briteren.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.widget.TextView;

import com.briteren.tools.antivirus.view.AntivirusActivity;
import com.briteren.tools.antivirus.view.AntivirusOnceActivity;
import com.briteren.tools.antivirus.view.AntivirusOverResultActivity;
import com.briteren.tools.antivirus.view.AntivirusResultActivity;
import com.briteren.tools.antivirus.view.TransparentActivity;
import com.airbnb.lottie.LottieTask;
import com.weather.jinghao.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class AntivirusTest {

    @Before
    public void loadAnimationsInline() {
        // Lottie parses asset animations on a pool thread; inline, they are ready when the looper idles
        LottieTask.EXECUTOR = Runnable::run;
    }

    private static Intent next(Activity activity, Class<?> expected) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    @Test
    public void scanAnimationEndsOnResultWithLaunchableAppCountThenAdPage() {
        // Counts the launcher activities already resolvable before adding any, so the expected
        // total does not depend on what the package manager holds by default.
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        int before = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(launcher, 0).size();
        // Adds two launcher entries through the shadow package manager. The result page must
        // report before + 2; for example, with before at 1 it reads 共扫描3个app.
        for (String pkg : new String[]{"com.example.one", "com.example.two"}) {
            ResolveInfo info = new ResolveInfo();
            info.activityInfo = new ActivityInfo();
            info.activityInfo.packageName = pkg;
            info.activityInfo.name = pkg + ".Main";
            shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(launcher, info);
        }

        AntivirusActivity scan = Robolectric.buildActivity(AntivirusActivity.class).setup().get();
        // Two seconds on the clock carries the scan animation to its end, where the scan page
        // starts the result page with isFirst true and finishes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Intent toResult = next(scan, AntivirusResultActivity.class);
        assertTrue(toResult.getBooleanExtra("isFirst", false));
        assertTrue(scan.isFinishing());

        AntivirusResultActivity result = Robolectric.buildActivity(AntivirusResultActivity.class, toResult).setup().get();
        assertEquals("安全", ((TextView) result.findViewById(R.id.app0)).getText().toString());
        assertEquals("共扫描" + (before + 2) + "个app", ((TextView) result.findViewById(R.id.app1)).getText().toString());

        result.findViewById(R.id.do_fix).performClick();
        // The extra default is -1, so a 0 here means the fix button really put no=0 on the intent.
        assertEquals(0, next(result, TransparentActivity.class).getIntExtra("no", -1));
        result.findViewById(R.id.pb_ram_prompt2).performClick();
        Intent toOver = next(result, AntivirusOverResultActivity.class);

        AntivirusOverResultActivity over = Robolectric.buildActivity(AntivirusOverResultActivity.class, toOver).setup().get();
        // One second on the clock lets the done page fill its ad container, which must end up with
        // exactly one child.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("查杀成功", ((TextView) over.findViewById(R.id.result_text)).getText().toString());
        assertEquals(1, ((android.view.ViewGroup) over.findViewById(R.id.adview_container)).getChildCount());
    }

    @Test
    public void oncePageShowsRiskWhileStartPermissionsAreMissing() {
        // No runtime permissions are granted yet, so the once page shows 有风险.
        AntivirusOnceActivity once = Robolectric.buildActivity(AntivirusOnceActivity.class).setup().get();
        assertEquals("有风险", ((TextView) once.findViewById(R.id.title_virus)).getText().toString());

        // After the three permissions are granted, a new instance is built and shows 安全. The
        // status is checked on a page created after the grant.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_FINE_LOCATION);
        once = Robolectric.buildActivity(AntivirusOnceActivity.class).setup().get();
        assertEquals("安全", ((TextView) once.findViewById(R.id.title_virus)).getText().toString());
        // scan_again sends the user back to the scan page.
        once.findViewById(R.id.scan_again).performClick();
        next(once, AntivirusActivity.class);
    }
}
