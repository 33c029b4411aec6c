package com.amap.api.location;

import android.location.Location;

/**
 * Stand-in for AMap's location result (AMap location SDK, not served): the device location as
 * Android's location service gives it, with the district that android.location.Geocoder names for
 * it. errorCode 0 is a fix; any other code tells why there is none.
 */
public class AMapLocation extends Location {
    private final int errorCode;
    private final String district;

    public AMapLocation(Location location, String district) {
        super(location);
        this.errorCode = 0;
        this.district = district;
    }

    public AMapLocation(String provider, int errorCode) {
        super(provider);
        this.errorCode = errorCode;
        this.district = "";
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getDistrict() {
        return district;
    }

    @Override
    public String toString() {
        return "AMapLocation{errorCode=" + errorCode + ", district=" + district + ", latitude="
                + getLatitude() + ", longitude=" + getLongitude() + "}";
    }
}
