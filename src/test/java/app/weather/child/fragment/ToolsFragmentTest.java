/*
 * Attaches ToolsFragment to a bare AppCompatActivity and checks that each of its seven entry views
 * starts the listed activity. It also checks side effects of showing the tab: AdManager's
 * singleton holds a reward ad under "b_tools_primary" and an interstitial under
 * "b_tools_secondary", and a "tools_page" event is in MobclickAgent.SENT. Entry views and expected
 * classes are paired in a table.
 */
package app.weather.child.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.briteren.tools.antivirus.view.AntivirusActivity;
import com.briteren.tools.deepclean.view.DeepCleaningActivity;
import com.briteren.tools.netdetection.view.NetDetectionActivity;
import com.briteren.tools.nettest.view.NetSpeedActivity;
import com.briteren.tools.playmachine.view.PlayMachineActivity;
import com.briteren.tools.radiationshare.HotspotShareActivity;
import com.briteren.tools.radiationshare.RadiationCheckActivity;
import com.umeng.analytics.MobclickAgent;
import com.weather.jinghao.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.ads.AdManager;

@RunWith(RobolectricTestRunner.class)
public class ToolsFragmentTest {

    @Test
    public void eachEntryStartsItsToolAndTheTabPreloadsTwoPlacements() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ToolsFragment tools = ToolsFragment.newInstance();
        // commitNow attaches the fragment at once so its views exist; the idle then runs work the
        // fragment posted while starting.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tools).commitNow();
        shadowOf(Looper.getMainLooper()).idle();

        Object[][] entries = {
                {tools.deepCleanLayout, DeepCleaningActivity.class},
                {tools.antivirusLayout, AntivirusActivity.class},
                {tools.networkTestLayout, NetSpeedActivity.class},
                {tools.networkProtectLayout, NetDetectionActivity.class},
                {tools.playMachineLayout, PlayMachineActivity.class},
                {tools.hotspotShareLayout, HotspotShareActivity.class},
                {tools.radiationLayout, RadiationCheckActivity.class},
        };
        // getNextStartedActivity removes the intent it returns, so each click is matched to its
        // own start; a click that starts nothing yields null and the loop fails on getComponent.
        for (Object[] entry : entries) {
            ((android.view.View) entry[0]).performClick();
            assertEquals(((Class<?>) entry[1]).getName(),
                    shadowOf(host).getNextStartedActivity().getComponent().getClassName());
        }
        // AdManager is a process-wide singleton; these checks only show the keys are present in
        // its maps.
        assertTrue(AdManager.getInstance().rewardAds.containsKey("b_tools_primary"));
        assertTrue(AdManager.getInstance().interstitialAds.containsKey("b_tools_secondary"));
        // This searches the whole SENT list rather than only events added during this test.
        assertTrue(MobclickAgent.SENT.stream().anyMatch(e -> e.id.equals("tools_page")));
    }
}
