/*
 * Runs the splash screen: initData uses two stored flags to decide whether to ask for privacy
 * consent. Each dialog answer goes through small static helpers that store the flag, then either
 * start initialisation or jump to the home screen. Initialisation runs inside a CallbackHelper
 * callback that starts and inits AppInit, then calls the ad chain requestAdLoad, prepareAd and
 * showSplashAd. A splash ad is shown only when AdManager has placements. With no placements, on an
 * exception, or when the ad finishes, goToMain opens the home page and finishes this activity.
 */
package com.briteren;

import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.valmelor.android.wifimaster.splash.BaseWelcomActivity;
import com.weather.jinghao.R;

import app.airquality.status.UiUtils;
import app.sdk.core.module.analytics.EventTracker;
import app.ui.dialog.PrivacyDialog;
import app.ui.dialog.PrivacyDialog2;
import app.init.AppInit;
import app.init.CallbackHelper;
import app.feature.ads.ui.splash.flow.SplashAds;
import app.ads.AdManager;
import app.core.common.route.PageRouter;
import app.sdk.core.util.AppContext;
import app.common.data.pref.BooleanPreference;
import app.config.info.AppConfig;

import kotlin.Unit;
import kotlin.reflect.KProperty;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference0Impl;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

/**
 * 开屏
 */
public final class WelcomeActivity extends BaseWelcomActivity {
    /**
     * References handed to the preference delegates, in a fixed order: 0 isFirst, 1 isPrivacy, 2
     * isShowTip. The accessors below index into this array by position.
     */
    public static final KProperty<Object>[] propertyRefs;

    // 委托属性引用：isFirst、isPrivacy 以及局部的 isShowTip
    static {
        KProperty[] refs = new KProperty[3];
        MutablePropertyReference1Impl isFirstRef = new MutablePropertyReference1Impl(WelcomeActivity.class, "isFirst", "isFirst()Z", 0);
        Reflection.mutableProperty1(isFirstRef);
        refs[0] = isFirstRef;
        MutablePropertyReference1Impl isPrivacyRef = new MutablePropertyReference1Impl(WelcomeActivity.class, "isPrivacy", "isPrivacy()Z", 0);
        Reflection.mutableProperty1(isPrivacyRef);
        refs[1] = isPrivacyRef;
        // Unlike the first two, this is a read-only reference with no owning instance, which
        // matches readShowTip reading it with a null receiver.
        PropertyReference0Impl showTipRef = new PropertyReference0Impl(WelcomeActivity.class,
                "isShowTip", "<v#0>", 0);
        Reflection.property0(showTipRef);
        refs[2] = showTipRef;
        propertyRefs = refs;
    }

    public final String TAG = "WelcomeActivity";

    public FrameLayout adContainer;

    /**
     * Defaults to true, so a fresh install takes the first-launch branch in initData until
     * setIsFirst(false) stores false.
     */
    public final BooleanPreference isFirstPref = new BooleanPreference("isFirst", true);
    public final boolean isFirst() {
        return (Boolean) isFirstPref.getValue(this, propertyRefs[0]);
    }
    /**
     * Defaults to false, so consent counts as given only after a dialog answer stores true.
     */
    public final BooleanPreference isPrivacyPref = new BooleanPreference("isPrivacy", false);
    public final void setIsPrivacy(boolean value) {
        isPrivacyPref.setValue(this, propertyRefs[1], value);
    }
    public final void setIsFirst(boolean value) {
        isFirstPref.setValue(this, propertyRefs[0], value);
    }

    @Override
    public Class<? extends AppCompatActivity> getNextActivityClass() {
        return MainActivity.class;
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_splash;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        UiUtils.setTransparentStatusBar(this);
        UiUtils.setImmersiveMode(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        // 打点统计
        EventTracker.trackPage(EventTracker.PAGE_WELCOME, this);
    }

    @Override
    public void initData() {
        EventTracker.trackWelcome(this);
        // Kept in a field because showSplashAd later hands it to SplashAds as the ad host.
        adContainer = this.findViewById(R.id.adview_container);

        // A failure while setting the version label is printed and ignored, so the consent flow
        // below still runs.
        try {
            TextView versionText = findViewById(R.id.tv_version);
            if (versionText != null) {
                versionText.setText(AppConfig.versionName + "版本");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // There are three branches. On first launch the two-step consent dialog is shown. If
        // consent was already given, the code goes straight to initialisation. Otherwise the
        // shorter tip dialog is shown.
        if (isFirst()) {
            final class FirstLaunchListener extends Lambda implements Function1 {
                @Override
                public Object invoke(Object o) {
                    onResult((Boolean) o);
                    return Unit.INSTANCE;
                }

                /**
                 * Example: declining on first launch stores false and opens PrivacyDialog, whose
                 * PrivacyListener gets a second answer. isFirst is cleared in both cases, so this
                 * dialog is not shown again.
                 */
                public final void onResult(boolean value) {
                    if (value) {
                        setPrivacyAccessor(WelcomeActivity.this, true);
                        startInitFlow(WelcomeActivity.this, "from_welcom_first");
                    } else {
                        setPrivacyAccessor(WelcomeActivity.this, false);
                        new PrivacyDialog(new PrivacyListener(WelcomeActivity.this))
                                .show(WelcomeActivity.this.getSupportFragmentManager(), "tip_dialog");
                    }
                    setFirstAccessor(WelcomeActivity.this, false);
                }

                public FirstLaunchListener() {
                    super(1);
                }
            }
            new PrivacyDialog2(new FirstLaunchListener()).show(getSupportFragmentManager(), "privacy_dialog");
        } else if (readShowTip(new BooleanPreference("isPrivacy", Boolean.FALSE))) {
            initAppAsync("from_welcom_later");
        } else {
            final class TipListener extends Lambda implements Function1 {
                @Override
                public Object invoke(Object o) {
                    onResult((Boolean) o);
                    return Unit.INSTANCE;
                }

                /**
                 * Same handling as PrivacyListener: declining still reaches the home screen, but
                 * without initialisation or splash ads.
                 */
                public final void onResult(boolean value) {
                    setPrivacyAccessor(WelcomeActivity.this, value);
                    if (value) {
                        startInitFlow(WelcomeActivity.this, "from_welcom_first");
                    } else {
                        WelcomeActivity.this.goToMain();
                    }
                }

                public TipListener() {
                    super(1);
                }
            }
            new PrivacyDialog(new TipListener()).show(getSupportFragmentManager(), "tip_dialog");
        }


    }

    public final void initAppAsync(String from){
        // Initialisation and ad loading happen only inside onComplete, so nothing starts until
        // CallbackHelper invokes it.
        new CallbackHelper().notifyComplete(new CallbackHelper.Callback() {
            @Override
            public void onComplete() {
                // AppInit.start runs before AppInit.init, both with the application context, and
                // the ad chain follows only after both return.
                AppInit.start(AppContext.getApplication());
                AppInit.init(AppContext.getApplication());
                scheduleAdLoad(WelcomeActivity.this);
                getTag(WelcomeActivity.this);
            }
        });
    }

    public final void requestAdLoad() {
        prepareAd();
    }

    public final void prepareAd() {
        showSplashAd();
    }

    // 没有可用的开屏广告配置时直接进入下一页
    public final void showSplashAd() {
        try {
            // A null or empty placement list means there is no splash ad to show, so the user goes
            // straight to the home page.
            if (AdManager.getInstance().getPlacementBeans() == null || AdManager.getInstance().getPlacementBeans().isEmpty()) {
                goToMain();
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
            goToMain();
            return;
        }
        // SplashAds runs the callback when the ad flow ends, and onSplashAdFinished then navigates
        // onward.
        new SplashAds().showSplash(this, adContainer, () -> onSplashAdFinished(this));
    }

    public final void goToMain() {
        startActivity(new Intent(this, PageRouter.getHomeClass()));
        // Finishing removes the splash from the back stack, so Back from the home page does not
        // return here.
        finish();
    }

    public static final void onSplashAdFinished(WelcomeActivity activity) {
        // A null activity is rejected before navigating.
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.goToMain();
    }

    /**
     * Reads whichever preference the caller passes, with a null receiver and the isShowTip
     * reference, and unboxes the result.
     */
    public static final boolean readShowTip(BooleanPreference showTipPref) {
        return (Boolean) showTipPref.getValue(null, propertyRefs[2]);
    }

    /**
     * These static helpers give the dialog listeners and the init callback access to the instance
     * setters and the init and ad chain.
     */
    public static final void setFirstAccessor(WelcomeActivity activity, boolean value) {
        activity.setIsFirst(value);
    }

    public static final void startInitFlow(WelcomeActivity activity, String from) {
        activity.initAppAsync(from);
    }

    public static final void setPrivacyAccessor(WelcomeActivity activity, boolean value) {
        activity.setIsPrivacy(value);
    }

    public static final void scheduleAdLoad(final WelcomeActivity activity) {
        activity.requestAdLoad();
    }

    /**
     * Returns the activity's TAG field.
     */
    public static final String getTag(WelcomeActivity activity) {
        return activity.TAG;
    }

}
