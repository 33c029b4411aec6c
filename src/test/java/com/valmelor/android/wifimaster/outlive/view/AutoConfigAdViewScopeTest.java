/*
 * Checks the ad scope's two endings. With an enabled placement, the ad shows in the given
 * container and finish is reported afterwards. With a placement turned off in the ad manager,
 * finish is reported at once and nothing is added. Callbacks are recorded in a list in call order,
 * so a single equality check covers both which callbacks ran and their order.
 */
package com.valmelor.android.wifimaster.outlive.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.valmelor.android.wifimaster.view.UIBaseActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.ads.AdManager;
import app.ads.dialog.outad.core.params.AdParams;
import app.lib.core.ui.ad.listener.ScopeFinishListener;
import app.sdk.core.config.position.AdPositions;

@RunWith(RobolectricTestRunner.class)
public class AutoConfigAdViewScopeTest {

    /**
     * Only activity, container and key are set; every other AdParams field keeps its default.
     */
    private static AdParams params(UIBaseActivity activity, FrameLayout container, String key) {
        AdParams params = new AdParams();
        params.setActivity(activity);
        params.setContainer(container);
        params.setAdKey(key);
        return params;
    }

    @Test
    public void enabledPlacementShowsItsAdAndEndsDisabledOneEndsAtOnce() {
        UIBaseActivity activity = Robolectric.buildActivity(UIBaseActivity.class).setup().get();
        FrameLayout container = new FrameLayout(activity);
        activity.setContentView(container);
        List<String> heard = new ArrayList<>();

        AutoConfigAdViewScope scope = new AutoConfigAdViewScope();
        activity.getLifecycle().addObserver(scope);
        scope.showWithCallback(params(activity, container, "in_splash"), new ScopeFinishListener() {
            @Override
            public void onAdShown() {
                // Reads the container's first child as the callback runs, so "AD" there shows the
                // ad view was added before onAdShown.
                heard.add("shown " + ((TextView) container.getChildAt(0)).getText());
            }

            @Override
            public void onFinish() {
                heard.add("end");
            }
        });
        // One second of looper time, with no real wait, lets both the show and the finish run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(List.of("shown AD", "end"), heard);

        heard.clear();
        // The placement bean is changed in place on the shared manager, so the change stays for
        // anything later in the same JVM.
        AdManager.getInstance().getPlacementBean(AdPositions.IN_WARNING).enable = false;
        FrameLayout other = new FrameLayout(activity);
        new AutoConfigAdViewScope().showWithCallback(params(activity, other, AdPositions.IN_WARNING),
                new ScopeFinishListener() {
                    @Override
                    public void onFinish() {
                        heard.add("end");
                    }
                });
        // No looper idle comes before this check, so the finish must happen inside
        // showWithCallback itself.
        assertEquals(List.of("end"), heard);
        assertEquals(0, other.getChildCount());
    }
}
