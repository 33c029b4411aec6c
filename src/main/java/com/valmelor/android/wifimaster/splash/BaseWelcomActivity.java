/*
 * Base for the start screen, where subclasses supply the next activity class, the layout resource
 * and data setup. onCreate fails fast when the next class is null, reports an "enter_start_page"
 * event, sets the layout and then calls initData. Permission results are handed to presenter when
 * a subclass has assigned one.
 */
package com.valmelor.android.wifimaster.splash;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import app.feature.ads.ui.splash.flow.PermissionFragment;
import app.sdk.core.module.analytics.EventTracker;
import kotlin.jvm.internal.Intrinsics;

public abstract class BaseWelcomActivity extends AppCompatActivity {

    public PermissionFragment presenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        Intrinsics.checkNotNull(getNextActivityClass());
        super.onCreate(savedInstanceState);
        EventTracker.report("enter_start_page");

        // The layout is set before initData so setup code can look up its views.
        setContentView(getLayoutId());
        initData();
    }

    public abstract Class<? extends AppCompatActivity> getNextActivityClass();

    public abstract int getLayoutId();

    public abstract void initData();

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (null != presenter) {
            presenter.onPermissionsResult(requestCode, permissions, grantResults);
        }
    }
}
