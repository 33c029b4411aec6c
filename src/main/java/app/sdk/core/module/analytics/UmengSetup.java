/*
 * Sets up Umeng analytics in two steps. preInitialize stores the Application for EventTracker and
 * pre-initialises with logging off and automatic page collection. init then finishes setup with
 * AppContext's Application, so AppContext.setApplication must run first.
 */
package app.sdk.core.module.analytics;

import android.app.Application;

import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import app.sdk.core.util.AppContext;

public class UmengSetup {

    public static Application application;

    public static void preInitialize(final Application application) {
        UmengSetup.application = application;
        UMConfigure.setLogEnabled(false);
        UMConfigure.preInit(application, null, null);
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
    }

    public static void init() {
        Application context = AppContext.getApplication();
        UMConfigure.init(context, null, null, UMConfigure.DEVICE_TYPE_PHONE, null);
    }

}
