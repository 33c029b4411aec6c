package com.valmelor.android.wifimaster.splash;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import AdApi.config.AdParams.SafeContinuation.factory.AdParams.AdFactory;
import AdApi.config.AdParams.AdInterceptHub.AdParams;
import AdApi.config.AdParams.AdApi.event.EventReporter;

public abstract class BaseWelcomActivity extends AppCompatActivity {

    public AdFactory presenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        AdParams.checkNotNull(getNextActivityClass());
        super.onCreate(savedInstanceState);
        EventReporter.report("enter_start_page");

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
            presenter.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }
}
