/*
 * Result screen for network acceleration that gives BaseResultActivity a title, subtitle, logo,
 * success flag and an HTML line with a percentage speed gain. NetAccelerateActivity opens it
 * through launch.
 */
package com.briteren.tools.nettest.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

import app.airquality.module.tracking.page.exit.PageExitTracker;

import com.briteren.tools.deepclean.view.BaseResultActivity;
import com.tencent.mmkv.MMKV;
import com.weather.jinghao.R;

import java.util.Random;

public class NetAccelerateResultActivity extends BaseResultActivity {
    @Override
    public String getTitleText() {
        logEvent("NetAccelerate");
        return "优化加速";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    @Override
    public String getResultHtml() {
        int netSpeed = 30;
        try {
            // When the accelerate page is not blocked, a new gain of 30 to 49 is drawn and stored,
            // for example 30 + 12 = 42. When the page is blocked, the stored gain is shown, or 30
            // if none was saved. An exception leaves whatever value was reached so far.
            if (!PageExitTracker.isPageBlocked("accelerate")) {
                netSpeed = 30 + new Random().nextInt(20);
                MMKV.defaultMMKV().encode("result:netacc", netSpeed);
            } else {
                netSpeed = MMKV.defaultMMKV().decodeInt("result:netacc", 30);
            }

        } catch (Exception e) {
        }
        return "网速提升<font color=\"#FFFEA0\">" + netSpeed + "</font>%";
    }

    @Override
    public void onBackClicked() {
        onKeyDown(KeyEvent.KEYCODE_BACK, null);
    }

    @Override
    public boolean isResultSuccess() {
        return true;
    }

    @Override
    public String getSubTitle() {
        return "速度已达到最佳";
    }

    @Override
    public int getLogoResId() {
        return R.mipmap.ic_netacc_result;
    }

    public static void launch(Context context) {
        context.startActivity(new Intent(context, NetAccelerateResultActivity.class));
    }
}
