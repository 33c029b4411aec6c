package novelsdk.core.common.util;

import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

/**
 * The novel SDK's ad configs, one JSON object per ad label, read into the caller's class.
 */
public class AdConfigStore {
    private static final AdConfigStore INSTANCE = new AdConfigStore();

    private final Map<String, String> configs = new HashMap<>();
    private final Gson gson = new Gson();

    public static AdConfigStore getInstance() {
        return INSTANCE;
    }

    public synchronized void putConfig(String label, String json) {
        configs.put(label, json);
    }

    /** The config of this label as a T, or null when there is none. */
    public synchronized <T> T getConfig(String label, Class<T> type) {
        String json = configs.get(label);
        return json == null ? null : gson.fromJson(json, type);
    }
}
