/*
 * Holds the process Application in a static field; both getters return null until setApplication
 * is called.
 */
package app.sdk.core.util;

import android.app.Application;
import android.content.Context;

public class AppContext {

    public static Application application;

    public static void setApplication(Application application) {
        AppContext.application = application;
    }

    public static Context getContext() {
        return application;
    }

    public static Application getApplication() {
        return application;
    }

}
