// Stand-in for the AnyThink (TopOn) SDK, not served here: the info of one loaded ad.
package com.anythink.core.api;

import java.util.UUID;

public class ATAdInfo {
    private final String placementId;
    private final String adFormat;
    private final String showId = UUID.randomUUID().toString();

    public ATAdInfo(String placementId, String adFormat) {
        this.placementId = placementId;
        this.adFormat = adFormat;
    }

    public String getTopOnPlacementId() {
        return placementId;
    }

    public String getTopOnAdFormat() {
        return adFormat;
    }

    public String getShowId() {
        return showId;
    }

    // No ad network stands behind the stand-in.
    public String getAdsourceId() {
        return "";
    }

    public int getNetworkFirmId() {
        return 0;
    }

    public String getNetworkPlacementId() {
        return "";
    }

    @Override
    public String toString() {
        return "ATAdInfo{placementId='" + placementId + "', adFormat='" + adFormat + "', showId='" + showId + "'}";
    }
}
