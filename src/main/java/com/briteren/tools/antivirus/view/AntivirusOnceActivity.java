/*
 * Shows a one-off result screen whose icon, image and title switch to a risk variant with the text
 * "有风险" when RequiredPermissions.hasPermission returns false; otherwise the layout's defaults
 * stay. An animation from R.anim.once_circle runs on a secondary image, and tapping that image
 * closes the page. The back button routes through onKeyDown with a null event. The scan-again
 * button closes this page and starts AntivirusActivity.
 */
package com.briteren.tools.antivirus.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.briteren.tools.deepclean.view.BaseActivity;
import com.weather.jinghao.R;

/**
 * 一次性查看页面
 *
 */

public class AntivirusOnceActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_antivirus_once_result);


        //副按钮动画
        ImageView minImageView = findViewById(R.id.pb_ram_prompt2_hint);
        Animation loadAnimation = AnimationUtils.loadAnimation(this, R.anim.once_circle);
        minImageView.setAnimation(loadAnimation);
        loadAnimation.start();

        findViewById(R.id.leftBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AntivirusOnceActivity.this.onKeyDown(KeyEvent.KEYCODE_BACK, null);


            }
        });

        findViewById(R.id.pb_ram_prompt2_hint).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AntivirusOnceActivity.this.finish();
            }
        });

        findViewById(R.id.scan_again).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // finish only marks the page to close, so the new scan screen still launches from
                // this context on the next line.
                finish();
                startActivity(new Intent(AntivirusOnceActivity.this,AntivirusActivity.class));
            }
        });

        TextView titleText = findViewById(R.id.title_virus);
        ImageView iconImage = findViewById(R.id.icon_virus);
        ImageView qingliImage = findViewById(R.id.image_qingli);

        if(! RequiredPermissions.hasPermission(this) ){
            iconImage.setImageResource(R.mipmap.icon_once_fengxian);
            qingliImage.setImageResource(R.mipmap.image_once_fengxian);
            titleText.setText("有风险");
        }

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Closes the page for every key, not only back. A null event, as sent by the back button,
        // returns true without calling super, which would otherwise receive null.
        finish();
        if (event == null){
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
