package app.feature.ads.ui.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * The fields are public and the getters return those same instances, so field and getter users
 * observe identical updates.
 */
public class LockModel extends ViewModel {

    public MutableLiveData<String> permissionStatus = new MutableLiveData<>();
    public MutableLiveData<String> locationStatus = new MutableLiveData<>();
    public MutableLiveData<String> imeiStatus = new MutableLiveData<>();

    public MutableLiveData<String> getPermissionStatus() {
        return permissionStatus;
    }

    public MutableLiveData<String> getLocationStatus() {
        return locationStatus;
    }

    public MutableLiveData<String> getImeiStatus() {
        return imeiStatus;
    }

    // Shown by the lock-screen news bindings (fragment_newstab): hour and minute, date, memory use.
    private final MutableLiveData<String> timerHH = new MutableLiveData<>();
    private final MutableLiveData<String> timerDate = new MutableLiveData<>();
    private final MutableLiveData<String> memory = new MutableLiveData<>();

    public MutableLiveData<String> timerHH() {
        return timerHH;
    }

    public MutableLiveData<String> timerDate() {
        return timerDate;
    }

    public MutableLiveData<String> memory() {
        return memory;
    }
}
