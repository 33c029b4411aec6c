/*
 * Encrypts and decrypts strings with AES in ECB mode with PKCS5 padding, carrying ciphertext as
 * Base64 text. Both directions use the same key and return null after printing the stack trace on
 * any failure.
 */
package app.net.api.device;

import android.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import app.config.info.Env;

public class AesUtil {

  /**
   * Chosen once at class load; a later change to Env.isDebug does not switch keys unless this
   * field is reassigned.
   */
  public static String key = Env.isDebug ? Env.debugKey : Env.releaseKey;

  public static String encrypt(String cleartxt) {
    try {
      Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
      cipher.init(Cipher.ENCRYPT_MODE, toKeySpec(key));
      byte[] encryptedBytes = cipher.doFinal(cleartxt.getBytes());
      // Base64.DEFAULT wraps output with line breaks, which decode accepts.
      return Base64.encodeToString(encryptedBytes, Base64.DEFAULT);
    } catch (Exception ex) {
      ex.printStackTrace();
      return null;
    }
  }

  public static String decrypt(String encrypted) {
    try {
      byte[] encryptedBytes = Base64.decode(encrypted, Base64.DEFAULT);
      Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
      cipher.init(Cipher.DECRYPT_MODE, toKeySpec(key));
      byte[] decryptedBytes = cipher.doFinal(encryptedBytes);
      return new String(decryptedBytes);
    } catch (Exception ex) {
      ex.printStackTrace();
      return null;
    }
  }

  // Uses the first 16 characters of the key as an AES-128 key
  public static SecretKeySpec toKeySpec(String key) {
    // A key shorter than 16 characters throws here, which encrypt and decrypt turn into null.
    key = key.substring(0, 16);
    return new SecretKeySpec(key.getBytes(), "AES");
  }
}
