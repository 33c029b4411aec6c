/*
 * Mutable holder for an enable flag and an interval_time string, reachable both as public fields
 * and through getters and setters; the interval is kept as an unparsed string.
 */
package com.valmelor.android.base_api_bean;

public class AdHomeTimeBean {
    public boolean enable;
    public String interval_time;

    public String getInterval_time() {
        return interval_time;
    }

    public boolean isEnable() {
        return enable;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    public void setInterval_time(String interval_time) {
        this.interval_time = interval_time;
    }
}
