/*
 * Keeps the file list of the current scan and the user's selection. Each load asks FileScanner for
 * one category; on the main thread the result replaces the contents of fileList in place, and that
 * same list, not a copy, goes to the caller's callback. Selection lives in each bean's check flag:
 * selectAll and deselectAll set it, getCheckedFiles sums the checked sizes, and removeChecked
 * deletes checked files from disk and from the list. totalSize changes only through setTotalSize.
 */
package app.ui.deepclean.clean.viewmodel;

import android.content.Context;

import androidx.lifecycle.ViewModel;

import com.briteren.tools.deepclean.bean.FileTypeBean;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.ui.deepclean.clean.data.FileScanner;

public class FileScanViewModel extends ViewModel {

    /**
     * Mutated in place by every load and by removeChecked, so a list a caller received earlier
     * reflects later scans and removals.
     */
    public List<FileTypeBean> fileList = new ArrayList<>();

    /**
     * The loads report their own total to the callback but never write this field.
     */
    public long totalSize;

    public void setTotalSize(long totalSize) {
        this.totalSize = totalSize;
    }

    public void loadPictures(Context context, final ScanCallback callback) {
        FileScanner.loadPictures(context, new FileScanner.ScanCallback() {

            @Override
            public void onResult(List<FileTypeBean> data, long totalSize) {
                // FileScanner delivers this on the main thread. Clearing and refilling keeps the
                // same list instance that callers may already hold.
                if (getFileList(FileScanViewModel.this) != null) {
                    getFileList(FileScanViewModel.this).clear();
                    getFileList(FileScanViewModel.this).addAll(data);
                    if (callback != null) {
                        // Passes the view model's list rather than the scanner's data, so the UI
                        // and later selection calls work on one list.
                        callback.onResult(getFileList(FileScanViewModel.this), totalSize);
                    }
                }
            }
        });
    }

    public List<FileTypeBean> removeChecked() {
        if (fileList == null) {
            // 初始化 fileList，避免为 null
            fileList = new ArrayList<>();
        }
        // Iterator.remove is used because removing through the list during iteration would throw
        // ConcurrentModificationException.
        Iterator<FileTypeBean> iterator = fileList.iterator();
        while (iterator.hasNext()) {
            FileTypeBean fileTypeBean = iterator.next();
            if (fileTypeBean == null) {
                continue; // 跳过 null 项目
            }
            if (fileTypeBean.isCheck()) {
                // The entry leaves the list whether or not the file was deleted on disk, since the
                // boolean result is not checked.
                FileScanner.deleteFile(fileTypeBean.getFilePath());
                iterator.remove(); // 安全地移除元素
            }
        }
        return fileList;
    }

    /**
     * Returns the live list, raw-typed; callers change fileList itself.
     */
    public static List getFileList(FileScanViewModel model) {
        return model.fileList;
    }

    public long getCheckedFiles() {
        if (fileList == null) {
            return 0L; // 没有列表时返回 0
        }
        // For example, checked files of 3 MiB and 5 MiB sum to 8,388,608 bytes; null entries and
        // unchecked ones add nothing.
        long selectedSize = 0;
        for (int i = 0; i < fileList.size(); i++) {
            FileTypeBean fileTypeBean = fileList.get(i);
            if (fileTypeBean != null && fileTypeBean.isCheck()) {
                // 累加已选中文件的大小
                selectedSize += fileTypeBean.getFileSize();
            }
        }
        return selectedSize;
    }

    public void loadVideos(Context context, final ScanCallback callback) {
        // Same replace-and-forward as loadPictures, for videos.
        FileScanner.loadVideos(context, new FileScanner.ScanCallback() {
            @Override
            public void onResult(List<FileTypeBean> fileTypeBeans, long totalSize) {
                if (getFileList(FileScanViewModel.this) != null) {
                    getFileList(FileScanViewModel.this).clear();
                    getFileList(FileScanViewModel.this).addAll(fileTypeBeans);
                    if (callback != null) {
                        callback.onResult(getFileList(FileScanViewModel.this), totalSize);
                    }
                }
            }
        });
    }

    public void deselectAll() {
        if (fileList == null) {
            return;
        }
        for (int i = 0; i < fileList.size(); i++) {
            FileTypeBean fileTypeBean = fileList.get(i);
            if (fileTypeBean != null) {
                fileTypeBean.setCheck(false);
            }
        }
    }

    public void loadApks(Context context, final ScanCallback callback) {
        // Same replace-and-forward as loadPictures, for .apk installers.
        FileScanner.loadApks(context, new FileScanner.ScanCallback() {
            @Override
            public void onResult(List<FileTypeBean> fileTypeBeans, long totalSize) {
                if (getFileList(FileScanViewModel.this) != null) {
                    getFileList(FileScanViewModel.this).clear();
                    getFileList(FileScanViewModel.this).addAll(fileTypeBeans);
                    if (callback != null) {
                        callback.onResult(getFileList(FileScanViewModel.this), totalSize);
                    }
                }
            }
        });
    }

    public long getTotalSizeMb() {
        // Integer division floors: 15,728,639 bytes gives 14.
        return totalSize / 1024 / 1024;
    }

    public void loadLargeFiles(Context context, final ScanCallback callback) {
        // Same replace-and-forward as loadPictures, for files of at least FileScanner.LARGE_SIZE.
        FileScanner.loadLargeFiles(context, new FileScanner.ScanCallback() {
            @Override
            public void onResult(List<FileTypeBean> fileTypeBeans, long totalSize) {
                if (getFileList(FileScanViewModel.this) != null) {
                    getFileList(FileScanViewModel.this).clear();
                    getFileList(FileScanViewModel.this).addAll(fileTypeBeans);
                    if (callback != null) {
                        callback.onResult(getFileList(FileScanViewModel.this), totalSize);
                    }
                }
            }
        });
    }

    /**
     * Returns the same list it changed, or null when fileList is null.
     */
    public List<FileTypeBean> selectAll() {
        if (fileList == null) {
            return fileList;
        }
        for (int i = 0; i < fileList.size(); i++) {
            FileTypeBean fileTypeBean = fileList.get(i);
            if (fileTypeBean != null) {
                fileTypeBean.setCheck(true);
            }
        }
        return fileList;
    }

    public void loadMusic(Context context, final ScanCallback callback) {
        // Same replace-and-forward as loadPictures, for music.
        FileScanner.loadMusic(context, new FileScanner.ScanCallback() {
            @Override
            public void onResult(List<FileTypeBean> fileTypeBeans, long totalSize) {
                if (getFileList(FileScanViewModel.this) != null) {
                    getFileList(FileScanViewModel.this).clear();
                    getFileList(FileScanViewModel.this).addAll(fileTypeBeans);
                    if (callback != null) {
                        callback.onResult(getFileList(FileScanViewModel.this), totalSize);
                    }
                }
            }
        });
    }

    /**
     * Same shape as FileScanner.ScanCallback; it receives the view model's list on the main
     * thread.
     */
    public interface ScanCallback {
        void onResult(List<FileTypeBean> data, long totalSize);
    }
}
