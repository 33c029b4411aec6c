// Stand-in for the GDT (Tencent YLH) SDK, not served here: the reward-video callbacks.
package com.qq.e.ads.rewardvideo;

import com.qq.e.comm.util.AdError;

public interface RewardVideoADListener {
    void onADLoad();

    void onVideoCached();

    void onADShow();

    void onADExpose();

    void onADClick();

    void onVideoComplete();

    void onADClose();

    void onError(AdError adError);
}
