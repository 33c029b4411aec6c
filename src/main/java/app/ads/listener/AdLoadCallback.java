package app.ads.listener;

/**
 * Load task of an ad request: start() when the request begins, requestAd() once it has ended
 * (the ad is ready to show, or cannot be shown).
 */
public interface AdLoadCallback {

    void start();

    void requestAd();
}
