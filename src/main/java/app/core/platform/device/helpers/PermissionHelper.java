/*
 * Checks runtime permissions and requests the missing ones, skipping a group once the user is
 * recorded as having rejected it. Rejection flags are booleans in the default MMKV store; the
 * setters only write true, and nothing here clears them. The request methods return true when
 * nothing needs asking. Otherwise they start a system request, with code 11 for location and Wi-Fi
 * or code 10 for storage, and return false so the caller waits for the result callback.
 */
package app.core.platform.device.helpers;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;

public class PermissionHelper {

  public static void setLocationRejected() {
    MMKV.defaultMMKV().encode("isrejectlocation", true);
  }

  public static void setWriteRejected() {
    MMKV.defaultMMKV().encode("torejectwrite", true);
  }

  public static void setPhoneStatusRejected() {
    MMKV.defaultMMKV().encode("isrejectphonestatus", true);
  }

  /**
   * Checks coarse location only and does not consult the stored rejection flag.
   */
  public static boolean isCoarseLocationDenied(Activity activity) {
    return ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED;
  }

  public static boolean isLocationRejected() {
    return MMKV.defaultMMKV().decodeBool("isrejectlocation", false);
  }

  public static boolean isWriteRejected() {
    return MMKV.defaultMMKV().decodeBool("torejectwrite", false);
  }

  public static boolean isPermissionMissing(Activity activity, String permission) {
    return ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED;
  }

  public static boolean isStoragePermissionMissing(Activity activity) {
    return isPermissionMissing(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE);
  }

  public static boolean requestLocationPermissions(Activity activity) {
    List<String> permissions = new ArrayList<>();

    // A permission is added only while the location rejection flag is unset and the permission is
    // not granted. Once the flag is set, the list stays empty and the method returns true without
    // asking.
    if (!isLocationRejected() && isPermissionMissing(activity, Manifest.permission.ACCESS_WIFI_STATE)) {
      permissions.add(Manifest.permission.ACCESS_WIFI_STATE);
    }
    if (!isLocationRejected() && isPermissionMissing(activity, Manifest.permission.CHANGE_WIFI_STATE)) {
      permissions.add(Manifest.permission.CHANGE_WIFI_STATE);
    }
    if (!isLocationRejected() && isPermissionMissing(activity, Manifest.permission.ACCESS_COARSE_LOCATION)) {
      permissions.add(Manifest.permission.ACCESS_COARSE_LOCATION);
    }
    if (!isLocationRejected() && isPermissionMissing(activity, Manifest.permission.ACCESS_FINE_LOCATION)) {
      permissions.add(Manifest.permission.ACCESS_FINE_LOCATION);
    }

    // Example: with both Wi-Fi permissions and coarse location granted but fine location missing,
    // the array holds only ACCESS_FINE_LOCATION.
    if (permissions.size() == 0) {
      return true;
    } else {
      String[] array = permissions.toArray(new String[permissions.size()]);
      ActivityCompat.requestPermissions(activity, array, 11);
    }

    return false;
  }

  public static boolean requestStoragePermissions(Activity activity) {
    List<String> permissions = new ArrayList<>();

    // Follows the same rule as location, keyed on the write rejection flag, which also gates the
    // read permission.
    if (!isWriteRejected() && isPermissionMissing(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
      permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }
    if (!isWriteRejected() && isPermissionMissing(activity, Manifest.permission.READ_EXTERNAL_STORAGE)) {
      permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    if (permissions.size() == 0) {
      return true;
    } else {
      String[] array = permissions.toArray(new String[permissions.size()]);
      ActivityCompat.requestPermissions(activity, array, 10);

    }

    return false;
  }
}
