/*
 * Holds the process-wide Application in a static field that both getters return; it stays null
 * until something assigns it.
 */
package app.core.platform.device.helpers;

import android.app.Application;
import android.content.Context;

public class AppContextHolder {

    public static Context getContext() {
        return application;
    }

    public static Application application;

    public static Application getApplication() {
        return application;
    }
}
