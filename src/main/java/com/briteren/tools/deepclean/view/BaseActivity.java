package com.briteren.tools.deepclean.view;

import android.Manifest;
import android.os.Build;
import android.os.Bundle;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.valmelor.android.wifimaster.outlive.scope.AdScope;

import app.ui.ads.config.AdApi.DimensionUtil;
import app.ui.ads.config.factory.AdFactory;

public class BaseActivity extends AppCompatActivity {
	public AdFactory helper;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
		helper = new AdFactory();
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
		if (requestCode == 11) {
			if (DimensionUtil.hasPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)) {
				DimensionUtil.requestLocation();
			} else {
				callback.onDone();
			}
		}
		if (requestCode == 10) {
			if (DimensionUtil.hasPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
				DimensionUtil.requestStorage();
			}
		}

		if (requestCode == 9) {
			if (Build.VERSION.SDK_INT < 29) {
				if (DimensionUtil.hasPermission(this, Manifest.permission.READ_PHONE_STATE)) {
					DimensionUtil.requestPhoneState();
				}
			}
			if (DimensionUtil.hasPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
				DimensionUtil.requestStorage();
			}
			if (DimensionUtil.hasPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)) {
				DimensionUtil.requestLocation();
			}

		}

	}

	public AdScope observeAdScope(AdScope adScope) {
		if (adScope != null) {
			getLifecycle().addObserver(adScope);
		}
		return adScope;
	}

	public void bindAdLifecycle() {
		if (helper != null) {
			helper.bindActivity(this);
		}
	}

	public void setCallback(Callback2 callback) {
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

	public Callback2 callback;

	public interface Callback2 {
		void onDone();
	}

}
