package app.config.livedata;

import com.valmelor.android.wifimaster.outlive.view.mbactivity.MBBaseFullscreenActivity;

import java.util.HashMap;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

public final class FullscreenActivities {
    public static final Lazy activityMap$delegate;
    public static final FullscreenActivities instance;

    static {
        instance = new FullscreenActivities();
        // The map is built by ActivityMapInitializer on the first getActivityMap call. Kotlin's
        // default lazy mode synchronizes, so concurrent first calls share one map.
        activityMap$delegate = LazyKt.lazy(ActivityMapInitializer.instance);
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
