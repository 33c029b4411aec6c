/*
 * Holds the Wi-Fi, mobile data and hotspot switch states and the current Wi-Fi info as LiveData
 * that screens can observe and update.
 */
package app.ui.feature.common.wifi;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.briteren.tools.netdetection.entity.MWifiInfo;

public class WifiViewModel extends ViewModel {

    /**
     * The three switches start as true, so observers read them as on until a false is posted.
     */
    public MutableLiveData<Boolean> wifiEnabled =
            new MutableLiveData<>(true);

    public MutableLiveData<Boolean> dataEnabled =
            new MutableLiveData<>(true);

    public MutableLiveData<Boolean> hotspotEnabled =
            new MutableLiveData<>(true);

    public MutableLiveData<MWifiInfo> wifiInfo =
            new MutableLiveData<>();

    public WifiViewModel() {
        // 创建后未保存的 LiveData
        new MutableLiveData<>();
        new MutableLiveData<>();
        new MutableLiveData<>();
    }
}
