/*
 * Runs a caller-supplied completion callback synchronously, and silently skips a null one.
 */
package app.init;

public class CallbackHelper {

    public interface Callback { void onComplete(); }

    public void notifyComplete(Callback cb) {
        if (cb != null) cb.onComplete();
    }
}
