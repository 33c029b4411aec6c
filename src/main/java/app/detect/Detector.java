package app.detect;

/**
 * A network check a tool screen may hold; the screen stops it when it is destroyed.
 */
public interface Detector {
    void stop();
}
