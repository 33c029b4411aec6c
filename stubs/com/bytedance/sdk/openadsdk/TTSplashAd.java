// Stand-in for the Pangle (ByteDance CSJ) ad SDK, not served here: the splash view is a plain
// placeholder, a solid box with the word "AD"; once it is on screen the ad reports shown and then
// its time over, in that order, on the main looper.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

public class TTSplashAd {
    public final String codeId;
    private final TextView splashView;
    private AdInteractionListener listener;

    public interface AdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onAdSkip();

        void onAdTimeOver();
    }

    TTSplashAd(Context context, String codeId) {
        this.codeId = codeId;
        splashView = new TextView(context);
        splashView.setText("AD");
        splashView.setGravity(Gravity.CENTER);
        splashView.setTextColor(Color.WHITE);
        splashView.setBackgroundColor(Color.DKGRAY);
        splashView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                v.removeOnAttachStateChangeListener(this);
                new Handler(Looper.getMainLooper()).post(() -> {
                    if (listener != null) {
                        listener.onAdShow(v, 0);
                        listener.onAdTimeOver();
                    }
                });
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
    }

    public void setSplashInteractionListener(AdInteractionListener listener) {
        this.listener = listener;
    }

    public View getSplashView() {
        return splashView;
    }
}
