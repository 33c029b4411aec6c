package app.lib.core.ui.ad.listener;

/**
 * Hears how an ad scope (AdScope and its subclasses) goes. Every method has an empty default, so a
 * caller overrides only what it needs, from a Java anonymous class or a Kotlin object alike.
 */
public interface ScopeFinishListener {

    /** The scope is done: its placement is off or lists no ad, or its ad was closed or failed. */
    default void onFinish() {
    }

    /** The scope's ad was shown. */
    default void onAdShown() {
    }

    /** The placement is on and its ad is being requested. */
    default void requestAd() {
    }

    /** The ad's load has started. */
    default void loadAds() {
    }
}
