/*
 * Lazily builds one shared instance under the class lock on the first getInstance call; getId
 * always returns "default".
 */
package app.sdk.core.endpoint.context;

/**
 * The SDK context this process runs in.
 */
public class SdkContext {
    public static SdkContext instance;

    public static synchronized SdkContext getInstance() {
        if (instance == null) {
            instance = new SdkContext();
        }
        return instance;
    }

    public String getId() {
        return "default";
    }
}
