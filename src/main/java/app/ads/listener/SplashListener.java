package app.ads.listener;

/**
 * Splash ad events. It is also the splash's load task, so one object can be passed for both.
 */
public interface SplashListener extends AdLoadCallback {

    void onAdShow();

    void onFinish();
}
