/*
 * Shows the completion page after a scan. The window is made edge-to-edge with transparent system
 * bars, then two ads are requested: a banner into adview_container and the result ad into
 * fl_ad_result. Each ad goes through the same steps: a fresh AutoConfigAdViewScope, then an
 * AdParams carrying this activity, the placement key and the target container, then registration
 * through observeAdScope, then showAd. The clean button opens RubishActivity, and back closes the
 * page.
 */
package com.briteren.tools.antivirus.view;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ads.dialog.outad.core.params.AdParams;
import app.sdk.core.config.position.AdPositions;

import com.briteren.tools.deepclean.view.BaseActivity;
import com.briteren.tools.nettest.view.RubishActivity;
import com.valmelor.android.wifimaster.outlive.scope.AdScope;
import com.valmelor.android.wifimaster.outlive.view.AutoConfigAdViewScope;
import com.weather.jinghao.R;

/**
 * 查杀成功页面
 *
 */

public class AntivirusOverResultActivity extends BaseActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The window calls below need API 21; on older devices the default window decor stays.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            // Translucent flags are cleared because they override the bar colours set below. The
            // layout flags let content draw behind both bars while keeping insets stable, and
            // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is required for setStatusBarColor and
            // setNavigationBarColor to take effect.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS |
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            window.getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            // 0x00000000 is fully transparent ARGB, so the content drawn behind shows through both
            // bars.
            window.setStatusBarColor(0x00000000);
            window.setNavigationBarColor(0x00000000);
        }
        setContentView(R.layout.activity_antivirus_over_result);

        FrameLayout splashContainer = findViewById(R.id.adContentViewSplash);
        FrameLayout container = findViewById(R.id.adview_container);

        findViewById(R.id.leftBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AntivirusOverResultActivity.this.onKeyDown(KeyEvent.KEYCODE_BACK, null);
            }
        });

        findViewById(R.id.text_clean).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(AntivirusOverResultActivity.this, RubishActivity.class));
            }
        });

        findViewById(R.id.text_wechat).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });

        findViewById(R.id.text_silver).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });

        findViewById(R.id.text_cool).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });

        TextView resultText = findViewById(R.id.result_text);
        ImageView resultIcon = findViewById(R.id.result_icon);


        ConstraintLayout constraintLayout = findViewById(R.id.layout);

        RequiredPermissions.hasPermission(this);
        loadAd();

        //展示结果页广告
        loadResultAd(AdPositions.ANTIVIRUS_RESULT);

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The isFinishing check avoids a second finish while the page is already closing. A null
        // event, as passed by the back button, returns true without reaching super.
        if (!isFinishing()) {
            finish();
        }
        if (event == null){
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    //展示广告
    public final void loadAd() {
        AdScope adScope = new AutoConfigAdViewScope();
        AdParams adConfig = new AdParams();
        adConfig.setActivity(this);
        adConfig.setAdKey(AdPositions.ANTIVIRUS_BANNER);
        adConfig.setContainer(findViewById(R.id.adview_container));
        // The scope is registered with observeAdScope before showAd, so its callbacks are observed
        // from the first request.
        observeAdScope(adScope);
        adScope.showAd(adConfig);
    }

    //展示结果广告
    public final void loadResultAd(String placement) {
        AdScope adScope = new AutoConfigAdViewScope();
        AdParams adConfig = new AdParams();
        adConfig.setActivity(this);
        adConfig.setAdKey(placement);
        adConfig.setContainer(findViewById(R.id.fl_ad_result));
        observeAdScope(adScope);
        adScope.showAd(adConfig);
    }
}
