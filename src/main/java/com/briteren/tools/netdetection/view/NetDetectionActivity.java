/*
 * Runs a timed scan screen that ends by opening NetDetectionDetailActivity. initView binds the
 * layout to a WifiViewModel and a shared MWifiInfo, then fills the Wi-Fi details. It also starts a
 * Timer and plays an asset animation. The timer thread cannot touch views, so each 450 ms tick
 * posts the current counter to the main-thread handler, which turns steps 0 to 10 into spinner and
 * title changes plus a few view-model flags. When the animation ends, wifiInfo goes to the detail
 * screen and this activity finishes. onDestroy stops the timer so no further steps are posted.
 */
package com.briteren.tools.netdetection.view;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.briteren.databinding.ActivityNetDetectionBinding;
import com.briteren.tools.netdetection.entity.MWifiInfo;
import com.briteren.tools.nettest.view.BaseStoryActivity;
import com.weather.jinghao.R;

import java.text.DecimalFormat;
import java.util.Timer;
import java.util.TimerTask;

import app.detect.Detector;
import app.ui.feature.common.wifi.WifiViewModel;
import app.sdk.core.module.analytics.EventTracker;
import app.airquality.status.WifiNameProvider;

public class NetDetectionActivity extends BaseStoryActivity {

    public WifiViewModel viewModel;
    public ActivityNetDetectionBinding binding;
    public MWifiInfo wifiInfo;
    /**
     * Last step index: the timer emits counters 0 through 10, which is eleven ticks, and the
     * handler treats step 10 as the end of the run.
     */
    public int maxCount = 1 * 10;
    /**
     * Next step to emit. Only the timer thread writes it, and it copies the value into each
     * message, so the handler never reads this field directly.
     */
    public int counter = 0;
    /**
     * Built on the main thread with the no-argument constructor, so it runs on the main looper;
     * the timer posts here because views and LiveData setValue must be used on the main thread.
     */
    @SuppressLint("HandlerLeak")
    public Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {

            switch (msg.what) {
                // Step 0 starts the same rotate animation on the six spinners listed here.
                // loading4 to loading7 are never started, so their cases below only hide them and
                // show their titles.
                case 0:
                    Animation operatingAnim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animation_ratate);
                    binding.loading1.startAnimation(operatingAnim);
                    binding.loading2.startAnimation(operatingAnim);
                    binding.loading3.startAnimation(operatingAnim);
                    binding.loadingIp.startAnimation(operatingAnim);
                    binding.loadingMac.startAnimation(operatingAnim);
                    binding.loadingtask.startAnimation(operatingAnim);
                    break;
                case 1:
                    // Each numbered step stops its spinner if one is running and hides it as
                    // INVISIBLE, which keeps its layout space, then reveals the matching title.
                    if (binding.loading1.getAnimation() != null) {
                        binding.loading1.clearAnimation();
                    }
                    binding.loading1.setVisibility(View.INVISIBLE);
                    binding.title1.setVisibility(View.VISIBLE);
                    break;
                case 2:
                    if (binding.loading2.getAnimation() != null) {
                        binding.loading2.clearAnimation();
                    }
                    binding.loading2.setVisibility(View.INVISIBLE);
                    binding.title2.setVisibility(View.VISIBLE);
                    break;
                case 3:
                    if (binding.loading3.getAnimation() != null) {
                        binding.loading3.clearAnimation();
                    }
                    binding.loading3.setVisibility(View.INVISIBLE);
                    binding.title3.setVisibility(View.VISIBLE);
                    break;
                case 4:
                    if (binding.loading4.getAnimation() != null) {
                        binding.loading4.clearAnimation();
                    }
                    binding.loading4.setVisibility(View.INVISIBLE);
                    binding.title4.setVisibility(View.VISIBLE);
                    break;
                case 5:
                    if (binding.loading5.getAnimation() != null) {
                        binding.loading5.clearAnimation();
                    }
                    binding.loading5.setVisibility(View.INVISIBLE);
                    binding.title5.setVisibility(View.VISIBLE);
                    break;
                case 6:
                    if (binding.loading6.getAnimation() != null) {
                        binding.loading6.clearAnimation();
                    }
                    binding.loading6.setVisibility(View.INVISIBLE);
                    binding.title6.setVisibility(View.VISIBLE);
                    break;
                case 7:
                    if (binding.loading7.getAnimation() != null) {
                        binding.loading7.clearAnimation();
                    }
                    binding.loading7.setVisibility(View.INVISIBLE);
                    binding.title7.setVisibility(View.VISIBLE);
                    break;
                case 8:
                    if (binding.loadingIp.getAnimation() != null) {
                        binding.loadingIp.clearAnimation();
                    }
                    binding.loadingIp.setVisibility(View.INVISIBLE);
                    binding.titleIp.setVisibility(View.VISIBLE);
                    break;
                case 9:
                    // Steps 9 and 10 also switch the view model's wifiEnabled and dataEnabled
                    // flags off, for anything observing them.
                    viewModel.wifiEnabled.setValue(false);
                    if (binding.loadingMac.getAnimation() != null) {
                        binding.loadingMac.clearAnimation();
                    }
                    binding.loadingMac.setVisibility(View.INVISIBLE);
                    binding.titleMac.setVisibility(View.VISIBLE);
                    break;
                case 10:
                    viewModel.dataEnabled.setValue(false);
                    if (binding.loadingtask.getAnimation() != null) {
                        binding.loadingtask.clearAnimation();
                    }
                    binding.loadingtask.setVisibility(View.INVISIBLE);
                    binding.titletask.setVisibility(View.VISIBLE);
                    break;
                // Progress message sent alongside each step. step is the tick's counter, and the
                // post-increment changes only the message. With maxCount 10, ticks 0 to 9 do
                // nothing here and tick 10 turns hotspotEnabled off.
                case Integer.MAX_VALUE:
                    int step = msg.arg1++;
                    if (step >= maxCount) {
                        viewModel.hotspotEnabled.setValue(false);
                    }
                    break;
            }

        }

        ;
    };
    public TimerTask task;
    public Timer timer = null;
    public Detector detector;

    public final void startTimer() {
        if (timer == null) {
            timer = new Timer();
        }

        // Each run sends the step message first and its progress copy second, so for any tick the
        // handler applies the step before the hotspot check.
        task = new TimerTask() {
            @Override
            public void run() {
                Message message = new Message();
                message.what = counter;
                handler.sendMessage(message);
                Message message1 = new Message();
                message1.what = Integer.MAX_VALUE;
                message1.arg1 = counter;
                handler.sendMessage(message1);
                counter++;
                // counter is incremented before this check. After the tick that sent 10 it becomes
                // 11 and the timer stops, so no larger step is ever sent.
                if (counter > maxCount) {
                    timer.cancel();
                }
            }
        };

        // The first tick fires at once and then every 450 ms, so step 10 arrives about 4.5 s after
        // start.
        timer.schedule(task, 0, 450);
    }

    /**
     * Cancels the timer and task so no new steps are posted once the activity is gone; the
     * detector is stopped only when one was set.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (detector != null) {
            detector.stop();
        }
        if (timer != null) {
            timer.cancel();
        }
        if (task != null) {
            task.cancel();
        }
    }

    /**
     * Consumes the back key, and also any call with a null event such as the on-screen back button
     * makes, so the user cannot leave during the scan; other keys go to the base class.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK || event == null) {
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    /**
     * Returns early once finishing has begun, so a second call cannot open the detail screen
     * twice.
     */
    public final void openDetailAndFinish() {
        if (isFinishing()) return;
        NetDetectionDetailActivity.start(this, wifiInfo);
        finish();
    }

    public final void loadWifiInfo() {
        try {
            String macAddress = WifiNameProvider.getMacAddress(this);
            String localInetAddress = WifiNameProvider.getIpAddress(this);
            wifiInfo.setIpAddress(localInetAddress);
            wifiInfo.setMacAddress(macAddress);
            wifiInfo.setSubnetMask("255.255.255.0");
            wifiInfo.setWifiName(WifiNameProvider.getWifiName(this));
            viewModel.wifiInfo.setValue(wifiInfo);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public String getPageKey() {
        return "netdetection";
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // The view model, wifiInfo and a lifecycle owner must all be set on the binding; without
        // setLifecycleOwner, LiveData changes made by the handler would not reach the layout.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_net_detection);
        viewModel = ViewModelProviders.of(this).get(WifiViewModel.class);
        wifiInfo = new MWifiInfo();
        binding.setViewModel(viewModel);
        binding.setWifiInfo(wifiInfo);
        binding.setLifecycleOwner(this);
        binding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onKeyDown(KeyEvent.KEYCODE_BACK, null);
            }
        });
        // A fresh start always runs the scan. After recreation, the saved flag under the base
        // class's needShowPreKey decides, and false sends the user straight to the detail screen.
        boolean needShowStory = true;
        if (savedInstanceState != null) {
            needShowStory = savedInstanceState.getBoolean(needShowPreKey);
        }
        if (needShowStory) {
            startTimer();
            loadWifiInfo();
            binding.loadingAnimation.addAnimatorListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animator) {

                }

                @Override
                public void onAnimationEnd(Animator animator) {
                    // The animation's end, not the timer, decides when the result screen opens.
                    openDetailAndFinish();
                }

                @Override
                public void onAnimationCancel(Animator animator) {

                }

                @Override
                public void onAnimationRepeat(Animator animator) {

                }
            });
            binding.loadingAnimation.setImageAssetsFolder("netdete/images");
            binding.loadingAnimation.setAnimation("netdete/data.json");
            binding.loadingAnimation.addAnimatorUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator valueAnimator) {
                    try {
                        // Shows the animation fraction as a whole percent, for example 0.456
                        // becomes "46%" and 1.0 becomes "100%".
                        float progress = valueAnimator.getAnimatedFraction();
                        DecimalFormat decimalFormat = new DecimalFormat("0%");//创建DecimalFormat格式化类
                        binding.tvProcess.setText("" + decimalFormat.format(progress));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            binding.loadingAnimation.playAnimation();
            EventTracker.track(EventTracker.PAGE_OPEN, getApplicationContext());
            // Returning keeps the scan screen open; only the skip path reaches openDetailAndFinish
            // below.
            return;
        }
        openDetailAndFinish();
    }
}
