/*
 * Lazily creates one shared wrapper around the private "outerId_pref" SharedPreferences file and
 * writes long and string values through a single editor, applying each write asynchronously.
 */
package app.core.platform.device.helpers;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

public class OuterIdPrefs {
  public static OuterIdPrefs mInstance;
  public SharedPreferences prefs;
  public SharedPreferences.Editor editor;

  /**
   * The application is stored in AppContextHolder before construction because the constructor
   * reads it from there; once the instance exists, later arguments are ignored.
   */
  public static OuterIdPrefs getInstance(Application appContext){
    if (mInstance==null){
      synchronized (OuterIdPrefs.class){
        if (mInstance==null){
          AppContextHolder.application=appContext;
          mInstance=new OuterIdPrefs();
        }
      }
    }
    return mInstance;
  }

  /**
   * Calling this directly requires AppContextHolder.application to be set already.
   */
  public OuterIdPrefs(){
    prefs = AppContextHolder.getApplication().getSharedPreferences("outerId_pref", Context.MODE_PRIVATE);
    editor = prefs.edit();
  }

  public void putLong(String key,long value){
    editor.putLong(key, value);
    editor.apply();
  }
  public void putString(String key,String value){
    editor.putString(key, value);
    editor.apply();
  }



}
