/*
 * Base screen that tells its subclass, through the Bundle handed to initView, whether its page is
 * blocked. The needShowPreKey flag is true when the page key is not blocked and false when it is.
 */
package com.briteren.tools.nettest.view;

import android.os.Bundle;

import app.airquality.module.tracking.page.exit.PageExitTracker;

import com.briteren.tools.deepclean.view.BaseActivity;

public abstract class BaseStoryActivity extends BaseActivity {
    public static String needShowPreKey = "isNeedShowPre";

    // returns Page Id
    public abstract String getPageKey();

    public abstract void initView(Bundle savedInstanceState);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A fresh Bundle replaces a null one so the flag can always be written; a restored Bundle
        // is reused and its flag overwritten.
        if (savedInstanceState == null) {
            savedInstanceState = new Bundle();
        }
        final boolean forBid = PageExitTracker.isPageBlocked(getPageKey());
        if (!forBid) {
            savedInstanceState.putBoolean(needShowPreKey, true);
        } else {
            savedInstanceState.putBoolean(needShowPreKey, false);
        }
        initView(savedInstanceState);
    }

}
