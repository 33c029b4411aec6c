// Stand-in for the Pangle (ByteDance CSJ) ad SDK, not served here: a splash load answers on the
// main looper, loaded (it fails for an empty code id); nothing is fetched.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

public class TTAdNative {
    public static final int ERROR_EMPTY_CODE_ID = 40004;

    private final Context context;

    TTAdNative(Context context) {
        this.context = context;
    }

    public interface SplashAdListener {
        void onError(int code, String message);

        void onTimeout();

        void onSplashAdLoad(TTSplashAd ad);
    }

    // The answer comes at once, so the timeout never runs out.
    public void loadSplashAd(AdSlot adSlot, SplashAdListener listener, int timeout) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (TextUtils.isEmpty(adSlot.getCodeId())) {
                listener.onError(ERROR_EMPTY_CODE_ID, "code id is empty");
                return;
            }
            listener.onSplashAdLoad(new TTSplashAd(context, adSlot.getCodeId()));
        });
    }
}
