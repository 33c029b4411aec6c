/*
 * Base fragment that, after a permission request with code 9 returns, checks each tracked
 * permission against the current grant state from PermissionUtils, sending an agree or refuse
 * event through EventTracker and storing a true flag in OuterIdPrefs for each denial, then passes
 * control to the subclass through onPermissionsChecked. The denial checks rely on the host
 * activity captured in onAttach.
 */
package app.feature.ads.ui.splash.flow;

import android.Manifest;
import android.content.Context;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import app.sdk.core.module.analytics.EventTracker;
import app.util.PermissionUtils;
import app.sdk.core.util.OuterIdPrefs;

public abstract class PermissionFragment extends Fragment {

    public AppCompatActivity hostActivity;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException if the fragment is attached to anything but an
        // AppCompatActivity, and the field stays null until attach.
        hostActivity = (AppCompatActivity) context;
    }

    /**
     * Not a framework override, so the activity must forward its result here. An unattached
     * fragment returns early and onPermissionsChecked is not called. Other request codes skip the
     * checks but still reach onPermissionsChecked.
     */
    public void onPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (hostActivity == null) {
            return;
        }
        if (requestCode == 9) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                if (PermissionUtils.isPermissionDenied(hostActivity, Manifest.permission.READ_PHONE_STATE)) {
                    EventTracker.trackSimpleEvent("imei_permission_refuse");
                    // Flags are only ever set to true here and never cleared, so a later grant
                    // leaves the stored flag in place.
                    OuterIdPrefs.getInstance().saveBoolean("per_read_phone_status", true);
                } else {
                    EventTracker.trackSimpleEvent("imei_permission_agree");
                }
            }
            if (PermissionUtils.isPermissionDenied(hostActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                EventTracker.trackSimpleEvent("storage_permission_refuse");
                OuterIdPrefs.getInstance().saveBoolean("per_read_write_ext", true);
            } else {
                EventTracker.trackSimpleEvent("storage_permission_agree");
            }
            if (PermissionUtils.isPermissionDenied(hostActivity, Manifest.permission.ACCESS_FINE_LOCATION)) {
                EventTracker.trackSimpleEvent("location_permission_refuse");
                OuterIdPrefs.getInstance().saveBoolean("per_location_wifi", true);
            } else {
                EventTracker.trackSimpleEvent("location_permission_agree");
            }
        }
        onPermissionsChecked();
    }

    public abstract void onPermissionsChecked();
}
