package novelsdk.core.common.listener.video;

/**
 * Events of a video ad, most keyed by the ad's label.
 */
public interface VideoAdListener {
    void onAdExpose(String label);

    void onAdClick(String label);

    void onVideoComplete(String label);

    void onAdClosed();

    void onAdDismissed(String label);

    void onAdError();
}
