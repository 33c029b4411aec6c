package app.airquality.status;

import java.io.BufferedReader;
import java.io.InputStreamReader;

public class PingTester {
    // The host pinged: the setting "ping.host", this machine unless it says otherwise.
    public static String host = System.getProperty("ping.host", "127.0.0.1");
    // The ping program run: the setting "ping.command", the device's own unless it says otherwise.
    public static String command = System.getProperty("ping.command", "/system/bin/ping");

    // Pings a fixed host and returns the integer part of the last average round-trip time found.
    public static String pingAverage(String url) {
        String avg = "";
        try {
            // Sends four echo requests and reads the summary.
            Process p = Runtime.getRuntime().exec(command + " -c 4 " + host);
            BufferedReader b = new BufferedReader(new InputStreamReader(p.getInputStream()));

            String s = "";
            while ((s = b.readLine()) != null) {
                if (s.contains("avg")) {
                    // The search starts at index 20 to skip the slashes in the field labels. For
                    // "rtt min/avg/max/mdev = 10.1/12.4/15.0/1.2 ms" it finds the slash after
                    // 10.1, then cuts up to the next '.', giving "12".
                    int i = s.indexOf("/", 20);
                    int j = s.indexOf(".", i);
                    avg = s.substring(i + 1, j);
                }
            }
            b.close();
            p.destroy();

        } catch (Exception ex) {
        }
        // Stays "" when ping fails or prints no avg line.
        return avg;


    }

    public static String pingDefault() {
        return pingAverage(host);
    }
}
