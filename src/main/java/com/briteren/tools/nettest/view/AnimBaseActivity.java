/*
 * Base screen that asks the page-exit tracker, at creation, whether its page is blocked. A blocked
 * page jumps straight to its result with openResult(false) and closes. Any other page loads its
 * data through initData and then has its title bar wired up.
 */
package com.briteren.tools.nettest.view;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.airquality.module.tracking.page.exit.PageExitTracker;

import com.briteren.tools.deepclean.view.BaseActivity;
import com.weather.jinghao.R;

public abstract class AnimBaseActivity extends BaseActivity {
    public abstract String getPageKey();

    public abstract String getPageId();

    public abstract void openResult(boolean isFirst);

    public abstract void initData();

    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final boolean forbid = PageExitTracker.isPageBlocked(getPageId());

        // blocked pages close right away
        if (forbid) {
            openResult(false);
            finish();
            return;
        }

        initData();
        initTitle();
    }

    /**
     * Looks up the views in whatever layout is set by this point, and skips any part whose view is
     * missing or whose page key is empty. The left icon sends a back key with a null event into
     * onKeyDown.
     */
    public final void initTitle() {
        if (null != findViewById(R.id.left_icon)) {
            findViewById(R.id.left_icon).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onKeyDown(KeyEvent.KEYCODE_BACK, null);
                }
            });
        }
        if (null != findViewById(R.id.title)
                && !TextUtils.isEmpty(getPageKey())) {
            ((TextView) findViewById(R.id.title)).setText(getPageKey());
        }
    }
}
