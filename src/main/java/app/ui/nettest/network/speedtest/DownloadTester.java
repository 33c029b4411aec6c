package app.ui.nettest.network.speedtest;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * The download measurement of the net speed test: times a download from {@link #downloadUrl} and
 * reports the speed while it runs and when it ends. measure() blocks; call it off the main thread.
 */
public class DownloadTester {

    // The setting "speed.test.url"; by default the weather server stand-in on this machine
    // (GET .../download?size=N sends N bytes).
    public static String downloadUrl = System.getProperty("speed.test.url",
            "http://127.0.0.1:8090/download?size=2097152");

    public interface SpeedCallback {
        // The speed of the whole download, in MB/s.
        void onResult(float value);

        // The bytes per second so far, about every 100 ms and once at the end.
        void onTick(long value);
    }

    // Bytes per second to MB/s.
    public static float speedOf(long bytesPerSecond) {
        return bytesPerSecond / 1024f / 1024f;
    }

    /** Downloads the file; a failed download reports the speed of what arrived before it failed. */
    public void measure(SpeedCallback callback) {
        long bytes = 0;
        long start = System.nanoTime();
        long lastTick = start;
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(downloadUrl).openConnection();
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            connection.setUseCaches(false);
            InputStream in = connection.getInputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                bytes += n;
                long now = System.nanoTime();
                if (now - lastTick >= 100_000_000L) {
                    lastTick = now;
                    callback.onTick(bytesPerSecond(bytes, now - start));
                }
            }
            in.close();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
        long rate = bytesPerSecond(bytes, System.nanoTime() - start);
        callback.onTick(rate);
        callback.onResult(speedOf(rate));
    }

    private static long bytesPerSecond(long bytes, long nanos) {
        return bytes * 1_000_000_000L / Math.max(nanos, 1L);
    }
}
