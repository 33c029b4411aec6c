package app.ui.monitor;

/**
 * A network watcher a tool screen may hold; the screen lets it go when it is destroyed.
 */
public interface NetworkMonitor {
    void release();
}
