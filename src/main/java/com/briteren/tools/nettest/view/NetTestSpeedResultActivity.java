/*
 * Result screen for the speed test: it supplies BaseResultActivity with a fixed logo, title and
 * result text, and reports no success. Other screens open it through startResult, which puts the
 * up and down speed strings into the Intent.
 */
package com.briteren.tools.nettest.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

import com.briteren.tools.deepclean.view.BaseResultActivity;
import com.weather.jinghao.R;

public class NetTestSpeedResultActivity extends BaseResultActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
    }

    @Override
    public int getLogoResId() {
        return R.mipmap.result_net_acc;
    }

    @Override
    public String getTitleText() {
        // The analytics event is logged each time the base class asks for the title, not once per
        // launch.
        logEvent("NetTestSpeed");
        return "网络测速";
    }

    @Override
    public String getSubTitle() {
        return null;
    }

    @Override
    public void onBackClicked() {
        // Routes the on-screen back button through the same key handling as the hardware back key,
        // passing a null event.
        onKeyDown(KeyEvent.KEYCODE_BACK, null);
    }

    @Override
    public String getResultHtml() {
        return "网络测速";
    }

    @Override
    public boolean isResultSuccess() {
        return false;
    }

    @Override
    public void onDestroy() {

        super.onDestroy();
    }

    /**
     * Both speeds travel as strings under "key_up_speed" and "key_down_speed".
     */
    public static void startResult(Context context, String upSpeed, String downSpeed) {
        Intent intent = new Intent(context, NetTestSpeedResultActivity.class);
        intent.putExtra("key_up_speed", upSpeed);
        intent.putExtra("key_down_speed", downSpeed);
        context.startActivity(intent);
    }

}
