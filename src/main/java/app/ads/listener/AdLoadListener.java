package app.ads.listener;

/**
 * Told once whether a preload (MAdBase.bindCallback) produced an ad, with the extra passed in.
 */
public interface AdLoadListener {

    void deliver(boolean success, String adExtra);
}
