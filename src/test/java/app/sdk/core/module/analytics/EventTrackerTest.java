/*
 * Checks that EventTracker.track with TOOLS_PAGE appends exactly one event, with id "tools_page",
 * to MobclickAgent.SENT. The list size is read before the call, so events recorded earlier, such
 * as during activity setup, do not affect the count.
 */
package app.sdk.core.module.analytics;

import static org.junit.Assert.assertEquals;

import com.umeng.analytics.MobclickAgent;
import com.valmelor.android.wifimaster.view.UIBaseActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EventTrackerTest {

    @Test
    public void pageEventReachesUmeng() {
        UIBaseActivity activity = Robolectric.buildActivity(UIBaseActivity.class).setup().get();
        int before = MobclickAgent.SENT.size();

        EventTracker.track(EventTracker.TOOLS_PAGE, activity);

        assertEquals(before + 1, MobclickAgent.SENT.size());
        assertEquals("tools_page", MobclickAgent.SENT.get(before).id);
    }
}
