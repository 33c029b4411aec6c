/*
 * Each public load runs the same private walk for one category, queued on a shared single-thread
 * executor, so scans started together finish one after another in start order. The result list and
 * its size sum are built only on the worker thread and handed over complete through a main-looper
 * Handler, so callbacks may touch views. Deleting is separate and synchronous, one path at a time.
 */
package app.ui.deepclean.clean.data;

import android.content.Context;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;

import com.briteren.tools.deepclean.bean.FileTypeBean;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * The deep clean's scan of the shared storage (Environment.getExternalStorageDirectory()), run by
 * the view model (app.ui.deepclean.clean.viewmodel.FileScanViewModel). Each of the five scans
 * finds one category: pictures, videos, installers (.apk), files of LARGE_SIZE or more, music. A
 * scan walks the storage on EXECUTOR and reports the files and their total size on the main thread.
 */
public class FileScanner {

    /**
     * 10 MiB, i.e. 10 * 1024 * 1024 = 10,485,760 bytes.
     */
    public static final long LARGE_SIZE = 10L * 1024 * 1024;

    public static Executor EXECUTOR = Executors.newSingleThreadExecutor();

    public interface ScanCallback {
        void onResult(List<FileTypeBean> data, long totalSize);
    }

    public static void loadPictures(Context context, ScanCallback callback) {
        scan(FileTypeBean.TYPE_PICTURE, callback);
    }

    public static void loadVideos(Context context, ScanCallback callback) {
        scan(FileTypeBean.TYPE_VIDEO, callback);
    }

    public static void loadApks(Context context, ScanCallback callback) {
        scan(FileTypeBean.TYPE_APK, callback);
    }

    public static void loadLargeFiles(Context context, ScanCallback callback) {
        scan(FileTypeBean.TYPE_LARGE, callback);
    }

    public static void loadMusic(Context context, ScanCallback callback) {
        scan(FileTypeBean.TYPE_MUSIC, callback);
    }

    /**
     * Returns false for a null path or whenever File.delete fails, including a directory that is
     * not empty.
     */
    public static boolean deleteFile(String path) {
        return path != null && new File(path).delete();
    }

    /**
     * The root and the main-thread Handler are taken on the calling thread before the work is
     * queued.
     */
    private static void scan(final int category, final ScanCallback callback) {
        final File root = Environment.getExternalStorageDirectory();
        final Handler main = new Handler(Looper.getMainLooper());
        EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                final List<FileTypeBean> found = new ArrayList<>();
                final long totalSize = collect(root, category, found);
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onResult(found, totalSize);
                    }
                });
            }
        });
    }

    private static long collect(File dir, int category, List<FileTypeBean> found) {
        // listFiles gives null for a path that is not a directory or cannot be read; that case,
        // like a null dir, adds nothing and counts as 0.
        File[] files = dir == null ? null : dir.listFiles();
        if (files == null) {
            return 0;
        }
        long totalSize = 0;
        for (File file : files) {
            // A directory's own length is never counted; only the sizes of matching files found
            // below it are added.
            if (file.isDirectory()) {
                totalSize += collect(file, category, found);
                continue;
            }
            int type = typeOf(file.getName());
            long size = file.length();
            // The large scan ignores the extension: a 12 MiB report.txt (12,582,912 ≥ 10,485,760)
            // is kept with type 0. Every other scan matches by extension alone, whatever the size.
            if (category == FileTypeBean.TYPE_LARGE ? size >= LARGE_SIZE : type == category) {
                found.add(new FileTypeBean(file.getPath(), file.getName(), size, type));
                totalSize += size;
            }
        }
        return totalSize;
    }

    private static int typeOf(String name) {
        int dot = name.lastIndexOf('.');
        // Lower-casing with Locale.ROOT makes "IMG.JPG" map like "img.jpg". With no dot, or a
        // trailing one, ext is empty and the type is 0. Only the last part counts: "a.tar.gz"
        // gives "gz".
        String ext = dot < 0 ? "" : name.substring(dot + 1).toLowerCase(Locale.ROOT);
        switch (ext) {
            case "jpg": case "jpeg": case "png": case "gif": case "webp": case "bmp":
                return FileTypeBean.TYPE_PICTURE;
            case "mp4": case "3gp": case "mkv": case "avi": case "mov": case "webm":
                return FileTypeBean.TYPE_VIDEO;
            case "apk":
                return FileTypeBean.TYPE_APK;
            case "mp3": case "wav": case "flac": case "aac": case "m4a": case "ogg": case "amr":
                return FileTypeBean.TYPE_MUSIC;
            default:
                return 0;
        }
    }
}
