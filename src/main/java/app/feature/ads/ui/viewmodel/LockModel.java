/*
 * Holds three string LiveData fields for a view to observe. Each accessor returns the same public
 * field object, so callers can use either form.
 */
package app.feature.ads.ui.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class LockModel extends ViewModel {

    public MutableLiveData<String> timerHH = new MutableLiveData<>();
    public MutableLiveData<String> timerDate = new MutableLiveData<>();
    public MutableLiveData<String> memory = new MutableLiveData<>();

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
