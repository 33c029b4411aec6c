package app.ads;

/**
 * Passed to loadInterstitialAd for show, click and close events.
 */
public interface AdCloseListener {

    void onAdShow();

    void onClose();

    void onAdClick();
}
