/*
 * Shows one deep-clean category, chosen by the int extra "type". A scan through FileScanViewModel
 * fills either a media grid or a file list. Checking items updates the delete button with the
 * checked size. Checked state is kept on the files the view model holds, and the select-all box,
 * showChecked and confirmDelete all read it there. Deleting asks for confirmation, removes the
 * checked files, records the clean time, opens the result page with the formatted size and closes
 * this page.
 */
package com.briteren.tools.deepclean.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.briteren.databinding.ActivityDeepCleanDetailBinding;
import com.briteren.tools.deepclean.bean.FileTypeBean;
import com.weather.jinghao.R;

import java.util.List;

import app.ui.deepclean.clean.viewmodel.FileScanViewModel;
import app.ui.feature.AdInterceptHub.common.LoadingAlert;
import app.ui.feature.AdInterceptHub.common.DeleteConfirmDialog;
import app.ui.feature.AdInterceptHub.common.SpaceItemDecoration;
import app.ui.view.clean.adapter.FileAdapter;
import app.ui.view.clean.adapter.MediaAdapter;
import me.jessyan.autosize.utils.AutoSizeUtils;

/**
 * A deep-clean category: its files (pictures and videos in a grid, other files in a list) to
 * check, all or none, and delete after the confirm dialog; then the result page shows the size
 * deleted.
 */
public class DeepCleanDetailActivity extends BaseActivity {

	public ActivityDeepCleanDetailBinding binding;
	public FileScanViewModel scanModel;
	public LoadingAlert loading = new LoadingAlert();
	/**
	 * Only one of mediaAdapter and fileAdapter is created, depending on type. The scan callback
	 * uses mediaAdapter != null to choose which one to fill.
	 */
	public MediaAdapter mediaAdapter;
	public FileAdapter fileAdapter;
	/**
	 * The category from the intent, using the FileTypeBean numbers 1 to 5.
	 */
	public int type;

	/**
	 * Passes the category as the "type" extra that onCreate reads.
	 */
	public static void start(Context context, int type) {
		Intent intent = new Intent(context, DeepCleanDetailActivity.class);
		intent.putExtra("type", type);
		context.startActivity(intent);
	}

	/** Runs the view model's scan of a category (types in the order the view model declares its scans). */
	public static void scan(FileScanViewModel model, Context context, int type, FileScanViewModel.ScanCallback callback) {
		// Any number other than 1 to 4, including 5 and unknown values, falls through to the music
		// scan.
		switch (type) {
			case FileTypeBean.TYPE_PICTURE:
				model.loadPictures(context, callback);
				break;
			case FileTypeBean.TYPE_VIDEO:
				model.loadVideos(context, callback);
				break;
			case FileTypeBean.TYPE_APK:
				model.loadApks(context, callback);
				break;
			case FileTypeBean.TYPE_LARGE:
				model.loadLargeFiles(context, callback);
				break;
			default:
				model.loadMusic(context, callback);
				break;
		}
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// A missing extra defaults to TYPE_MUSIC (5), which matches the switch default in scan.
		type = getIntent().getIntExtra("type", FileTypeBean.TYPE_MUSIC);
		binding = DataBindingUtil.setContentView(this, R.layout.activity_deep_clean_detail);
		// The category names array is indexed from 0, so type 1 takes element 0 and type 5 takes
		// element 4. A type below 1, or one past the array's end, throws
		// ArrayIndexOutOfBoundsException.
		binding.titleBar.title.setText(getResources().getStringArray(R.array.deep_clean_categories)[type - 1]);
		binding.titleBar.leftIcon.setOnClickListener(v -> finish());
		scanModel = new ViewModelProvider(this).get(FileScanViewModel.class);

		// Pictures and videos use a three-column grid spaced by 4 dp converted to pixels; every
		// other type gets a vertical list.
		if (type == FileTypeBean.TYPE_PICTURE || type == FileTypeBean.TYPE_VIDEO) {
			mediaAdapter = new MediaAdapter(this, this::showChecked);
			binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
			binding.recyclerView.addItemDecoration(new SpaceItemDecoration(AutoSizeUtils.dp2px(this, 4f)));
			binding.recyclerView.setAdapter(mediaAdapter);
		} else {
			fileAdapter = new FileAdapter(this, this::showChecked);
			binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
			binding.recyclerView.setAdapter(fileAdapter);
		}
		// The box's state after the click decides between select and deselect. The selection is
		// changed in the view model, then the whole adapter is redrawn and the button text
		// refreshed.
		binding.cbAll.setOnClickListener(v -> {
			if (binding.cbAll.isChecked()) {
				scanModel.selectAll();
			} else {
				scanModel.deselectAll();
			}
			binding.recyclerView.getAdapter().notifyDataSetChanged();
			showChecked();
		});
		binding.deleteTv.setOnClickListener(v -> confirmDelete());

		// The loading dialog shows before the scan starts, and the callback hides it when results
		// arrive.
		loading.showLoading(this);
		scan(scanModel, this, type, new FileScanViewModel.ScanCallback() {
			@Override
			public void onResult(List<FileTypeBean> data, long totalSize) {
				loading.hideLoading();
				if (mediaAdapter != null) {
					mediaAdapter.setItems(data);
				} else {
					fileAdapter.setItems(data);
				}
			}
		});
	}

	/** The delete button names the size of the checked files. */
	public void showChecked() {
		long checked = scanModel.getCheckedFiles();
		binding.deleteTv.setText(checked > 0
				? getString(R.string.deep_clean_delete_size, app.core.platform.device.helpers.StorageUtils.formatSize(checked, false))
				: getString(R.string.deep_clean_delete));
	}

	public void confirmDelete() {
		boolean anyChecked = false;
		// Checks every file rather than testing the checked size, so a checked file of 0 bytes
		// still counts as a selection.
		for (FileTypeBean file : scanModel.fileList) {
			anyChecked |= file.isCheck();
		}
		if (!anyChecked) {
			// With nothing checked, the confirm dialog never opens.
			return;
		}
		DeleteConfirmDialog confirm = new DeleteConfirmDialog();
		// Deletion runs only from onExit; onCancel leaves the files and the selection as they are.
		confirm.setHandle(new DeleteConfirmDialog.Listener() {
			@Override
			public void onCancel() {
			}

			@Override
			public void onExit() {
				deleteChecked();
			}
		});
		confirm.createDeleteDialog(this, getString(R.string.deep_clean_delete_confirm)).show();
	}

	public void deleteChecked() {
		// Reads the checked size before removeChecked runs, so the result page gets the amount
		// removed.
		long cleaned = scanModel.getCheckedFiles();
		scanModel.removeChecked();
		// DeepCleaningActivity reads this time through isExpired to decide whether to show and
		// scan the categories again.
		new ViewModelProvider(this).get(app.ui.deepclean.clean.viewmodel.DeepCleanViewModel.class)
				.setTime(DeepCleaningActivity.CLEAN_TIME_KEY, System.currentTimeMillis());
		DeepCleanResultActivity.start(this, app.core.platform.device.helpers.StorageUtils.formatSize(cleaned, false));
		finish();
	}

	@Override
	public void onDestroy() {
		// Hides the loading dialog in case the activity ends before the scan callback runs.
		loading.hideLoading();
		super.onDestroy();
	}
}
