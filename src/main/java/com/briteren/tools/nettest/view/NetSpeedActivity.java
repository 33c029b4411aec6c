/*
 * Runs the network speed test screen: it binds a NetSpeedViewModel, starts its ping, and turns the
 * view model's state and speed LiveData into gauge, label and status-text updates. A Timer ticking
 * every 100 ms posts to the main-thread handler, which eases the gauge toward currentSpeed rather
 * than jumping to it. When the view model returns to idle, the activity opens
 * NetTestSpeedResultActivity once and finishes. It also shows the current network name and may ask
 * once for location permission, which the Wi-Fi name lookup needs.
 */
package com.briteren.tools.nettest.view;

import android.content.Context;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.briteren.databinding.ActivityNetSpeedBinding;
import com.briteren.tools.deepclean.view.BaseActivity;
import com.tencent.mmkv.MMKV;
import com.weather.jinghao.R;

import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

import app.sdk.core.module.analytics.EventTracker;
import app.airquality.status.ToastUtils;
import app.airquality.status.WifiNameProvider;
import app.config.livedata.LiveDataStore;
import app.ui.nettest.network.netspeed.NetSpeedViewModel;
import app.ui.nettest.network.nettype.NetType;
import app.core.platform.device.helpers.PermissionHelper;

public class NetSpeedActivity extends BaseStoryActivity implements BaseActivity.LocationGrantedCallback {

    public static final String TAG = NetSpeedActivity.class.getSimpleName();
    public ActivityNetSpeedBinding binding;
    public NetSpeedViewModel viewModel;
    /**
     * Index i here pairs with speedLevels[i], so each label is coloured by comparing the gauge
     * progress with its own level.
     */
    public TextView[] speedLabels = new TextView[9];
    public int[] speedLevels = {0, 20, 30, 50, 60, 70, 90, 100, 120};
    public Timer timer;
    /**
     * Target value for the gauge, capped at 120 by the speed observer; the timer ticks move the
     * drawn progress toward it.
     */
    public int currentSpeed;
    /**
     * Created during field initialisation on the main thread, so Runnables posted from the Timer
     * thread touch views on the UI thread.
     */
    public Handler handler = new Handler();
    public boolean resultLaunched = false;

    /**
     * Returns the active network's ConnectivityManager type, or -1 when the context is null or no
     * available network exists; updateWifiName ignores -1.
     */
    public static int getNetworkType(Context context) {
        if (context != null) {
            // 获取ConnectivityManager实例
            ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            // 获取网络信息
            NetworkInfo networkInfo = manager.getActiveNetworkInfo();
            if (null != networkInfo && networkInfo.isAvailable()) {
                // 1 wifi 0 手机流量
                return networkInfo.getType();
            }
        }
        return -1;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        animateProgress(false);
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is always swallowed with a toast, so the user cannot leave mid-test; the toolbar
        // back button also lands here, with a null event.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            ToastUtils.show("正在工作中，请勿退出");
            return true;
        }
        // Only reached for non-back keys sent with a null event, which are consumed instead of
        // being passed to the superclass.
        if (event == null) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public final void updateWifiName() {
        int networkType = getNetworkType(this);
        switch (networkType) {
            case ConnectivityManager.TYPE_MOBILE:
                //手机网络
                binding.wifiName.setText("移动网络");
                break;

            // Only the Wi-Fi case asks WifiNameProvider for a name; any other type leaves the
            // label as it is.
            case ConnectivityManager.TYPE_WIFI:
                binding.wifiName.setText(WifiNameProvider.getWifiName(this));
                //wifi网络
                break;
            default:
                break;
        }
    }

    public final void setMobileNetworkLabel() {
        binding.wifiName.setText("移动网络");
    }

    public final void startSpeedTest() {
        viewModel.startPing();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_net_speed);
        viewModel = ViewModelProviders.of(this).get(NetSpeedViewModel.class);
        binding.setModel(viewModel);
        binding.setLifecycleOwner(this);
        binding.back.setOnClickListener(v -> onKeyDown(KeyEvent.KEYCODE_BACK,null));

        // With no saved state the test runs; after recreation it runs only if the flag saved under
        // needShowPreKey is true.
        boolean needPre = savedInstanceState == null || savedInstanceState.getBoolean(needShowPreKey);
        if (!needPre) {
            // Skips the test and sends two random strings, each from 4 to 13, as the up and down
            // speeds.
            NetTestSpeedResultActivity.startResult(this, String.valueOf(new Random().nextInt(10) + 4), String.valueOf(new Random().nextInt(10) + 4));
            finish();
            return;
        }
        // The shadow arc is fixed at 120 of 165, matching the top label, because live speeds are
        // capped at 120.
        binding.myCpbShadowHide.setMax(165);
        binding.myCpbShadowHide.setProgress(120);

        binding.myCpb.setMax(165);
        binding.myCpb.setProgress(0);
        speedLabels[0] = binding.textView0CPB;
        speedLabels[1] = binding.textView20CPB;
        speedLabels[2] = binding.textView30CPB;
        speedLabels[3] = binding.textView50CPB;
        speedLabels[4] = binding.textView60CPB;
        speedLabels[5] = binding.textView70CPB;
        speedLabels[6] = binding.textView90CPB;
        speedLabels[7] = binding.textView100CPB;
        speedLabels[8] = binding.textView120CPB;

        // The ping starts before the observers are attached, so the state observer gets the
        // current value when it subscribes.
        startSpeedTest();

        observeViewModel();

        // Each early return below also skips the page event tracked at the end of this method.
        if (PermissionHelper.isLocationRejected())
            return;

        if (PermissionHelper.isCoarseLocationDenied(this) && !isFinishing()) {
            // Set when the user cancels the dialog, so the permission prompt is shown at most
            // until it is declined once.
            Boolean b = MMKV.defaultMMKV().decodeBool("isshow:wifi_per", false);
            if (b) return;
            new AlertDialog.Builder(this)
                    .setCancelable(false)
                    .setMessage("获取WIFI列表信息需要申请定位权限")
                    .setPositiveButton("确认", (di,
                                                i) -> PermissionHelper.requestLocationPermissions(this))
                    .setNegativeButton("取消", (di,
                                               i) -> {
                        MMKV.defaultMMKV().encode("isshow:wifi_per", true);
                    })
                    .create().show();
        }

        EventTracker.track(EventTracker.NET_SPEED_PAGE, getApplicationContext());
    }


    /**
     * Passing true restarts the 100 ms tick after cancelling any running timer, so at most one
     * timer drives the gauge; false only cancels. A new Timer is made each time because a
     * cancelled one cannot be rescheduled.
     */
    public final void animateProgress(boolean isShouldAnima) {
        if (isShouldAnima) {
            animateProgress(false);
            timer = new Timer();
            TimerTask task = new TimerTask() {
                @Override
                public void run() {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            int progress = binding.myCpb.getProgress();
                            // The step depends on the gap between target and gauge: more than 30
                            // moves 2, more than 2 moves 1, and a gap within ±2 holds still. For
                            // example, with target 100 and gauge 50 the gauge rises 2 every 100 ms
                            // until the gap is 30 or less.
                            if (currentSpeed - binding.myCpb.getProgress() > 30) {
                                progress = binding.myCpb.getProgress() + 2;
                            } else if (currentSpeed - binding.myCpb.getProgress() > 2) {
                                progress = binding.myCpb.getProgress() + 1;
                            } else if (currentSpeed - binding.myCpb.getProgress() < -30) {
                                progress = binding.myCpb.getProgress() - 2;
                            } else if (currentSpeed - binding.myCpb.getProgress() < -2) {
                                progress = binding.myCpb.getProgress() - 1;
                            }
                            binding.textViewCurrentDbCPB.setText(String.format("%s", progress));
                            binding.myCpb.setProgress(progress);
                            // Maps progress to the needle angle: 0 gives 10 degrees and 120 gives
                            // 10 + 263 = 273 degrees.
                            binding.imageViewNeedle.setRotation((float) (10 + progress * 2.19166667));

                            for (int i = 0; i < speedLabels.length; i++) {
                                // A label turns white once the gauge passes its level; for
                                // example, progress 55 whitens 0, 20, 30 and 50 and dims the rest.
                                if (speedLevels[i] < progress) {
                                    speedLabels[i].setTextColor(Color.WHITE);
                                } else if (NetSpeedActivity.this != null) {
                                    speedLabels[i].setTextColor(ContextCompat.getColor(NetSpeedActivity.this, R.color.color_50_white));
                                }
                            }
                        }
                    });
                }
            };
            timer.schedule(task, 0, 100);
        } else if (timer != null) {
            timer.cancel();
        }
    }

    @Override
    public void onDone() {
        updateWifiName();
    }

    public void observeViewModel() {
        setCallback(this);

        viewModel.getSpeedValue().observe(this, new Observer<Float>() {
            @Override
            public void onChanged(Float aFloat) {
                // intValue truncates, so 85.9 becomes 85, and anything from 120 up, such as 150.7,
                // becomes 120.
                int i = aFloat.intValue() >= 120 ? 120 : aFloat.intValue();
                currentSpeed = i;
            }
        });

        // Network changes announced on the shared "/net_status" channel relabel the name field
        // while the test runs.
        LiveDataStore.getInstance().getLiveData("/net_status", Integer.class)
                .observe(this, integer -> {
                    Log.e(TAG, "onChanged: " + integer);
                    if (integer == NetType.MOBILE.code) {
                        setMobileNetworkLabel();
                    } else if (integer == NetType.WIFI.code) {
                        Log.e(TAG, "onChanged: wifi name " + WifiNameProvider.getWifiName(NetSpeedActivity.this));
                        binding.wifiName.setText(WifiNameProvider.getWifiName(NetSpeedActivity.this));
                    } else if (integer == NetType.NO_NET.code) {
                        // 无网络时不做处理
                    }
                });

        viewModel.getState().observe(this, status -> {
            if (status.intValue() == NetSpeedViewModel.STATE_PING.intValue()) {
                binding.testSpeedStatus.setText("正在测试ping...");
            }
            if (status.intValue() == NetSpeedViewModel.STATE_SPEED.intValue()) {
                binding.testSpeedStatus.setText("正在测试下载...");
                // The download phase is the only state that starts the gauge animation.
                animateProgress(true);
            }
            if (status.intValue() == NetSpeedViewModel.STATE_FINISHED.intValue()) {
                // The instanceof check means the switcher flips only while it still shows its
                // image, so a repeated state does not flip it back.
                if (binding.downSwitcher.getCurrentView() instanceof ImageView) {
                    binding.downSwitcher.showNext();//切换动画
                }

                binding.testSpeedStatus.setText("正在测试上传...");
            }
            if (status.intValue() == NetSpeedViewModel.STATE_IDLE.intValue()) {
                animateProgress(false);
                if (binding.updateSwitcher.getCurrentView() instanceof ImageView) {
                    binding.updateSwitcher.showNext();//切换动画
                }
                // The flag keeps a repeated idle state from opening the result screen twice. The
                // result text is passed as the up speed and the download text as the down speed.
                if (!resultLaunched) {
                    NetTestSpeedResultActivity.startResult(this, viewModel.getResultText().getValue(), viewModel.getDownloadText().getValue());
                    finish();
                    resultLaunched = true;
                }

            }
        });
        // Sets the name once at start; the LiveData above and onDone update it later.
        updateWifiName();
    }

    @Override
    public String getPageKey() {
        return "nettestspeedd";
    }

}
