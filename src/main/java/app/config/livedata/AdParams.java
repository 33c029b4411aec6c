package app.config.livedata;

import com.valmelor.android.wifimaster.outlive.view.mbactivity.MBBaseFullscreenActivity;

import java.util.HashMap;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

public final class AdParams {
    public static final Lazy activityMap$delegate;
    public static final AdParams instance;

    static {
        AdParams adParams = new AdParams();
        instance = adParams;
        // The map is built by LiveDataStoreDefaults on the first getActivityMap call. Kotlin's
        // default lazy mode synchronizes, so concurrent first calls share one map.
        activityMap$delegate = LazyKt.lazy(LiveDataStoreDefaults.instance);
    }

    public final HashMap<String, Class<MBBaseFullscreenActivity>> getActivityMap() {
        return (HashMap) activityMap$delegate.getValue();
    }

    public final Class<MBBaseFullscreenActivity> getActivityClass(String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        // Returns null for unknown keys.
        return getActivityMap().get(key);
    }
}
