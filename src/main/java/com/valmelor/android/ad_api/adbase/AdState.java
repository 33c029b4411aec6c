package com.valmelor.android.ad_api.adbase;

/**
 * Request state of an ad wrapper: the id of the current request (sent as the ADTJ uuid) and
 * whether a load is running.
 */
public class AdState {
    public String source;
    public boolean loading;

    public void setRequestId(String requestId) {
        this.source = requestId;
    }

    public String getSource() {
        return source;
    }

    public void reset() {
        source = null;
        loading = false;
    }

    @Override
    public String toString() {
        return "AdState{" +
                "source='" + source + '\'' +
                ", loading=" + loading +
                '}';
    }
}
