// Stand-in for the GDT (Tencent YLH) SDK's generated R class (the SDK is not served here): the
// resources its callers read, pointing at the app's own.
package com.qq.e;

public final class R {
    public static final class string {
        public static final int app_name = com.weather.jinghao.R.string.app_name;
    }
}
