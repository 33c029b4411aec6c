/*
 * Combines storage figures with a timestamp kept in MMKV: setTime stores a time under a key,
 * getTime reads it back (0 when absent), and isExpired compares it with now against CACHE_TIME.
 * openDetail starts the detail screen and then posts 1 to liveData.
 */
package app.ui.deepclean.clean.viewmodel;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.briteren.tools.deepclean.view.DeepCleanDetailActivity;

import app.core.platform.device.helpers.StorageUtils;
import app.core.platform.device.helpers.MMKVUtils;

public class DeepCleanViewModel extends ViewModel {

    public MutableLiveData<Object> liveData = new MutableLiveData<>();

    // 缓存有效期：3 小时
    public static long CACHE_TIME = 3 * 60 * 60 * 1000;

    public double getSize(){
        return StorageUtils.getUsedPercent();
    }

    public void setTime(String leClean_deep_cache, long currentTimeMillis) {
        MMKVUtils.putLong(leClean_deep_cache, currentTimeMillis);
    }

    public boolean isExpired(String cacheKey) {
        long currentTimeMillis = System.currentTimeMillis();
        long time = getTime(cacheKey);
        // A key that was never set reads 0, so the difference is the whole epoch time, far over
        // 10,800,000 ms, and the key counts as expired.
        long canclean = currentTimeMillis - time;
        if (canclean >= CACHE_TIME) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * The key is the formatted used size, so a timestamp stored under it applies only while that
     * formatted text stays the same.
     */
    public String getCacheKey() {
        return StorageUtils.formatSize(StorageUtils.getUsedSize(),true);
    }

    public long getTime(String cacheKey) {
        return MMKVUtils.getLong(cacheKey, 0L);
    }

    public void openDetail(Context context, int type) {
        DeepCleanDetailActivity.start(context, type);
        // setValue must be called on the main thread.
        liveData.setValue(1);
    }

    public String getSizeKey() {
        return StorageUtils.formatSize(StorageUtils.getTotalSize(),true);
    }

    public MutableLiveData<Object> getLiveData() {
        return liveData;
    }

}
