// Stand-in for the AnyThink (TopOn) SDK, not served here: the material of one native ad.
package com.anythink.nativead.unitgroup.api;

public class CustomNativeAd {
    private final String title;
    private final String descriptionText;
    private final String callToActionText;

    public CustomNativeAd(String title, String descriptionText, String callToActionText) {
        this.title = title;
        this.descriptionText = descriptionText;
        this.callToActionText = callToActionText;
    }

    public String getTitle() {
        return title;
    }

    public String getDescriptionText() {
        return descriptionText;
    }

    public String getCallToActionText() {
        return callToActionText;
    }
}
