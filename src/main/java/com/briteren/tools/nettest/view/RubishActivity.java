/*
 * Plays a Lottie animation from the "rubish" asset folder, changes a detail label once the
 * animation is past its midpoint, and at the end opens CleanResultActivity and closes itself. The
 * back key is swallowed with a toast while the page is open, so leaving normally goes through
 * openResult. initData creates the binding, and the listener code depends on it having run first.
 * An ad scope field, when set, is released in onDestroy.
 */
package com.briteren.tools.nettest.view;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.KeyEvent;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.briteren.databinding.ActivityRubishBinding;
import com.valmelor.android.wifimaster.outlive.scope.AdScope;
import com.weather.jinghao.R;

import java.util.Random;

import app.airquality.module.tracking.page.exit.PageExitTracker;
import app.airquality.status.ToastUtils;

public class RubishActivity extends AnimBaseActivity {
    /**
     * Null until initData inflates the layout, so every label update depends on initData having
     * run.
     */
    public ActivityRubishBinding binding;
    public AdScope adScope;
    public String cachePathPrefix;
    public Random random;

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Guarded because nothing in this class assigns the scope, so it may still be null here.
        if (adScope != null) {
            adScope.onDestroy();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes BACK, so the default handling never finishes the activity.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            ToastUtils.show("正在工作中，请勿退出");
            return true;
        }
        // For other keys, a null event counts as consumed without calling super; otherwise super
        // decides.
        return event == null || super.onKeyDown(keyCode, event);
    }

    public RubishActivity() {
        // The handler is created but never kept, so no message ever reaches it.
        new Handler(Looper.getMainLooper()) {
            @Override // android.os.Handler
            public void handleMessage(@NonNull Message msg) {
                super.handleMessage(msg);
                int i = msg.what;
                if (i == 2) {
                    RubishActivity.this.binding.cleanTvDetail.setText(RubishActivity.this.createCachePath());
                } else if (i == 3) {
                    RubishActivity.this.binding.cleanTvDetail.setText("正在清理中...");
                }
            }
        };
        // Prefix for createCachePath; with nextLong returning 42 the result is
        // "/Android/data/0/42".
        this.cachePathPrefix = "/Android/data/0/";
        this.random = new Random();
    }

    @Override
    public void initData() {
        this.binding = DataBindingUtil.setContentView(this, R.layout.activity_rubish);
        this.binding.lottieAnimView.setAnimation("rubish/data.json");
        this.binding.lottieAnimView.setImageAssetsFolder("rubish/images");
        this.binding.lottieAnimView.addAnimatorUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override // android.animation.ValueAnimator.AnimatorUpdateListener
            public void onAnimationUpdate(ValueAnimator animation) {
                float animatedFraction = animation.getAnimatedFraction();
                // The fraction is compared with a double here and with floats below; values from
                // 0.54 up to just under 1.0 set the completion text, and lower values leave the
                // label unchanged.
                if (animatedFraction < 0.54d) {
                    return;
                }
                if (animatedFraction < 1.0f) {
                    RubishActivity.this.binding.cleanTvDetail.setText("清理完成");
                } else if (animatedFraction == 1.0f) {
                    // Runs on the update whose fraction is exactly 1.0, the end of a forward play.
                    RubishActivity.this.openResult(true);
                }
            }
        });
        this.binding.lottieAnimView.playAnimation();
    }

    /**
     * nextLong can be negative, so the suffix may carry a minus sign, e.g. "/Android/data/0/-7".
     */
    public final String createCachePath() {
        return this.cachePathPrefix + this.random.nextLong();
    }

    @Override
    public void openResult(boolean isFirst) {
        // Starts the result page, reports this page's exit under getPageId, then finishes so this
        // activity leaves the back stack.
        Intent intent = new Intent(this, CleanResultActivity.class);
        intent.putExtra("isFirst", isFirst);
        startActivity(intent);
        PageExitTracker.report(getPageId());
        finish();
    }

    @Override
    public String getPageKey() {
        return "快速清理";
    }

    @Override
    public String getPageId() {
        return "cleanpage";
    }
}
