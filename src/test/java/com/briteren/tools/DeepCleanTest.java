/*
 * Drives deep clean under Robolectric over files laid out in the emulated external storage before
 * each test. It covers the category scan page, the music detail list, the delete confirmation, the
 * result page and the hold on a repeat clean. FileScanner's executor is made inline so each scan
 * runs on the test thread, while its results are still delivered through the main looper on idle.
 * lay creates files of a given length. text reads a TextView by id. openDeepClean builds the scan
 * page and drains the looper. song and tune are kept so deletions can be checked on disk.
 */
package com.briteren.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.briteren.tools.deepclean.bean.FileTypeBean;
import com.briteren.tools.deepclean.view.DeepCleanDetailActivity;
import com.briteren.tools.deepclean.view.DeepCleanResultActivity;
import com.briteren.tools.deepclean.view.DeepCleaningActivity;
import com.tencent.mmkv.MMKV;
import com.weather.jinghao.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;

import app.ui.deepclean.clean.data.FileScanner;
import app.ui.deepclean.clean.viewmodel.DeepCleanViewModel;

@RunWith(RobolectricTestRunner.class)
public class DeepCleanTest {

    /**
     * The two music files, kept to check on disk which one the delete removed.
     */
    private File song;
    private File tune;

    @Before
    public void layFiles() throws IOException {
        // scans run inline; their results still arrive through the main looper
        FileScanner.EXECUTOR = Runnable::run;
        File storage = Environment.getExternalStorageDirectory();
        // Sizes chosen for the expected labels: 3000 + 1000 B of music is 4000 B, which is about
        // 3.9K at 1024 per K. 2048 B shows as 2K and 500 B as 500B. The 12 MiB video shows as 12M.
        song = lay(new File(storage, "Music/song.mp3"), 3000);
        tune = lay(new File(storage, "Music/old/tune.mp3"), 1000);
        lay(new File(storage, "Download/game.apk"), 2048);
        lay(new File(storage, "DCIM/photo.jpg"), 500);
        lay(new File(storage, "Movies/trip.mp4"), 12 * 1024 * 1024);
    }

    private static File lay(File file, long size) throws IOException {
        // mkdirs creates every missing parent, such as Music/old for the nested tune.mp3. Its
        // result is ignored because the folder may already exist from an earlier call.
        file.getParentFile().mkdirs();
        try (RandomAccessFile out = new RandomAccessFile(file, "rw")) {
            // setLength gives the file its size without writing any content.
            out.setLength(size);
        }
        return file;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static DeepCleaningActivity openDeepClean() {
        DeepCleaningActivity clean = Robolectric.buildActivity(DeepCleaningActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return clean;
    }

    @Test
    public void scansByCategoryDeletesTheCheckedFilesAndHoldsBackASecondCleanFor3Hours() {
        DeepCleaningActivity clean = openDeepClean();
        View page = clean.findViewById(android.R.id.content);
        assertEquals("1个文件 500B", text(page, R.id.pictureTv));
        assertEquals("1个文件 12M", text(page, R.id.videoTv));
        assertEquals("1个文件 2K", text(page, R.id.apkTv));
        // The 12 MiB video is counted under the large-file category as well as under video.
        assertEquals("1个文件 12M", text(page, R.id.largeTv));
        // Two music files are found, one of them nested in Music/old, so the scan descends into
        // subfolders: 3000 + 1000 = 4000 B, and 4000 / 1024 ≈ 3.9K.
        assertEquals("2个文件 3.9K", text(page, R.id.musicTv));

        // Opening a category passes FileTypeBean.TYPE_MUSIC as the type extra and finishes the
        // scan page.
        clean.findViewById(R.id.musicRl).performClick();
        Intent toDetail = shadowOf(clean).getNextStartedActivity();
        assertEquals(DeepCleanDetailActivity.class.getName(), toDetail.getComponent().getClassName());
        assertEquals(FileTypeBean.TYPE_MUSIC, toDetail.getIntExtra("type", 0));
        assertTrue(clean.isFinishing());

        DeepCleanDetailActivity detail = Robolectric.buildActivity(DeepCleanDetailActivity.class, toDetail).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("音乐", text(detail.findViewById(android.R.id.content), R.id.title));
        RecyclerView list = detail.findViewById(R.id.recyclerView);
        // One row for each music file.
        assertEquals(2, list.getChildCount());

        // all, then none, then only song.mp3
        CheckBox all = detail.findViewById(R.id.cbAll);
        // Checking all shows the combined 3.9K in the delete label. Unchecking all leaves the
        // label without a size.
        all.performClick();
        assertEquals("删除(3.9K)", text(detail.findViewById(android.R.id.content), R.id.deleteTv));
        all.performClick();
        assertEquals("删除", text(detail.findViewById(android.R.id.content), R.id.deleteTv));
        // Rows are matched by name because the test does not rely on the list's order.
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (text(row, R.id.name).equals("song.mp3")) {
                row.findViewById(R.id.cb).performClick();
            }
        }
        // Only song.mp3 is checked: 3000 / 1024 ≈ 2.93, shown as 2.9K.
        assertEquals("删除(2.9K)", text(detail.findViewById(android.R.id.content), R.id.deleteTv));

        detail.findViewById(R.id.deleteTv).performClick();
        // The delete button only opens a confirmation dialog. Clicking its exit_tv performs the
        // delete, which removes song.mp3 and leaves tune.mp3.
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(confirm.isShowing());
        confirm.findViewById(R.id.exit_tv).performClick();
        assertFalse(song.exists());
        assertTrue(tune.exists());

        Intent toResult = shadowOf(detail).getNextStartedActivity();
        assertEquals(DeepCleanResultActivity.class.getName(), toResult.getComponent().getClassName());
        DeepCleanResultActivity result = Robolectric.buildActivity(DeepCleanResultActivity.class, toResult).setup().get();
        // The result page shows the size that was cleaned, the same 2.9K.
        assertEquals("已清理2.9K", text(result.findViewById(android.R.id.content), R.id.subTitleTv));
        // a volume key leaves the result page open; back closes it
        result.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP));
        assertFalse(result.isFinishing());
        result.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(result.isFinishing());

        // cleaned just now: held back, nothing scanned
        DeepCleaningActivity again = openDeepClean();
        assertEquals(View.VISIBLE, again.findViewById(R.id.cleanedTv).getVisibility());
        assertEquals(View.GONE, again.findViewById(R.id.categoryLl).getVisibility());

        // 3 hours on, it scans again
        MMKV.defaultMMKV().putLong(DeepCleaningActivity.CLEAN_TIME_KEY, System.currentTimeMillis() - DeepCleanViewModel.CACHE_TIME);
        DeepCleaningActivity later = openDeepClean();
        assertEquals(View.VISIBLE, later.findViewById(R.id.categoryLl).getVisibility());
        assertEquals("1个文件 1000B", text(later.findViewById(android.R.id.content), R.id.musicTv));
    }
}
