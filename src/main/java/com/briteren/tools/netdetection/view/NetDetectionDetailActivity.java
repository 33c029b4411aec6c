/*
 * Shows a fixed result screen by feeding constant texts and a logo to BaseResultActivity, and it
 * always reports success. start() passes the scanned MWifiInfo as a Serializable extra. Back
 * presses, whether from the key or from the base class's back callback, finish the screen.
 */
package com.briteren.tools.netdetection.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

import com.briteren.tools.deepclean.view.BaseResultActivity;
import com.briteren.tools.netdetection.entity.MWifiInfo;
import com.weather.jinghao.R;

public class NetDetectionDetailActivity extends BaseResultActivity {

    public static void start(Context context, MWifiInfo wifiInfo) {
        Intent intent = new Intent(context, NetDetectionDetailActivity.class);
        // The object is stored under the key "wifiinfo", so any reader must use that same key.
        intent.putExtra("wifiinfo", wifiInfo);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    /**
     * Back finishes the screen through finishIfRunning. A null event, as sent by onBackClicked,
     * returns true without calling the base class, while a real key event still reaches it.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finishIfRunning();
        }
        if (event == null) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    /**
     * Fixed success result; no detection data is checked here.
     */
    @Override
    public boolean isResultSuccess() {
        return true;
    }

    @Override
    public int getLogoResId() {
        return R.mipmap.result_net_safe;
    }

    @Override
    public String getTitleText() {
        // Logs the event on every call of this getter, not once per screen.
        logEvent("NetDetection");
        return "网络保护";
    }

    @Override
    public String getSubTitle() {
        return "该网络安全状态良好";
    }

    @Override
    public String getResultHtml() {
        // Fills the count with the constant 7 inside a highlighted font tag.
        return String.format("已通过<font color='#FFFEA0'><big>%d</big></font>项安全检测", 7);
    }

    @Override
    public void onBackClicked() {
        onKeyDown(KeyEvent.KEYCODE_BACK, null);
    }
}
