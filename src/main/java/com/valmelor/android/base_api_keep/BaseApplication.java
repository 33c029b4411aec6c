/*
 * Application base that readies MMKV at process start, then runs initComponents in a fixed order:
 * debug logging, AppContext, the subclass init hook, cached config, analytics setup and the
 * first_open event.
 */
package com.valmelor.android.base_api_keep;

import android.app.Application;

import com.tencent.mmkv.MMKV;

import app.sdk.core.util.AppContext;
import app.sdk.core.util.OuterIdPrefs;
import app.config.info.AppConfig;
import app.sdk.core.module.analytics.EventTracker;
import app.sdk.core.module.analytics.UmengSetup;
import app.util.ConfigUtils;

import kotlin.jvm.internal.DefaultConstructorMarker;

import timber.log.Timber;

public abstract class BaseApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        // 初始化mmkv
        MMKV.initialize(this);

        // MMKV is initialized first so anything initComponents reaches that reads MMKV finds it
        // ready.
        initComponents();
    }

    /**
     * Subclass hook, called after AppContext holds the application and before the cached config is
     * applied.
     */
    public abstract void init();

    public final void initComponents() {
        if (AppConfig.debugMode) {
            Timber.plant(new Timber.DebugTree());
        }

        //sdk初始化
        AppContext.setApplication(this);

        // 额外操作
        init();

        //广告配置信息管理类
        ConfigUtils.applyConfig(ConfigUtils.loadCachedConfig(AppContext.getContext()), 1);
        UmengSetup.preInitialize(this);
        // first_open is tracked only while isLancher is true, and resetLancher runs after the
        // event is sent.
        if(OuterIdPrefs.getInstance().isLancher()) {
            EventTracker.trackSimpleEvent("first_open");
            OuterIdPrefs.getInstance().resetLancher();
        }
    }

    /**
     * Stateless holder; the marker constructor ignores its argument.
     */
    public static final Companion COMPANION = new Companion(null);
    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
