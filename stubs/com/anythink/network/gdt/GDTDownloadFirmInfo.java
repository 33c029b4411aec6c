// Stand-in for the AnyThink (TopOn) SDK's GDT adapter, not served here: GDT's download-confirm info.
package com.anythink.network.gdt;

import com.anythink.core.api.ATNetworkConfirmInfo;
import com.qq.e.comm.compliance.DownloadConfirmCallBack;

public class GDTDownloadFirmInfo extends ATNetworkConfirmInfo {
    public String appInfoUrl;
    public DownloadConfirmCallBack confirmCallBack;
}
