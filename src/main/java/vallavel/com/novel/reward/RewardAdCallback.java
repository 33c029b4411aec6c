/*
 * Abstract callbacks for a reward ad's lifecycle: ready with its slot and label, a show request,
 * completion, close, and an error carrying the slot and unit identifiers.
 */
package vallavel.com.novel.reward;

import android.app.Activity;

import vallavel.com.novel.data.AdSlot;

public abstract class RewardAdCallback {

    public abstract void onAdReady(AdSlot slot, String label);

    public abstract void showAd(Activity activity, String label);

    public abstract void onVideoComplete();

    public abstract void onAdClosed();

    public abstract void onAdError(AdSlot slot, String unitId, String unitTitle);
}
