/*
 * Network-acceleration progress screen. initView inflates the data-bound layout and calls
 * startDetection, which plays a loading animation, runs five rotating spinners one after another
 * and labels the current connection. When the loading animation ends, goToResultPage opens
 * NetAccelerateResultActivity and finishes this screen, so the result appears on the loading
 * animation's timing rather than the spinners'. The page key "accelerate" is the same one the
 * result screen checks with the page-exit tracker, and back presses are swallowed while this
 * screen is shown.
 */
package com.briteren.tools.nettest.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.briteren.databinding.ActivityNetAccelerateBinding;
import com.weather.jinghao.R;

import app.ui.monitor.NetworkMonitor;
import app.airquality.status.NetworkChecker;
import app.airquality.status.WifiNameProvider;

public class NetAccelerateActivity extends BaseStoryActivity {

    public AnimatorSet animatorSet;
    public ActivityNetAccelerateBinding binding;
    public NetworkMonitor networkMonitor;

    public NetAccelerateActivity() {
        new Handler();
    }

    /**
     * Static bridges that the anonymous listeners inside startDetection use to reach the result
     * step and the binding.
     */
    public static void showResultPage(final NetAccelerateActivity activity) {
        activity.goToResultPage();
    }

    public static ActivityNetAccelerateBinding getBinding(final NetAccelerateActivity activity) {
        return activity.binding;
    }

    @Override
    public String getPageKey() {
        return "accelerate";
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check lets the screen be destroyed when no monitor was ever set.
        if (networkMonitor != null) {
            networkMonitor.release();
        }
    }

    @Override
    public boolean onKeyDown(final int keyCode, final KeyEvent event) {
        // Every back key returns true without finishing, so neither the hardware back key nor the
        // on-screen back arrow (which passes a null event) leaves this screen. A null event with
        // any other key code is also consumed here instead of reaching the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK) {

            return true;
        }
        if (event == null) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public final void startDetection() {
        binding.loadingAnimation.setAnimation("netacc/data.json");
        binding.loadingAnimation.playAnimation();
        // This first listener has empty callbacks; the listener that moves on to the result page
        // is attached near the end of this method.
        binding.loadingAnimation.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(final Animator animator) {

            }

            @Override
            public void onAnimationEnd(final Animator animator) {

            }

            @Override
            public void onAnimationCancel(final Animator animator) {

            }

            @Override
            public void onAnimationRepeat(final Animator animator) {

            }
        });

        // Each spinner turns from 0 to 720 degrees, two full turns, over 1000 ms.
        ObjectAnimator ll_sending_anim = ObjectAnimator.ofFloat(binding.loading, "rotation", 0f, 360f, 720f);//void setRotation (float value)根据value值旋转
        ObjectAnimator ll_pinging_anim = ObjectAnimator.ofFloat(binding.loading2, "rotation", 0f, 360f, 720f);
        ObjectAnimator ll_running_anim = ObjectAnimator.ofFloat(binding.loading3, "rotation", 0f, 360f, 720f);
        ObjectAnimator ll_safe_anim = ObjectAnimator.ofFloat(binding.loading4, "rotation", 0f, 360f, 720f);
        ObjectAnimator iv_all_anim = ObjectAnimator.ofFloat(binding.loading5, "rotation", 0f, 360f, 720f);

        ll_sending_anim.setDuration(1000);
        ll_pinging_anim.setDuration(1000);
        ll_running_anim.setDuration(1000);
        ll_safe_anim.setDuration(1000);
        iv_all_anim.setDuration(1000);

        // When a spinner stops, its image switches to the finished icon, so the five marks turn to
        // finished one by one.
        ll_sending_anim.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(final Animator animation) {
                super.onAnimationEnd(animation);
                getBinding(NetAccelerateActivity.this).loading.setImageResource(R.mipmap.img_detection_loading_finish);
            }
        });
        ll_pinging_anim.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(final Animator animation) {
                super.onAnimationEnd(animation);
                getBinding(NetAccelerateActivity.this).loading2.setImageResource(R.mipmap.img_detection_loading_finish);
            }
        });
        ll_running_anim.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(final Animator animation) {
                super.onAnimationEnd(animation);
                getBinding(NetAccelerateActivity.this).loading3.setImageResource(R.mipmap.img_detection_loading_finish);

            }
        });
        ll_safe_anim.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(final Animator animation) {
                super.onAnimationEnd(animation);
                getBinding(NetAccelerateActivity.this).loading4.setImageResource(R.mipmap.img_detection_loading_finish);
            }
        });
        iv_all_anim.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(final Animator animation) {
                super.onAnimationEnd(animation);
                getBinding(NetAccelerateActivity.this).loading5.setImageResource(R.mipmap.img_detection_loading_finish);

            }
        });

        animatorSet = new AnimatorSet();
        // the five spinners run one after another
        animatorSet.play(ll_pinging_anim).after(ll_sending_anim);
        animatorSet.play(ll_running_anim).after(ll_pinging_anim);
        animatorSet.play(ll_safe_anim).after(ll_running_anim);
        animatorSet.play(iv_all_anim).after(ll_safe_anim);
        // With five 1000 ms steps run in sequence, the set takes about 5 seconds. The listener
        // added after start has an empty body.
        animatorSet.start();
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(final Animator animation) {
                super.onAnimationEnd(animation);

            }
        });
        // On Wi-Fi, the label shows the network name when the provider returns a non-empty one;
        // otherwise the label from the layout stays. A mobile connection and no connection both
        // show the same mobile-network text.
        if (NetworkChecker.isWifiConnected(this)) {
            String wifiName = WifiNameProvider.getWifiName(this);
            if (!TextUtils.isEmpty(wifiName)) {
                binding.mWifiName.setText(wifiName);
            }
        } else if (NetworkChecker.isMobileConnected(this)) {
            binding.mWifiName.setText("移动网络");
        } else {
            binding.mWifiName.setText("移动网络");
        }
        // This listener ends the screen: when the loading animation finishes, showResultPage runs
        // goToResultPage.
        binding.loadingAnimation.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(final Animator animation) {

            }

            @Override
            public void onAnimationEnd(final Animator animation) {
                showResultPage(NetAccelerateActivity.this);
            }

            @Override
            public void onAnimationCancel(final Animator animation) {

            }

            @Override
            public void onAnimationRepeat(final Animator animation) {

            }
        });
    }

    @Override
    public void initView(final Bundle savedInstanceState) {
        // The binding has to exist before startDetection, which reads its views; the lifecycle
        // owner ties the binding to this activity.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_net_accelerate);
        binding.setLifecycleOwner(this);
        // The back arrow feeds a back key with a null event into onKeyDown, which consumes it.
        binding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                onKeyDown(KeyEvent.KEYCODE_BACK, null);
            }
        });
        startDetection();
    }

    public final void goToResultPage() {
        // The isFinishing check stops a second launch of the result screen if this activity is
        // already closing when the animation ends.
        if (!isFinishing()) {
            NetAccelerateResultActivity.launch(NetAccelerateActivity.this);
            finish();
        }
    }
}
