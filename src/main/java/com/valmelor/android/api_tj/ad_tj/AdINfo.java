/*
 * Holds seven string fields describing an ad, which ADTJ hands to AdInfoConverter.toMap for its
 * "info" entry. Fields are public and can be set directly or through the plain accessors; toString
 * prints every field.
 */
package com.valmelor.android.api_tj.ad_tj;

public class AdINfo {
    public String type;
    public String placement;

    public String code;
    public String message;
    public String adSourceId;

    public String networkPlacementId;
    /**
     * The accessors for this field keep its m prefix in their names, so they are getmNetworkFirmId
     * and setmNetworkFirmId.
     */
    public String mNetworkFirmId;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getPlacement() {
        return placement;
    }

    public void setPlacement(String placement) {
        this.placement = placement;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getAdSourceId() {
        return adSourceId;
    }

    public void setAdSourceId(String adSourceId) {
        this.adSourceId = adSourceId;
    }

    public String getNetworkPlacementId() {
        return networkPlacementId;
    }

    public void setNetworkPlacementId(String networkPlacementId) {
        this.networkPlacementId = networkPlacementId;
    }

    public String getmNetworkFirmId() {
        return mNetworkFirmId;
    }

    public void setmNetworkFirmId(String mNetworkFirmId) {
        this.mNetworkFirmId = mNetworkFirmId;
    }


    /**
     * String concatenation turns null fields into the text null, so an unset field prints as
     * 'null' inside the quotes.
     */
    @Override
    public String toString() {
        return "AdINfo{" +
                "type='" + type + '\'' +
                ", placement='" + placement + '\'' +
                ", code='" + code + '\'' +
                ", message='" + message + '\'' +
                ", adSourceId='" + adSourceId + '\'' +
                ", networkPlacementId='" + networkPlacementId + '\'' +
                ", mNetworkFirmId='" + mNetworkFirmId + '\'' +
                '}';
    }
}
