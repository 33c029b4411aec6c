/*
 * Plays the scan animation loaded from the assets path. When the animation finishes, it hands off
 * to AntivirusResultActivity with an isFirst extra of true and closes itself, so this screen does
 * not stay on the back stack. The back button closes it at any point, and an open event is
 * reported each time the page is created.
 */
package com.briteren.tools.antivirus.view;

import android.animation.Animator;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.airbnb.lottie.LottieAnimationView;
import com.weather.jinghao.R;

import app.sdk.core.module.analytics.EventTracker;

/**
 * 查杀页面
 *
 */

public class AntivirusActivity extends ImmersiveActivity {
    public LottieAnimationView lottieView;

    public ImageView backButton;

    /**
     * Must run after backButton is assigned in onCreate, otherwise setOnClickListener is called on
     * a null field.
     */
    public final void back(){
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AntivirusActivity.this.finish();
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_antivirus);

        lottieView = findViewById(R.id.lottieAnimView);
        backButton = findViewById(R.id.leftBack);

        lottieView.setAnimation("injson/chasha/chasha.json");
        // The listener is attached before playAnimation so the end callback is in place before
        // playback begins; of its four callbacks only onAnimationEnd acts.
        lottieView.addAnimatorListener(new AnimationEndListener());
        lottieView.playAnimation();

        back();
        //上报统计事件
        EventTracker.trackEvent(EventTracker.ANTIVIRUS_OPEN, getApplicationContext());
    }

    public class AnimationEndListener implements Animator.AnimatorListener {

        @Override
        public void onAnimationStart(Animator animation) {

        }

        @Override
        public void onAnimationEnd(Animator animation) {
            openResult(true);
        }

        @Override
        public void onAnimationCancel(Animator animation) {

        }

        @Override
        public void onAnimationRepeat(Animator animation) {

        }
    }

    /**
     * Finishing after startActivity replaces this screen with the result page, so pressing back on
     * the result does not return to the animation.
     */
    public void openResult(boolean isFirst) {
        Intent intent = new Intent(this, AntivirusResultActivity.class);
        intent.putExtra("isFirst", isFirst);
        startActivity(intent);
        finish();
    }
}
