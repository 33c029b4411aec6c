/*
 * Activity base that records where a page was opened from. onCreate reads the "from" and
 * "outpage_key" extras into fields and reports a create event through RouteLogger. When the source
 * contains "timehour:", it also stores the current time in the default MMKV store. Later intents
 * delivered to a running instance are only reported, and the OutPageRouter created with each
 * instance is released on destroy.
 */
package com.valmelor.android.wifimaster.outlive.view.mbactivity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LifecycleObserver;

import com.tencent.mmkv.MMKV;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public class RouteActivity extends AppCompatActivity {
    public final String TAG = "RouteActivity";

    public String routeFrom;
    public String outPageKey;

    public OutPageRouter router = new OutPageRouter();

    @SuppressLint("MissingSuperCall")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before the report below so the logged values come from this intent; both fields
        // stay null when the intent or an extra is absent.
        parseIntent();
        RouteLogger.report(routeFrom, outPageKey, "create");
        if (!TextUtils.isEmpty(routeFrom)) {
            String from = routeFrom;
            Intrinsics.checkNotNull(from);
            // The match is case-sensitive: a source of "timehour:3" writes the millisecond
            // timestamp under "turn_time:lastTime", while "TimeHour:3" does not.
            if (StringsKt.contains(from, "timehour:", false)) {
                MMKV.defaultMMKV().encode("turn_time:lastTime", System.currentTimeMillis());
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (null != router) {
            router.release();
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (null != intent) {
            // The new intent's extras go only to the logger; routeFrom, outPageKey and getIntent
            // keep the values from creation.
            String fromKey = intent.getStringExtra("from");
            String outPageKey = intent.getStringExtra("outpage_key");
            String str = "onNewIntent() called with: routeFrom = [" + fromKey + "]" + outPageKey + "= [" + outPageKey + "]";
            RouteLogger.report(fromKey, outPageKey, "newintent");
        }
    }

    /**
     * Adds the observer to this activity's lifecycle and returns it for chaining; null passes
     * through without registration.
     */
    public <T extends LifecycleObserver> T attachScope(T scope) {
        if (scope != null) {
            getLifecycle().addObserver(scope);
        }
        return scope;
    }

    public void exitPage() {
        if (isFinishing()) {
            return;
        }
        finish();
    }

    public void bindRouter() {
        router.bind(this);
    }

    public void reportRoute() {
        router.release();
    }

    public final String getRouteFrom() {
        return routeFrom;
    }

    public final void parseIntent() {
        Intent intent = getIntent();
        if (null != intent) {
            routeFrom = intent.getStringExtra("from");
            outPageKey = intent.getStringExtra("outpage_key");
        }
    }
}
