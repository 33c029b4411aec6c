/*
 * Base for full-screen ad pages that are launched with an ad key and index in their intent. On
 * creation it hides the action bar and reads both extras. It finishes at once when the key is null
 * or empty or the index is missing or negative; otherwise it builds an AdInterceptHandle from them
 * and stores it. Subclasses reach that handle through getAdInterceptHandle, which throws if it was
 * never set, so they must not call it when onCreate finished early.
 */
package com.valmelor.android.wifimaster.outlive.view.mbactivity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.app.ActionBar;

import app.lib.core.ui.ad.listener.AdInterceptHandle;

import kotlin.jvm.internal.Intrinsics;

public abstract class MBBaseFullscreenActivity extends RouteActivity {
    public final String TAG2 = "MBBaseFullscreenActivit";

    public AdInterceptHandle adInterceptHandle;

    public String adKey = "";

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
        }

        hideActionBar();

        adKey = getIntent().getStringExtra("handle:adKey");
        // getIntExtra falls back to -1 when the extra is absent, so a missing index fails the same
        // check as a negative one.
        int adIndex = getIntent().getIntExtra("handle:adindex", -1);
        if (TextUtils.isEmpty(adKey) || adIndex < 0) {
            finish();
            return;
        }

        AdInterceptHandle intercepterHandle = AdInterceptHandle.create(adKey, adIndex);
        Intrinsics.checkNotNullExpressionValue(intercepterHandle, "copy(adkey, adIndex)");
        setAdInterceptHandle(intercepterHandle);
        if (getAdInterceptHandle() == null) {
            finish();
        }

        String str = "onCreate: adkey = " + adKey + " index = " + adIndex;
    }

    @Override
    public void exitPage() {
        // Skips finish when the activity is already finishing, so repeated exit calls do nothing.
        if (isFinishing()) {
            return;
        }
        finish();
    }

    public final AdInterceptHandle getAdInterceptHandle() {
        if (adInterceptHandle == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mAdIntercepterHandle");
            throw null;
        }
        return adInterceptHandle;
    }

    public final void setAdInterceptHandle(AdInterceptHandle adIntercepterHandle){
        Intrinsics.checkNotNullParameter(adIntercepterHandle,"<set-?>");
        this.adInterceptHandle = adIntercepterHandle;
    }

    public final void hideActionBar(){
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.hide();
        }
    }
}
