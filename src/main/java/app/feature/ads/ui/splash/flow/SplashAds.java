/*
 * Shows the launch splash ad and calls the FinishListener when the ad flow ends. The first launch
 * initialises AdsInit and loads a TTAdSdk splash ad straight into the container, reporting
 * request, fill and show through ADTJ. That launch is detected by an MMKV boolean that defaults to
 * true. Every later call delegates to an AutoConfigAdViewScope with the key "in_splash". The flag
 * is cleared as soon as the first-launch request is issued, so the next call takes the scope path.
 */
package app.feature.ads.ui.splash.flow;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTSplashAd;
import com.valmelor.android.api_tj.ad_tj.ADTJ;
import com.valmelor.android.api_tj.ad_tj.AdINfo;
import com.valmelor.android.wifimaster.outlive.scope.AdScope;
import com.valmelor.android.wifimaster.outlive.view.AutoConfigAdViewScope;
import com.tencent.mmkv.MMKV;

import java.util.UUID;

import app.ads.init.AdsInit;
import app.lib.core.ui.ad.listener.ScopeFinishListener;
import app.ads.dialog.outad.core.params.AdParams;
import app.sdk.core.util.ScreenUtils;
import app.config.info.AppConfig;
import timber.log.Timber;

/**
 * @intro 广告controller
 */
public class SplashAds {

    /**
     * MMKV key for the first-launch flag; when the key is absent it reads as true.
     */
    private static final String KEY_ISFIRST_SPLASH = "splash:setfisrtload";

    public interface FinishListener {
        void finish();
    }

    public static boolean isFirstLoad() {
        return MMKV.defaultMMKV().decodeBool(KEY_ISFIRST_SPLASH, true);
    }

    /**
     * Writes false so isFirstLoad returns false from then on, until the MMKV entry is removed.
     */
    public static void markFirstLoadDone() {
        MMKV.defaultMMKV().encode(KEY_ISFIRST_SPLASH, false);
    }


    public void showSplash(AppCompatActivity context, ViewGroup container,
                                   FinishListener finishListener
    ) {
        //第一次启动 穿山甲简单广告
        if (isFirstLoad()) {
            // Initialisation comes first because the next line creates the ad native from
            // TTAdSdk's ad manager.
            AdsInit.init();
            final TTAdNative mTTAdNative = TTAdSdk.getAdManager().createAdNative(context);

            Timber.tag("third-sdk").d("TTAdSdk FISRT_SPLASH  = " + AppConfig.buildNumber);

            // The slot uses AppConfig.buildNumber as its code id and requests a view sized to the
            // full screen width and height reported by ScreenUtils.
            AdSlot adSlot = new AdSlot.Builder()
                    .setCodeId(AppConfig.buildNumber)
                    .setExpressViewAcceptedSize(ScreenUtils.getScreenWidth(context), ScreenUtils.getScreenHeight(context))
                    .build();
            //进行广告请求
            String tadId = UUID.randomUUID().toString();
            // The request event gets its own random id, while the fill and show events below share
            // a second id created on load.
            ADTJ.onAdReq(tadId, "splash",null);
            // The trailing 5000 is passed as the load timeout argument. The flow ends through
            // finishListener on an error, a timeout, a null ad or a null splash view.
            mTTAdNative.loadSplashAd(adSlot, new TTAdNative.SplashAdListener() {
                @Override
                public void onError(int i, String s) {
                    String msg = "onError() called with: i = [" + i + "], s = [" + s + "]";
                    if (finishListener != null) {
                        finishListener.finish();
                    }
                }

                @Override
                public void onTimeout() {
                    if (finishListener != null) {
                        finishListener.finish();
                    }
                }

                @Override
                public void onSplashAdLoad(TTSplashAd ttSplashAd) {
                    //广告打点

                    String msg = "onSplashAdLoad() called with: ttSplashAd = [" + ttSplashAd + "]";
                    String id = UUID.randomUUID().toString();
                    // Fill is reported before the null check, so a null ad is still recorded as
                    // filled.
                    ADTJ.onAdFull(id, "splash",null);

                    if (ttSplashAd == null) {
                        if (finishListener != null) {
                            finishListener.finish();
                        }
                        return;
                    }
                    //设置SplashView的交互监听器
                    ttSplashAd.setSplashInteractionListener(new TTSplashAd.AdInteractionListener() {
                        @Override
                        public void onAdClicked(View view, int type) {
                        }

                        @Override
                        public void onAdShow(View view, int type) {
                            //广告打点
                            AdINfo adInfo= new AdINfo();
                            adInfo.setAdSourceId(AppConfig.buildNumber);
                            ADTJ.onAdShow(id, "splash", adInfo);
                        }

                        @Override
                        public void onAdSkip() {
                            if (finishListener != null) {
                                finishListener.finish();
                            }
                        }

                        @Override
                        public void onAdTimeOver() {
                            if (finishListener != null) {
                                finishListener.finish();
                            }
                        }
                    });
                    View ttsplashView = ttSplashAd.getSplashView();
                    if (ttsplashView == null) {
                        if (finishListener != null) {
                            finishListener.finish();
                        }
                        return;
                    }
                    // Removing the view first keeps addView from throwing IllegalStateException
                    // when the view is already a child of this container.
                    container.removeView(ttsplashView);
                    container.addView(ttsplashView);

                }
            }, 5000);
            // Runs right after loadSplashAd returns, not from a load callback.
            if (container != null) {
                container.setVisibility(View.VISIBLE);
            }
            // Cleared whatever the load outcome, so a failed first ad is not retried on the next
            // call.
            markFirstLoadDone();
        }else{
            // A null context ends the flow at once, because the scope needs an activity for its
            // params and for lifecycle registration.
            if (context == null) {
                if (finishListener != null) {
                    finishListener.finish();
                }
                return;
            }

            AdScope adScopeIn = new AutoConfigAdViewScope();
            AdParams adParams = new AdParams();
            adParams.setActivity(context);
            adParams.setAdKey("in_splash");
            adParams.setContainer(container);
            adScopeIn.showWithCallback(adParams, new ScopeFinishListener() {
                @Override
                public void onFinish() {
                    if (finishListener != null) {
                        finishListener.finish();
                    }
                }

                @Override
                public void onAdShown() {

                }
            });
            // Registering the scope lets it receive the activity's lifecycle events, since
            // addObserver requires AdScope to be a LifecycleObserver.
            context.getLifecycle().addObserver(adScopeIn);


        }
    }
}
