/*
 * Checks that ad events are held back until privacy consent and then posted to the API, with an
 * in-process JDK HTTP server behind the base URL. The server records each request as its path, a
 * space and its body in a blocking queue, and replies 200 with "{}", so the test can wait for
 * posts sent from other threads. A banner is added once before the consent flag is set and once
 * after. Before consent only the popup show event arrives; after it, exactly three ad events
 * follow.
 */
package com.valmelor.android.api_tj.ad_tj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.FrameLayout;

import com.sun.net.httpserver.HttpServer;
import com.tencent.mmkv.MMKV;
import com.umeng.analytics.MobclickAgent;
import com.valmelor.android.wifimaster.view.UIBaseActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import app.ads.AdViewHelper;
import app.ads.dialog.tracker.AdDisplayTracker;
import app.net.api.ApiClient;

@RunWith(RobolectricTestRunner.class)
public class ADTJTest {
    private final String defaultBaseUrl = ApiClient.localBaseUrl;
    private HttpServer server;

    @After
    public void stopServer() {
        ApiClient.localBaseUrl = defaultBaseUrl;
        server.stop(0);
    }

    @Test
    public void adEventsReachTheServerOnlyAfterConsent() throws Exception {
        BlockingQueue<String> posts = new LinkedBlockingQueue<>();
        // Port 0 lets the system pick a free port, which is read back below for the base URL.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            posts.add(exchange.getRequestURI().getPath() + " " + body);
            byte[] reply = "{}".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, reply.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(reply);
            }
        });
        server.start();
        // The /v1/ suffix is why posts are expected under /v1/event/.
        ApiClient.localBaseUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/v1/";

        UIBaseActivity activity = Robolectric.buildActivity(UIBaseActivity.class).setup().get();
        FrameLayout container = new FrameLayout(activity);
        activity.setContentView(container);

        // Before consent: the banner shows, but no ad event is posted; a popup show still is.
        AdViewHelper.addBannerView(activity, container, "b_banner", "in_new_top");
        shadowOf(Looper.getMainLooper()).idle();
        AdDisplayTracker.trackOnce("outside", "uuid-1", "dialog");
        // poll waits up to ten seconds and gives null on timeout, and the test then fails on that
        // null.
        String first = posts.poll(10, TimeUnit.SECONDS);
        assertTrue(first, first.startsWith("/v1/event/dialog ") && first.contains("\"req_type\":\"show\""));

        // Consent is the boolean "isPrivacy" in the default store; the recorded analytics list is
        // cleared so the final check sees only what follows.
        MMKV.defaultMMKV().encode("isPrivacy", true);
        MobclickAgent.SENT.clear();
        AdViewHelper.addBannerView(activity, container, "b_banner", "in_new_top");
        shadowOf(Looper.getMainLooper()).idle();
        // Three posts are taken in arrival order; only their shared shape is checked, not which
        // event name each carries.
        for (String event : new String[]{"ad_request", "ad_full", "ad_show"}) {
            String post = posts.poll(10, TimeUnit.SECONDS);
            assertTrue(post, post.startsWith("/v1/event/ad ") && post.contains("\"page\":\"in_new_top\""));
            assertTrue(post, post.contains("\"event\":\"ad_"));
        }
        // Another 300 ms with no post shows that no fourth event was sent.
        assertNull(posts.poll(300, TimeUnit.MILLISECONDS));
        // The server took every event, so none is tracked as a server error.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(MobclickAgent.SENT.stream().noneMatch(e -> e.id.equals("tj_ad_server_error")));
    }
}
