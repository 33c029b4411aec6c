/*
 * Keeps a shared map from key to AdInterceptHandle, reached through getInstance, where each key
 * holds at most one handle and a handle is destroyed when it is removed or replaced. The shared
 * instance lives in the nested Holder class, which the JVM initializes on first use of
 * getInstance.
 */
package app.lib.core.ui.ad.listener;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

public class AdInterceptorManager {

    public Map<String, AdInterceptHandle> handles;

    public AdInterceptorManager() {
        handles = new HashMap<>();
    }

    public static AdInterceptorManager getInstance() {
        return Holder.INSTANCE;
    }

    public void addHandle(String key, AdInterceptHandle adIntercepterHandle) {
        String accessTagStr = "addHandle() called with: key = [" + key + "], adIntercepterHandle = ["
                + adIntercepterHandle + "]";
        // An empty or null key and a null handle are ignored, and the map stays unchanged.
        if (TextUtils.isEmpty(key) || adIntercepterHandle == null) {
            return;
        }

        // Any existing handle under the same key is destroyed before being replaced
        removeAndDestroyHandle(key);
        handles.put(key, adIntercepterHandle);
    }

    public void removeAndDestroyHandle(String key) {
        String accessTagStr = "removeAndDestoryHandle() called with: key = [" + key + "]";
        if (TextUtils.isEmpty(key)) {
            return;
        }

        // A key with no handle leaves the map as it was and destroys nothing.
        AdInterceptHandle handle = handles.remove(key);
        if (handle != null) {
            handle.destroy();
        }
    }


    public static class Holder {
        public static final AdInterceptorManager INSTANCE = new AdInterceptorManager();
    }
}
