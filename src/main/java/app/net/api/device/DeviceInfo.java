/*
 * Gathers device identifiers and build facts for callers. OAID and IMEI come from the MMKV default
 * store, Android ID from system settings, and OS release and model from Build. The lookups that
 * catch errors return an empty string instead of throwing.
 */
package app.net.api.device;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.tencent.mmkv.MMKV;

public class DeviceInfo {
  public static final String TAG = DeviceInfo.class.getName();


  public static String imei;

  public static String getOaid(Context context) {
    // Yields an empty string when no OAID has been stored under this key.
    return MMKV.defaultMMKV().decodeString("device:oaid", "");
  }


  public static String getOsVersion() {
    LogUtil.print(TAG, "手机系统版本号:" + Build.VERSION.RELEASE);
    return Build.VERSION.RELEASE;
  }


  public static String getAndroidId(Context context) {
    try {
      String ANDROID_ID = Settings.System.getString(context.getContentResolver(),
          Settings.System.ANDROID_ID);
      return ANDROID_ID;
    } catch (Throwable e) {
    }
    return "";
  }

  public static String getImei(Context content) {
    try {
      // A cached IMEI wins; only a non-empty value from TelephonyManager is saved, so an empty
      // read is retried next call.
      String imeiKv = MMKV.defaultMMKV().decodeString("device:imei");
      if (!TextUtils.isEmpty(imeiKv)) {
        return imeiKv;
      }
      TelephonyManager tm = (TelephonyManager) content.getApplicationContext()
          .getSystemService(Context.TELEPHONY_SERVICE);
      // Without phone permission this throws, and the catch below returns an empty string.
      imei = tm.getDeviceId();
      if (!TextUtils.isEmpty(imei)) {
        MMKV.defaultMMKV().encode("device:imei", imei);
      }
      return imei;
    } catch (Throwable e) {
      e.printStackTrace();
    }

    return "";

  }

  public static String getModel() {
    LogUtil.print(TAG, "手机系型号:" + Build.MODEL);
    return Build.MODEL;

  }
}
