/*
 * Returns the shared Boolean LiveData stored under "/news_config", creating it on first request.
 */
package app.config.livedata;

import androidx.lifecycle.MutableLiveData;

public class NewsConfigProvider {
    public static MutableLiveData<Boolean> getNewsConfig() {
        return LiveDataStore.getInstance().getLiveData("/news_config", Boolean.class);
    }
}
