package com.amap.api.location;

/**
 * Stand-in for AMap's location options (AMap location SDK, not served): the mode, and the time
 * between two results (ms). The stand-in fetches nothing over the network, so the HTTP timeout is
 * only kept.
 */
public class AMapLocationClientOption {

    /** Hight_Accuracy: GPS and the network provider, whichever has the newer fix. */
    public enum AMapLocationMode {
        Hight_Accuracy
    }

    private AMapLocationMode locationMode = AMapLocationMode.Hight_Accuracy;
    private long interval = 2000;
    private long httpTimeOut = 30000;

    public AMapLocationMode getLocationMode() {
        return locationMode;
    }

    public void setLocationMode(AMapLocationMode locationMode) {
        this.locationMode = locationMode;
    }

    public long getInterval() {
        return interval;
    }

    public void setInterval(long interval) {
        this.interval = interval;
    }

    public long getHttpTimeOut() {
        return httpTimeOut;
    }

    public void setHttpTimeOut(long httpTimeOut) {
        this.httpTimeOut = httpTimeOut;
    }
}
