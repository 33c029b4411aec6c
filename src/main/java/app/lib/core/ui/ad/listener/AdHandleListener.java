/*
 * Callbacks that AdInterceptHandle passes to each listening scope as its ad is enabled, requested,
 * added, shown and finished.
 */
package app.lib.core.ui.ad.listener;

import com.valmelor.android.ad_api.adbase.MAdBase;

public interface AdHandleListener {

    void addAd(MAdBase adBase);

    void onEnableChanged(boolean enable);

    void onAdShown();

    void requestAd();

    void onFinish();
}
