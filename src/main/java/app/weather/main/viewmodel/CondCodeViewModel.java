package app.weather.main.viewmodel;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import app.base.viewmodel.BaseViewModel;

public final class CondCodeViewModel extends BaseViewModel {

    // 用于传递 condCode 的 LiveData
    public final MutableLiveData<String> condCodeData = new MutableLiveData<>();

    /**
     * 设置 condCode 并更新 LiveData
     * @param condCode 要发布的 condCode
     */
    public void setCondCode(@NonNull String condCode) {
        // postValue 可在非主线程中调用
        condCodeData.postValue(condCode);
    }

    /**
     * 获取 condCode 的 LiveData 实例
     * @return 可观察的 LiveData
     */
    @NonNull
    public MutableLiveData<String> getCondCodeData() {
        return condCodeData;
    }
}
