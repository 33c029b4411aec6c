package com.briteren.tools.deepclean.view;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.briteren.databinding.ActivityDeepCleanBinding;
import com.briteren.tools.deepclean.bean.FileTypeBean;
import com.weather.jinghao.R;

import java.util.List;

import app.ui.deepclean.clean.viewmodel.DeepCleanViewModel;
import app.ui.deepclean.clean.viewmodel.FileScanViewModel;

/**
 * Deep clean: shows the storage use and scans the categories (FileTypeBean.TYPE_*); a category
 * opens DeepCleanDetailActivity, where the files are deleted. Within the view model's CACHE_TIME
 * (3 hours) of the last clean, the page is held back and scans nothing.
 */
public class DeepCleaningActivity extends BaseActivity {

	// MMKV key of the last clean's time (DeepCleanViewModel.setTime / isExpired)
	public static final String CLEAN_TIME_KEY = "clean_deep_cache";

	public ActivityDeepCleanBinding binding;
	public DeepCleanViewModel cleanModel;
	public FileScanViewModel scanModel;

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		binding = DataBindingUtil.setContentView(this, R.layout.activity_deep_clean);
		cleanModel = new ViewModelProvider(this).get(DeepCleanViewModel.class);
		scanModel = new ViewModelProvider(this).get(FileScanViewModel.class);
		binding.setClean(cleanModel);
		binding.titleBar.title.setText(R.string.deep_clean_title);
		binding.titleBar.leftIcon.setOnClickListener(v -> finish());
		// the detail page takes over once it is opened
		cleanModel.getLiveData().observe(this, new Observer<Object>() {
			@Override
			public void onChanged(Object opened) {
				finish();
			}
		});

		if (!cleanModel.isExpired(CLEAN_TIME_KEY)) {
			binding.cleanedTv.setVisibility(View.VISIBLE);
			binding.categoryLl.setVisibility(View.GONE);
			return;
		}
		showCategory(FileTypeBean.TYPE_PICTURE, binding.pictureRl, binding.pictureTv);
		showCategory(FileTypeBean.TYPE_VIDEO, binding.videoRl, binding.videoTv);
		showCategory(FileTypeBean.TYPE_APK, binding.apkRl, binding.apkTv);
		showCategory(FileTypeBean.TYPE_LARGE, binding.largeRl, binding.largeTv);
		showCategory(FileTypeBean.TYPE_MUSIC, binding.musicRl, binding.musicTv);
	}

	public void showCategory(final int type, LinearLayout row, final TextView sizeTv) {
		row.setOnClickListener(v -> cleanModel.openDetail(this, type));
		DeepCleanDetailActivity.scan(scanModel, this, type, new FileScanViewModel.ScanCallback() {
			@Override
			public void onResult(List<FileTypeBean> data, long totalSize) {
				sizeTv.setText(getString(R.string.deep_clean_found, data.size(),
						app.core.platform.device.helpers.StorageUtils.formatSize(totalSize, false)));
			}
		});
	}
}
