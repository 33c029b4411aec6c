/*
 * Declares four no-argument callbacks: event start, and ad, container and activity readiness.
 */
package app.ads.dialog.callback;

public interface AdDialogListener {
    void onEventStart();
    void onAdReady();
    void onContainerReady();
    void onActivityReady();
}
