// Stand-in for the GDT (Tencent YLH) SDK, not served here. A load without an ad position fails with
// onError; otherwise it succeeds on the main looper (loaded, then cached). showAD() on a loaded ad
// plays it through on the main looper: shown, exposed, complete, closed. No network, no screen.
package com.qq.e.ads.rewardvideo;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.qq.e.comm.util.AdError;

public class RewardVideoAD {
    private final String posId;
    private final RewardVideoADListener listener;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean loaded;

    public RewardVideoAD(Context context, String appId, String posId, RewardVideoADListener listener) {
        this.posId = posId;
        this.listener = listener;
    }

    public void loadAD() {
        handler.post(() -> {
            if (TextUtils.isEmpty(posId)) {
                listener.onError(new AdError(4001, "no ad position id"));
                return;
            }
            loaded = true;
            listener.onADLoad();
            listener.onVideoCached();
        });
    }

    public void showAD() {
        if (!loaded) {
            return;
        }
        loaded = false;
        handler.post(() -> {
            listener.onADShow();
            listener.onADExpose();
            listener.onVideoComplete();
            listener.onADClose();
        });
    }
}
