/*
 * Two static entry points: init hands the Application to a new TopOnInitializer with a null second
 * argument, and start runs UmengSetup.init.
 */
package app.init;

import android.app.Application;

import app.ads.TopOnInitializer;
import app.sdk.core.module.analytics.UmengSetup;

public class AppInit {
    public static void init(Application app) {
        // 1) 初始化 TopOn SDK
        new TopOnInitializer().init(app, null);
    }

    public static void start(Application app) {
        // 2) 启动 SDK 初始化器
        UmengSetup.init();
    }
}
