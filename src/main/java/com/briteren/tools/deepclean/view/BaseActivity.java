/*
 * Base activity for the deep-clean screens. It hides the title bar and hooks ad scopes to the
 * activity lifecycle. It owns an OutPageRouter that onCreate creates and that onDestroy, or an
 * earlier stopHelper call, releases. It also turns permission results into rejection flags on
 * PermissionHelper. For request code 11, a granted fine-location permission is reported through
 * the callback given to setCallback.
 */
package com.briteren.tools.deepclean.view;

import android.Manifest;
import android.os.Build;
import android.os.Bundle;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.valmelor.android.wifimaster.outlive.scope.AdScope;
import com.valmelor.android.wifimaster.outlive.view.mbactivity.OutPageRouter;

import app.core.platform.device.helpers.PermissionHelper;

public class BaseActivity extends AppCompatActivity {
	public OutPageRouter helper;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Requested right after super.onCreate, so it runs before any subclass calls
		// setContentView, which AppCompat needs for a window feature to take effect.
		supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
		helper = new OutPageRouter();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		if (helper != null) {
			helper.release();
		}
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
			@NonNull int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		// Each branch asks PermissionHelper for the current permission state instead of reading
		// grantResults, so the flags reflect what is actually held after the dialog.
		if (requestCode == 11) {
			if (PermissionHelper.isPermissionMissing(this, Manifest.permission.ACCESS_FINE_LOCATION)) {
				PermissionHelper.setLocationRejected();
			} else {
				callback.onDone();
			}
		}
		// Request code 10 only records a rejection; nothing is called when storage is granted.
		if (requestCode == 10) {
			if (PermissionHelper.isPermissionMissing(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
				PermissionHelper.setWriteRejected();
			}
		}

		if (requestCode == 9) {
			// Phone state is only checked below Android 10 (API 29), so on newer devices this
			// request code never sets the phone-state flag.
			if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
				if (PermissionHelper.isPermissionMissing(this, Manifest.permission.READ_PHONE_STATE)) {
					PermissionHelper.setPhoneStatusRejected();
				}
			}
			if (PermissionHelper.isPermissionMissing(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
				PermissionHelper.setWriteRejected();
			}
			if (PermissionHelper.isPermissionMissing(this, Manifest.permission.ACCESS_FINE_LOCATION)) {
				PermissionHelper.setLocationRejected();
			}

		}

	}

	/**
	 * Adds the scope as a lifecycle observer so it follows this activity's lifecycle, and returns
	 * the same instance so callers can chain; a null scope is returned unchanged.
	 */
	public AdScope observeAdScope(AdScope adScope) {
		if (adScope != null) {
			getLifecycle().addObserver(adScope);
		}
		return adScope;
	}

	public void bindAdLifecycle() {
		if (helper != null) {
			helper.bind(this);
		}
	}

	public void setCallback(LocationGrantedCallback callback) {
		this.callback = callback;
	}

	public void stopHelper() {
		if (helper != null) {
			helper.release();
		}
	}

	public void finishIfRunning() {
		if (!this.isFinishing()) {
			this.finish();
		}
	}

	public LocationGrantedCallback callback;

	public interface LocationGrantedCallback {
		void onDone();
	}

}
