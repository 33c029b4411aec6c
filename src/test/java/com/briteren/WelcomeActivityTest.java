/*
 * Drives the launch screen under Robolectric through its consent prompts and splash paths. Each
 * test checks the flags stored in the default MMKV, the static initialized flags of ATSDK,
 * UMConfigure and TTAdSdk, and which activity opens next. setUp points ApiClient at the local
 * server's port and clears the three SDK flags before every test. launch builds the activity
 * through its full setup and drains the main looper so posted dialog and ad work has run.
 * assertMainOpened checks the hand-off. Dialogs are found by fragment tag and driven by clicking
 * their bound views.
 */
package com.briteren;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.anythink.core.api.ATSDK;
import com.briteren.setting.view.WebViewActivity;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.tencent.mmkv.MMKV;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.weather.jinghao.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import app.net.api.ApiClient;
import app.airquality.status.PrivacyTextBuilder;
import app.ui.dialog.PrivacyDialog;
import app.ui.dialog.PrivacyDialog2;
import weatherserver.LocalWeatherServer;

@RunWith(RobolectricTestRunner.class)
public class WelcomeActivityTest {

    @Before
    public void setUp() {
        // Ad events go out after consent: to the weather server stand-in's event endpoint.
        ApiClient.localBaseUrl = "http://127.0.0.1:" + LocalWeatherServer.INSTANCE.getServer().getPort() + "/v1/";
        // These are plain static fields, so they are reset here; otherwise a start from an earlier
        // test in the same run could satisfy a later assertTrue.
        ATSDK.initialized = false;
        UMConfigure.initialized = false;
        TTAdSdk.initialized = false;
    }

    /**
     * Runs the tasks on the paused main looper that are due at the current clock time; delayed
     * posts stay queued until the clock is moved with idleFor.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * setup() takes the activity through create, start, resume and visible before the looper is
     * drained.
     */
    private static WelcomeActivity launch() {
        WelcomeActivity activity = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        idle();
        return activity;
    }

    /**
     * getNextStartedActivity removes the intent it returns, so a second call would see the next
     * start instead. It returns null when nothing was started, which fails here with a
     * NullPointerException. isFinishing confirms the launch screen closed itself after starting
     * main.
     */
    private static void assertMainOpened(WelcomeActivity activity) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    // Consent agreed on first launch, then the SDKs start and the first-run splash leads on.
    @Test
    public void firstLaunchAgreeStoresConsentStartsSdksAndOpensMain() {
        // With an empty default MMKV, neither isFirst nor isPrivacy is stored yet, so this launch
        // is a first run and the consent dialog is shown.
        WelcomeActivity activity = launch();
        assertEquals("1.0.1版本", ((TextView) activity.findViewById(R.id.tv_version)).getText().toString());
        PrivacyDialog2 consent = (PrivacyDialog2) activity.getSupportFragmentManager().findFragmentByTag("privacy_dialog");

        CharSequence text = consent.binding.tvPrivacy.getText();
        // The consent text must carry exactly two clickable spans; the second one returned by
        // getSpans opens the privacy policy page with the title 隐私政策.
        ClickableSpan[] links = ((Spanned) text).getSpans(0, text.length(), ClickableSpan.class);
        assertEquals(2, links.length);
        links[1].onClick(consent.binding.tvPrivacy);
        Intent page = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("隐私政策", page.getStringExtra("title"));

        // Agreeing stores isPrivacy true and isFirst false. The idle lets the SDK starts and the
        // splash posted by the click run before the checks below.
        consent.binding.tvAgree.performClick();
        idle();
        assertTrue(MMKV.defaultMMKV().decodeBool("isPrivacy", false));
        assertFalse(MMKV.defaultMMKV().decodeBool("isFirst", true));
        assertTrue(ATSDK.initialized);
        assertTrue(UMConfigure.initialized);
        // First run: the Pangle splash, with the code id from the ad config.
        assertTrue(TTAdSdk.initialized);
        // On a first run the splash container's first child is a TextView reading AD, which the
        // TTAdSdk path puts there.
        FrameLayout container = activity.findViewById(R.id.adview_container);
        assertEquals("AD", ((TextView) container.getChildAt(0)).getText().toString());
        assertMainOpened(activity);
    }

    // The consent text's builder: a second build appends the last segment no second time.
    @Test
    public void privacyTextBuiltTwiceHoldsEachSegmentOnce() {
        // Two appends followed by two builds: the string must equal one concatenation, 同意 plus
        // 《隐私政策》, and not end with the last segment twice.
        PrivacyTextBuilder builder = new PrivacyTextBuilder();
        builder.append("同意");
        builder.append("《隐私政策》");
        builder.build();
        assertEquals("同意《隐私政策》", builder.build().toString());
    }

    // Both prompts refused: the main screen without any SDK start.
    @Test
    public void disagreeTwiceOpensMainWithoutSdkStart() {
        WelcomeActivity activity = launch();
        PrivacyDialog2 consent = (PrivacyDialog2) activity.getSupportFragmentManager().findFragmentByTag("privacy_dialog");
        consent.binding.tvUnAgree.performClick();
        idle();
        // Refusing the first dialog brings up a second one under the tag tip_dialog. Refusing that
        // one too ends the prompts.
        PrivacyDialog guest = (PrivacyDialog) activity.getSupportFragmentManager().findFragmentByTag("tip_dialog");
        guest.binding.tvUnAgree.performClick();
        idle();

        // The default passed here is true, so this passes only if isPrivacy was actually written
        // false. A missing key would fail it.
        assertFalse(MMKV.defaultMMKV().decodeBool("isPrivacy", true));
        assertFalse(ATSDK.initialized);
        assertFalse(UMConfigure.initialized);
        assertMainOpened(activity);
    }

    // A later launch with consent: no prompt, the "in_splash" placement shows through the
    // AnyThink stand-in, then the main screen opens.
    @Test
    public void laterLaunchShowsTheSplashPlacementBeforeMain() {
        // These three keys mark a returning install that has already consented. The test then
        // expects no prompt and no TTAdSdk start. The key name splash:setfisrtload is spelled as
        // the app reads it.
        MMKV.defaultMMKV().encode("isFirst", false);
        MMKV.defaultMMKV().encode("isPrivacy", true);
        MMKV.defaultMMKV().encode("splash:setfisrtload", false);

        // Records the current size of the shared SENT list so that only events added by this
        // launch are searched, through the subList below.
        int sent = MobclickAgent.SENT.size();
        WelcomeActivity activity = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        // These checks run before any looper idle, so they see only what setup did synchronously:
        // no dialog fragment and no started activity yet.
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("privacy_dialog"));
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("tip_dialog"));
        assertNull(shadowOf(activity).peekNextStartedActivity());
        // Moving the clock one second lets the delayed splash work run, including the ad_show
        // event and the later start of main.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(MobclickAgent.SENT.subList(sent, MobclickAgent.SENT.size()).stream().anyMatch(e -> e.id.equals("ad_show")
                && "in_splash".equals(e.params.get("page_name"))));
        assertFalse(TTAdSdk.initialized);
        assertMainOpened(activity);
    }
}
