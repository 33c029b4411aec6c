/*
 * Loads a rewarded video ad through the RewardVideoAD SDK and shows it as soon as it loads.
 * loadRewardVideo looks up the AdUnit stored under label and passes its unitTitle and placement as
 * the two id strings. It stores the ad in the static rewardVideoAd field and then starts loading.
 * onADLoad shows whatever instance that field holds when it fires, which is the most recently
 * created one. The other listener events are forwarded to the caller's VideoAdListener, tagged
 * with label where its method takes one, and skipped when callback is null.
 */
package vallavel.com.novel.gdtvideo;

import android.content.Context;

import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.comm.util.AdError;

import vallavel.com.novel.data.AdUnit;
import novelsdk.core.common.listener.video.VideoAdListener;
import novelsdk.core.common.util.AdConfigStore;
import novelsdk.core.common.util.NovelLog;

public class RewardVideoUtil {


    /**
     * 请求激励视频
     */
    public static void loadRewardVideo(Context context, String label, VideoAdListener callback) {
        // adUnit is used with no null check, so a config must be stored under label before this
        // call.
        AdUnit adUnit = AdConfigStore.getInstance().getConfig(label, AdUnit.class);
        String unit_id = adUnit.unitTitle;
        String unit_url = adUnit.placement;
        NovelLog.logDebug("GdtVideoAdUtil",  "requestVideoAd");
        // The ad goes into the static field before loadAD so that onADLoad can reach it through
        // getRewardVideoAd.
        rewardVideoAd = new RewardVideoAD(context, unit_id, unit_url,
                new RewardVideoADListener() {

                    @Override
                    public void onADLoad() {
                        NovelLog.logDebug("GdtVideoAdUtil" , "onADLoad");
                        // Display starts here, not after loadAD returns; the field is rechecked
                        // because it is shared static state.
                        if (getRewardVideoAd() != null) {
                            getRewardVideoAd().showAD();
                        }
                    }

                    @Override
                    public void onVideoCached() {
                    }

                    @Override
                    public void onADShow() {
                        NovelLog.logDebug("GdtVideoAdUtil" , "onADShow");
                    }

                    @Override
                    public void onADExpose() {
                        NovelLog.logInfo("GdtVideoAdUtil" , "播放曝光");
                        if (callback != null) {
                            callback.onAdExpose(label);
                        }
                    }

                    @Override
                    public void onADClick() {
                        NovelLog.logInfo("GdtVideoAdUtil" , "视频点击");
                        if (callback != null) {
                            callback.onAdClick(label);
                        }
                    }

                    @Override
                    public void onVideoComplete() {
                        if (callback != null) {
                            callback.onVideoComplete(label);
                        }
                    }

                    @Override
                    public void onADClose() {
                        // A close fires two callbacks, onAdClosed and then onAdDismissed with the
                        // label.
                        if (callback != null) {
                            callback.onAdClosed();
                            callback.onAdDismissed(label);
                        }
                    }

                    @Override
                    public void onError(AdError adError) {
                        // The SDK's error message is only logged; the callback gets onAdError with
                        // no label or error detail.
                        NovelLog.logDebugDetail("GdtVideoAdUtil" , "播放失败", adError.getErrorMsg());
                        if (callback != null) {
                            callback.onAdError();
                        }
                    }
                });
        rewardVideoAd.loadAD();
    }

    /**
     * One shared slot for every call, so each new load replaces the previous ad reference.
     */
    public static RewardVideoAD rewardVideoAd;

    public static RewardVideoAD getRewardVideoAd() {
        return rewardVideoAd;
    }
}
