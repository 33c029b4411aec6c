/*
 * Reports whether a runtime permission is not currently granted, comparing ContextCompat's check
 * result against PERMISSION_GRANTED.
 */
package app.util;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

public class PermissionUtils {

    public static boolean isPermissionDenied(Activity activity, String permission) {
        return ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED;
    }
}
