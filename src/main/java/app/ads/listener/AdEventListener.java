package app.ads.listener;

import app.ads.AdRewardListener;

/**
 * All the events of one ad, whatever its format: the load task, the splash events and the
 * full-screen (interstitial and reward) events, so one object can be handed to any wrapper.
 */
public interface AdEventListener extends SplashListener, AdRewardListener {
}
