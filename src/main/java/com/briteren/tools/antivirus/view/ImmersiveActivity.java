/*
 * Base activity that keeps an immersive flag and reads it after BaseActivity.onCreate and before
 * the view-based setContentView calls. finishIfRunning returns early when the activity is already
 * finishing, so calls through it reach finish once.
 */
package com.briteren.tools.antivirus.view;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;

import com.briteren.tools.deepclean.view.BaseActivity;

public class ImmersiveActivity extends BaseActivity {

    /**
     * Public and mutable; isImmersive reports whatever value the field holds at the time of the
     * call.
     */
    public boolean immersive = true;

    public boolean finishing = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyImmersive();
    }

    public final void applyImmersive() {
        isImmersive();
    }

    public final boolean isImmersive() {
        return immersive;
    }


    @Override
    public void finish() {
        super.finish();
    }

    @Override
    public void finishIfRunning() {
        if (isFinishing()) {
            return;
        }
        finish();
    }

    @Override
    public void setContentView(@LayoutRes int layoutResID) {
        super.setContentView(layoutResID);
    }

    @Override
    public void setContentView(View view) {
        isImmersive();
        super.setContentView(view);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        isImmersive();
        super.setContentView(view, params);
    }
}
