package app.ads;

/**
 * Passed to loadInterstitialAd for show, click and close events, and for a failed load.
 */
public interface AdCloseListener {

    void onAdShow();

    void onClose();

    void onAdClick();

    void onLoadFailed();
}
