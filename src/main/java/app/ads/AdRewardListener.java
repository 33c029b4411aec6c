/*
 * Adds a reward event to the close listener's callbacks, for rewarded ads.
 */
package app.ads;

public interface AdRewardListener extends AdCloseListener {
    void onReward();
}
