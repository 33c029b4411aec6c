package app.config.livedata;

import androidx.lifecycle.MutableLiveData;

import java.util.HashMap;
import java.util.Map;

/**
 * Process-wide registry holding one MutableLiveData per key. Nothing here removes entries, so an
 * instance lives as long as the singleton.
 */
public final class LiveDataStore {
    public final Map<String, MutableLiveData<Object>> liveDataMap = new HashMap<>();

    // Lazy holder singleton
    public static class LiveDataStoreHolder {
        public static final LiveDataStore INSTANCE = new LiveDataStore();

        public static LiveDataStore get() {
            return INSTANCE;
        }
    }

    // Public method to get the singleton instance
    public static LiveDataStore getInstance() {
        return LiveDataStoreHolder.get();
    }

    public LiveDataStore() {
    }

    // Generic method to get or create LiveData by key, and cast to specific type
    @SuppressWarnings("unchecked")
    public <T> MutableLiveData<T> getLiveData(String key, Class<T> clazz) {
        // Check if key exists in the map, if not, create a new MutableLiveData
        if (!liveDataMap.containsKey(key)) {
            // Callers asking for the same key share this instance whatever class they pass.
            liveDataMap.put(key, new MutableLiveData<>());
        }
        // Unchecked cast; the class argument is not used at runtime
        return (MutableLiveData<T>) liveDataMap.get(key);
    }
}
