/*
 * Runs the network test as a chain: startPing posts STATE_PING and, on a new thread, pings and
 * then calls startDownload on that same thread. The download callbacks stream live speeds into
 * speedValue, then post the final figure and schedule an 8 second animation that swings the gauge
 * value around it. When the animation ends, the result text is posted, the state returns to
 * STATE_IDLE and the ping, download and speed texts are saved as one string. Every update uses
 * postValue, so any thread may drive it, and observers receive the values on the main thread.
 */
package app.ui.nettest.network.netspeed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.view.animation.LinearInterpolator;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.briteren.base.view.WeatherApplication;

import app.ui.nettest.network.speedtest.DownloadTester;
import app.core.platform.device.helpers.OuterIdPrefs;
import app.airquality.status.PingTester;

public class NetSpeedViewModel extends AndroidViewModel {

    // 创建动态浮点型数据,用来传递当前速度值
    public MutableLiveData<Float> speedValue = new MutableLiveData<Float>();

    public MutableLiveData<String> getPingText() {
        return pingText;
    }

    // 创建动态数据:是否加载中
    public MutableLiveData<Boolean> loading = new MutableLiveData<Boolean>();
    // 创建动态数据:ping的文案
    public MutableLiveData<String> pingText = new MutableLiveData<>("~");
    // 创建动态数据:下载的文案
    public MutableLiveData<String> downloadText = new MutableLiveData<>("~");


    // 创建动态数据:下载速度的文本
    public MutableLiveData<String> resultText = new MutableLiveData<>("~");

    // 状态标志的取值
    public final static Integer STATE_IDLE = -1; //初始默认状态;
    public final static Integer STATE_PING = 3;  //Ping检测状态
    public final static Integer STATE_SPEED = 4; //下载速率状态
    public final static Integer STATE_FINISHED = 5; //完成状态

    // 创建动态数据:状态标志
    public MutableLiveData<Integer> state = new MutableLiveData<>();//状态

    public MutableLiveData<String> getResultText() {
        return resultText;
    }


    public MutableLiveData<String> getDownloadText() {
        return downloadText;
    }


    public NetSpeedViewModel(@NonNull Application application) {
        super(application);

    }

    public void startSpeedAnimation() {
        // Falls back to 1 when no speed has been posted yet, so the animation still has keyframes
        // to run through.
        Float value = 1F;
        try{
            if (speedValue != null && speedValue.getValue() != null){
                value = speedValue.getValue();
            }
        }catch (Exception e){
            e.printStackTrace();
        }

        // Keyframes are fractions of the last speed: with a value of 10 the gauge runs 8, 2, 6, 4
        // across the 8000 ms at even pace.
        ValueAnimator va = ValueAnimator.ofFloat(value*.8f, value*.2f, value*.6f, value*.4f);
        va.setDuration(8000);
        va.setInterpolator(new LinearInterpolator());

        va.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {

                float i = (float)animation.getAnimatedValue();
                // Rounds to two decimals: 3.14159 becomes 314 and then 3.14.
                float value =Math.round(i*100)/100f;
                getSpeedValue().postValue(value);

            }
        });
        va.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // The result text gets the measured download speed.
                String value = getDownloadText().getValue();
                getResultText().postValue(value+"");
                // Returns the state to idle after the STATE_FINISHED posted in onResult, ending
                // the cycle.
                getState().postValue(STATE_IDLE);

                // The download text is passed as the speed, so the second and third fields of the
                // stored string come from the same value.
                reportResult(value+"");
            }
        });
        va.start();
    }

    public void reportResult(String speed){
        try {
            OuterIdPrefs mmkv = OuterIdPrefs.getInstance(WeatherApplication.instance);
            // Stored as ping:download:speed, e.g. "20:15:15"; fields still unset keep their "~"
            // default.
            String value = pingText.getValue()+":"+downloadText.getValue()+":"+speed;
            mmkv.putString("netTestSpeed",value);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 获取动态数据的值
    public MutableLiveData<Float> getSpeedValue() {
        return speedValue;
    }

    // 获取动态数据的值：是否加载中
    public MutableLiveData<Boolean> getLoading() {
        return loading;
    }

    // 启动 ping 的方法
    public void startPing(){
        // Posted before the worker thread starts; ping and download then run one after the other
        // on that thread, never side by side.
        state.postValue(STATE_PING);
        new Thread(new Runnable() {

            @Override
            public void run() {
                String value = PingTester.pingDefault();
                getPingText().postValue(value); // 显示 Ping 结果
                startDownload(); // 回传Ping后再执行网络测速

            }
        }).start();

    }


    public void startDownload() {

        state.postValue(STATE_SPEED);
        DownloadTester downloadTester = new DownloadTester();
        downloadTester.measure(new DownloadTester.SpeedCallback() {
            @Override
            public void onResult(float value) {
                getLoading().postValue(true);
                // The cast truncates, so 15.9 is shown as "15".
                getDownloadText().postValue((int) value + "");

                // Posting to the main looper runs startSpeedAnimation on a Looper thread, which
                // ValueAnimator.start needs, whatever thread delivers onResult.
                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        startSpeedAnimation();
                    }
                },100);


                // Posted right away, so STATE_FINISHED reaches observers before the animation
                // starts and well before STATE_IDLE.
                getState().postValue(STATE_FINISHED);
            }

            @Override
            public void onTick(long value) {
                // The factors reduce to ×10000, so the result is speedOf×100 rounded to two
                // decimals: 0.12345 becomes 1234.5, rounds to 1235 and gives 12.35.
                float speed = Math.round(DownloadTester.speedOf(value) * 1000.0F / 100.0F * 10.0F * 100.0F) / 100.0F;
                getSpeedValue().postValue(speed);
            }
        });

    }

    // 获取动态数据的值：状态标志
    public MutableLiveData<Integer> getState() {
        return state;
    }
}
