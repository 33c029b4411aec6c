package app.lib.core.ui.ad.listener;

import com.valmelor.android.ad_api.adbase.MAdBase;

public interface AdLoadListener {

    void callback(MAdBase adBase);

    void notifyResult(boolean result);

    void loadState();

    void loadTask();

    void onFinish();
}
