package com.valmelor.android.wifimaster.outlive.view.mbactivity;

import android.app.Activity;

import java.lang.ref.WeakReference;

/**
 * The router of an outside page (RouteActivity.router): bind(Activity) ties the page to it,
 * release() lets the page go. Held weakly, so a bound page that is never released can still be
 * collected.
 */
public class OutPageRouter {
    private WeakReference<Activity> page;

    public void bind(Activity activity) {
        page = new WeakReference<>(activity);
    }

    public void release() {
        if (page != null) {
            page.clear();
            page = null;
        }
    }
}
