/*
 * Hashes a string's default-charset bytes with MD5 into 32 lowercase hex characters, or returns an
 * empty string if anything throws.
 */
package app.net.api.device;

import java.security.MessageDigest;

public class Md5Util {

  public static String md5(String str) {
    try {
      MessageDigest digest = MessageDigest.getInstance("MD5");
      digest.update(str.getBytes());
      byte messageDigest[] = digest.digest();

      StringBuffer hexString = new StringBuffer("");
      for (int i = 0; i < messageDigest.length; i++) {
        int v = messageDigest[i];
        // Maps a signed byte to 0–255, e.g. -1 becomes 255 and prints "ff".
        if (v < 0) {
          v += 256;
        }
        // Pads single hex digits, so 10 becomes "0a".
        if (v < 16) {
          hexString.append("0");
        }
        hexString.append(Integer.toHexString(v));
      }
      return hexString.toString();
    } catch (Exception e) {
      return "";
    }
  }
}
