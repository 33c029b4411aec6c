/*
 * Exercises two parts of the novel ad code under Robolectric: a reward-video load that reports its
 * steps through a VideoAdListener, and the reading of ad JSON. The first test stores a config,
 * loads with the same label, drains the main looper and compares the recorded callbacks. The
 * second parses one ad object and one grouped response and checks the fields that result.
 */
package vallavel.com.novel.gdtvideo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import novelsdk.core.common.listener.video.VideoAdListener;
import novelsdk.core.common.util.AdConfigStore;
import vallavel.com.novel.data.AdBean;
import vallavel.com.novel.data.AdResponse;

@RunWith(RobolectricTestRunner.class)
public class RewardVideoUtilTest {

    @Test
    public void rewardVideoLoadsShowsAndClosesThroughTheListener() {
        // The config is stored under the same label the load below is given, and before that load
        // runs.
        AdConfigStore.getInstance().putConfig("chapter_reward",
                "{\"unitTitle\":\"1110000001\",\"placement\":\"9000000000000001\"}");
        // Each callback appends its name and label, so the assertion checks which callbacks fired
        // and in what order.
        List<String> heard = new ArrayList<>();
        RewardVideoUtil.loadRewardVideo(RuntimeEnvironment.getApplication(), "chapter_reward", new VideoAdListener() {
            @Override public void onAdExpose(String label) { heard.add("expose " + label); }
            @Override public void onAdClick(String label) { heard.add("click " + label); }
            @Override public void onVideoComplete(String label) { heard.add("complete " + label); }
            @Override public void onAdClosed() { heard.add("closed"); }
            @Override public void onAdDismissed(String label) { heard.add("dismissed " + label); }
            @Override public void onAdError() { heard.add("error"); }
        });
        // Runs the tasks queued on the main looper, so callbacks posted there have fired before
        // the assertion.
        ShadowLooper.idleMainLooper();

        // No click and no error entry is expected, only expose, complete, closed and dismissed, in
        // that order.
        assertEquals(Arrays.asList("expose chapter_reward", "complete chapter_reward", "closed",
                "dismissed chapter_reward"), heard);
    }

    @Test
    public void adJsonIsRead() {
        AdBean bean = AdBean.parse("{\"downloadUrl\":\"http://127.0.0.1/book.apk\",\"packageName\":\"com.example.book\","
                + "\"adShowType\":2,\"impTrack\":[\"http://127.0.0.1/imp?1\",\"http://127.0.0.1/imp?2\"]}");
        assertEquals(Arrays.asList("http://127.0.0.1/imp?1", "http://127.0.0.1/imp?2"), bean.impressionTrackers);
        assertEquals("http://127.0.0.1/book.apk", bean.downloadUrl);
        assertEquals("com.example.book", bean.packageName);
        assertEquals(2, bean.showType);
        // Text that is not JSON must give null rather than throw.
        assertNull(AdBean.parse("not json"));

        AdResponse response = new Gson().fromJson("{\"groups\":[{\"groupId\":1,\"items\":[{\"name\":\"cover\",\"weight\":3}]},"
                + "{\"groupId\":2,\"items\":[]}]}", AdResponse.class);
        // Group 2 has an empty item list and must be left out of the map, so only group 1 remains.
        assertEquals(1, response.getGroupMap().size());
        assertEquals("cover", response.getGroupMap().get(1).get(0).name);
    }
}
