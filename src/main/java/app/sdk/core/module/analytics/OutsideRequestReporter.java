/*
 * Reports a successful outside request. It logs under TAG, then sends the
 * "outside_request_success" event to EventTracker with the phone model, the OS version, the app
 * version name and, when given, the caller's source.
 */
package app.sdk.core.module.analytics;

import android.content.Context;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;


import app.net.api.device.AppVersion;
import app.net.api.device.DeviceInfo;
import app.net.api.device.LogUtil;

/**
 * 外弹请求成功 上报埋点
 */
public class OutsideRequestReporter {

    public static final String TAG =
            "\u523b\u69d2\u5531\u9567\u8a74.\u9178\u605a\u8fb0\u6a54\u7e8b\u9efa.\u808c\u7ded.\u523b\u69d2\u5531\u9567\u8a74.\u9788\u9d5a\u4e3b\u702d\u5b69\u6fe3\u75e0\u9595\u8ba0\u9672\u6a93\u6550.\u844b\u7533\u6e4b\u9ab6\u6620\u936e\u79c4\u6181\u9393\u7fad";

    public static void reportOutsideRequestSuccess(final Context context, final String from) {
        LogUtil.print(TAG, "\u5916\u5f39\u8bf7\u6c42\u6210\u529f");

        Map<String, Object> map = new HashMap<>();
        map.put("phone_model", DeviceInfo.getModel());
        map.put("os", DeviceInfo.getOsVersion());
        map.put("version_app", AppVersion.getVersionName(context));

        // A null or empty source leaves the "routeFrom" key out of the map entirely, so no empty
        // value is sent.
        if (!TextUtils.isEmpty(from)) {
            map.put("routeFrom", from);
        }

        EventTracker.trackEvent("outside_request_success", map);
    }
}
