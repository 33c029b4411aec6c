// Stand-in for the AnyThink (TopOn) SDK's GDT adapter (GDT's download-confirm callback), not served here.
package com.qq.e.comm.compliance;

public interface DownloadConfirmCallBack {
    void onConfirm();

    void onCancel();
}
