/*
 * Reads this app's versionName from PackageManager, returning null when the lookup throws; the
 * returned name can itself be null if the package declares none.
 */
package app.net.api.device;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public class AppVersion {
  public static final String TAG = AppVersion.class.getName();

  public static synchronized String getVersionName(Context context) {
    String versionName = "";
    try {
      PackageManager pkm = context.getPackageManager();
      PackageInfo packageInfo = pkm.getPackageInfo(context.getPackageName(), 0);
      versionName = packageInfo.versionName;
      LogUtil.print(TAG, "versionName:" + versionName);
      return versionName;
    } catch (Exception e) {
      e.printStackTrace();
    }
    return null;
  }


}
