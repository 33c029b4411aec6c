package vallavel.com.novel.reward;

import android.app.Activity;

import vallavel.com.novel.data.AdSlot2;

/**
 * Stages of a rewarded ad, each keyed by a label string.
 */
public abstract class RewardAdCallback {

    public abstract void onAdReady(AdSlot2 slot, String label);

    public abstract void showAd(Activity activity, String label);

    public abstract void onVideoComplete();

    public abstract void onAdClosed();

    public abstract void onAdError(AdSlot2 slot, String unitId, String unitTitle);
}
