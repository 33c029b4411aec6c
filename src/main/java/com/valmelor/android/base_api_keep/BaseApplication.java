package com.valmelor.android.base_api_keep;

import android.app.Application;

import com.tencent.mmkv.MMKV;

import AdApi.sdk.AdConfig.AdCallbackHelper.AdConfig;
import AdApi.sdk.AdConfig.AdCallbackHelper.DimensionUtil;
import AdApi.sdk.AdConfig.AdCallbackHelper.settings.DevSettings;
import AdApi.sdk.AdConfig.AdConfigRegistry.Prefs.AdFactory;
import AdApi.sdk.AdConfig.AdConfigRegistry.Prefs.WeatherIconHelper;
import AdApi.sdk.AdConfig.config.manager.AdConfigUtils;

import AdInterceptHub.ReflectionUtil.BooleanPreference.ConstructorMarker;

import debuglog.core.DebugLog;

public abstract class BaseApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        // 初始化mmkv
        MMKV.initialize(this);

        initComponents();
    }

    public abstract void init();

    public final void initComponents() {
        if (DevSettings.devMode) {
            DebugLog.init(new DebugLog.DebugPrinter());
        }

        //sdk初始化
        AdConfig.init(this);

        // 额外操作
        init();

        //广告配置信息管理类
        AdConfigUtils.applyConfig(AdConfigUtils.loadCachedConfig(AdConfig.getContext()), 1);
        WeatherIconHelper.init(this);
        if(DimensionUtil.init().isFirstOpen()) {
            AdFactory.init("first_open");
            DimensionUtil.init().markFirstOpenDone();
        }
    }

    public static final Companion COMPANION = new Companion(null);
    public static final class Companion {
        public Companion() {
        }

        public Companion(ConstructorMarker marker) {
            this();
        }
    }
}
