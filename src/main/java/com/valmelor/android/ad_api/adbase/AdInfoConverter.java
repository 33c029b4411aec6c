/*
 * Builds AdINfo records from the ad SDK's info and error objects, and flattens them into a map for
 * reporting. The native and splash helpers read the ad's info and pass it to convert. When convert
 * returns null, they fall back to adExtra, which carries only the placement. convertInterstitial
 * has no such fallback and passes a null result through.
 */
package com.valmelor.android.ad_api.adbase;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.interstitial.api.ATInterstitial;
import com.anythink.nativead.api.NativeAd;
import com.anythink.splashad.api.ATSplashAd;
import com.valmelor.android.api_tj.ad_tj.AdINfo;

import java.util.HashMap;
import java.util.Map;

/**
 * Turns TopOn ad info and errors into the AdINfo that ADTJ reports.
 */
public class AdInfoConverter {

    public static AdINfo convert(ATAdInfo adInfo) {
        // A null info gives null, which is the signal convertAd and convertFull use to substitute
        // adExtra.
        if (adInfo == null) {
            return null;
        }
        AdINfo info = new AdINfo();
        info.setType(adInfo.getTopOnAdFormat());
        info.setPlacement(adInfo.getTopOnPlacementId());
        info.setAdSourceId(adInfo.getAdsourceId());
        info.setNetworkPlacementId(adInfo.getNetworkPlacementId());
        // The numeric firm id is stored as text; for example, 8 becomes "8".
        info.setmNetworkFirmId(String.valueOf(adInfo.getNetworkFirmId()));
        return info;
    }

    public static AdINfo convertError(AdError adError) {
        // Fills only code and message, so type, placement and the source fields stay unset.
        AdINfo info = new AdINfo();
        info.setCode(adError.getCode());
        // The full error info becomes the message, not only the short message text.
        info.setMessage(adError.getFullErrorInfo());
        return info;
    }

    // Fill info when only the placement is known
    public static AdINfo adExtra(String placementId) {
        AdINfo info = new AdINfo();
        info.setPlacement(placementId);
        return info;
    }

    public static AdINfo convertInterstitial(ATInterstitial interstitial) {
        return convert(interstitial.checkAdStatus().getATTopAdInfo());
    }

    public static AdINfo convertAd(NativeAd nativeAd, String placementId) {
        AdINfo info = convert(nativeAd.getAdInfo());
        if (info == null) {
            return adExtra(placementId);
        }
        return info;
    }

    public static AdINfo convertFull(ATSplashAd splashAd, String placementId) {
        AdINfo info = convert(splashAd.checkAdStatus().getATTopAdInfo());
        if (info == null) {
            return adExtra(placementId);
        }
        return info;
    }

    // The value of ADTJ's "info" key
    public static Map<String, Object> toMap(AdINfo info) {
        // All seven keys are put even when a field was never set, so an info from adExtra still
        // carries code and message keys.
        Map<String, Object> map = new HashMap<>();
        map.put("type", info.getType());
        map.put("placement", info.getPlacement());
        map.put("code", info.getCode());
        map.put("message", info.getMessage());
        map.put("adSourceId", info.getAdSourceId());
        map.put("networkPlacementId", info.getNetworkPlacementId());
        map.put("mNetworkFirmId", info.getmNetworkFirmId());
        return map;
    }
}
