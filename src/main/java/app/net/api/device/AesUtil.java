package app.net.api.device;

import android.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import app.config.info.Env;

public class AesUtil {

  public static String key = Env.isDebug ? Env.debugKey : Env.releaseKey;

  public static String encrypt(String cleartxt) {
    try {
      Cipher e = Cipher.getInstance("AES/ECB/PKCS5Padding");
      e.init(1, toKeySpec(key));
      byte[] encryptedBytes = e.doFinal(cleartxt.getBytes());
      return Base64.encodeToString(encryptedBytes, Base64.DEFAULT);
    } catch (Exception ex) {
      ex.printStackTrace();
      return null;
    }
  }

  public static String decrypt(String encrypted) {
    try {
      byte[] e = Base64.decode(encrypted, Base64.DEFAULT);
      Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
      cipher.init(2, toKeySpec(key));
      byte[] decryptedBytes = cipher.doFinal(e);
      return new String(decryptedBytes);
    } catch (Exception ex) {
      ex.printStackTrace();
      return null;
    }
  }

  // Uses the first 16 characters of the key as an AES-128 key
  public static SecretKeySpec toKeySpec(String key) {
    key = key.substring(0, 16);
    SecretKeySpec keySpec = new SecretKeySpec(key.getBytes(), "AES");
    return keySpec;
  }
}
