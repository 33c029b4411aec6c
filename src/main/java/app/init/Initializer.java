package app.init;

import android.app.Application;

/**
 * An SDK set up once the user has agreed (AppInit). The callback may be null.
 */
public interface Initializer {

    void init(Application application, Initializer callback);
}
