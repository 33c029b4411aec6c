// Stand-in for the AnyThink (TopOn) SDK's Pangle adapter, not served here: records the direct-download switch.
package com.anythink.network.toutiao;

public class TTATInitManager {
    private static final TTATInitManager INSTANCE = new TTATInitManager();

    public boolean openDirectDownload = true;

    public static TTATInitManager getInstance() {
        return INSTANCE;
    }

    public void setIsOpenDirectDownload(boolean open) {
        openDirectDownload = open;
    }
}
