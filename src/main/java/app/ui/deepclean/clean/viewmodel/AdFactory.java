package app.ui.deepclean.clean.viewmodel;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.briteren.tools.deepclean.view.DeepCleanDetailActivity;

import app.ui.deepclean.clean.data.AdShowCallback;
import app.ui.deepclean.clean.data.StorageSizeHelper;

public class AdFactory extends ViewModel {

    public MutableLiveData<Object> liveData = new MutableLiveData<>();

    // 缓存有效期：3 小时
    public static long CACHE_TIME = 3 * 60 * 60 * 1000;

    public double getSize(){
        return StorageSizeHelper.getSizeMb();
    }

    public void setTime(String leClean_deep_cache, long currentTimeMillis) {
        AdShowCallback.saveTime(leClean_deep_cache, currentTimeMillis);
    }

    public boolean isExpired(String cacheKey) {
        long currentTimeMillis = System.currentTimeMillis();
        long time = getTime(cacheKey);
        long canclean = currentTimeMillis - time;
        if (canclean >= CACHE_TIME) {
            return true;
        } else {
            return false;
        }
    }

    public String getCacheKey() {
        return StorageSizeHelper.intercept(StorageSizeHelper.getCacheValue(),true);
    }

    public long getTime(String cacheKey) {
        return AdShowCallback.getTime(cacheKey, 0L);
    }

    public void openDetail(Context context, int type) {
        DeepCleanDetailActivity.start(context, type);
        liveData.setValue(1);
    }

    public String getSizeKey() {
        return StorageSizeHelper.intercept(StorageSizeHelper.getSizeValue(),true);
    }

    public MutableLiveData<Object> getLiveData() {
        return liveData;
    }

}
