/*
 * Implements every activity lifecycle callback, plus a static logAdKey hook, with empty bodies.
 * Registering it with an Application therefore runs no code on any activity event. Calling
 * logAdKey likewise does nothing, whatever key is passed, including null.
 */
package app.ads.dialog.outad.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;

public class AdLifecycleCallbacks
        implements Application.ActivityLifecycleCallbacks {
    public static void logAdKey(String adKey) {}
    @Override
    public void onActivityCreated(@NonNull Activity activity,
            Bundle savedInstanceState) {}
    @Override
    public void onActivityStarted(@NonNull Activity activity) {}
    @Override
    public void onActivityResumed(@NonNull Activity activity) {}
    @Override
    public void onActivityPaused(@NonNull Activity activity) {}
    @Override
    public void onActivityStopped(@NonNull Activity activity) {}
    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity,
            @NonNull Bundle outState) {}
    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {}
}
