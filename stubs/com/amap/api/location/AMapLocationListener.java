package com.amap.api.location;

/** Stand-in for AMap's location listener (AMap location SDK, not served): hears each result. */
public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
