/*
 * Supplies the Kotlin lazy initializer that builds the activity map used by FullscreenActivities,
 * producing an empty map to be filled by callers.
 */
package app.config.livedata;

import com.valmelor.android.wifimaster.outlive.view.mbactivity.MBBaseFullscreenActivity;

import java.util.HashMap;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// Initializer for the lazily created activity map
public final class ActivityMapInitializer extends Lambda<HashMap<String, Class<MBBaseFullscreenActivity>>> implements Function0<HashMap<String, Class<MBBaseFullscreenActivity>>> {
    /**
     * Shared instance passed to LazyKt.lazy, which invokes it only once.
     */
    public static final ActivityMapInitializer instance;

    static {
        instance = new ActivityMapInitializer();
    }

    public ActivityMapInitializer() {
        // Arity 0 matches Function0, since invoke takes no arguments.
        super(0);
    }

    @Override
    public final HashMap<String, Class<MBBaseFullscreenActivity>> invoke() {
        // A new empty map on every call.
        return new HashMap<>();
    }
}
