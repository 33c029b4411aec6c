/*
 * A no-op: print discards tag and message, so nothing is logged.
 */
package app.net.api.device;

@Deprecated
public class LogUtil {

  public static void print(String tag, String msg) {
  }
}
