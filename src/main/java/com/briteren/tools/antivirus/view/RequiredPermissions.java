package com.briteren.tools.antivirus.view;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.content.ContextCompat;

/**
 * The permissions the app asks for at start (request code 9): phone state (below Android 10),
 * storage and location. Missing ones are the risk the antivirus pages show.
 */
public class RequiredPermissions {

    public static boolean hasPermission(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q && !granted(context, Manifest.permission.READ_PHONE_STATE)) {
            return false;
        }
        return granted(context, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                && granted(context, Manifest.permission.ACCESS_FINE_LOCATION);
    }

    private static boolean granted(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }
}
