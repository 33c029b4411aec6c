/*
 * Stores and reads values in the private preferences file "jh_shared". Scalars are dispatched by
 * the simple class name of the value or default: put(ctx, "k", 5) boxes 5 to Integer and writes it
 * with putInt, and get(ctx, "k", 0) reads it back with getInt. Lists are kept as one Gson JSON
 * string per key.
 */
package app.airquality.status;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.briteren.weather.data.CityBean;

import java.util.List;

public class PrefsHelper {
    public static Object get(Context context, String key, Object defaultObject){

        // A null default throws here; a type outside the five handled, such as Double, skips every
        // branch and returns null.
        String type = defaultObject.getClass().getSimpleName();
        SharedPreferences sp = context.getApplicationContext().getSharedPreferences("jh_shared", Context.MODE_PRIVATE);
        if ("String".equals(type)) {
            return sp.getString(key, (String)defaultObject);
        }
        else if ("Integer".equals(type)) {
            return sp.getInt(key, (Integer) defaultObject);
        }
        else if ("Boolean".equals(type)) {
            return sp.getBoolean(key, (Boolean) defaultObject);
        }
        else if ("Float".equals(type)) {
            return sp.getFloat(key, (Float) defaultObject);
        }
        else if ("Long".equals(type)) {
            return sp.getLong(key, (Long) defaultObject);
        }

        return null;

    }

    /**
     * [获取储存的集合列表]
     *
     */
    public static <T> List<T> getList(Context context,String key) {
        List<T> datalist = null;
        SharedPreferences sp = context.getSharedPreferences("jh_shared", Context.MODE_PRIVATE);
        // 读取String
        String strJson = sp.getString(key, null);
        // A missing key returns null rather than an empty list.
        if (null == strJson || null == strJson) {
            return datalist;
        }

        Gson gson = new Gson();
        try {
            // The JSON is parsed as a list of CityBean whatever T is; a parse failure prints its
            // stack trace and yields null.
            datalist = gson.fromJson(strJson, new TypeToken<List<CityBean>>(){}.getType());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return datalist;
    }

    /**
     * [存储集合]
     *
     */
    public static <T> void putList(Context context,String key, List<T> datalist) {
        SharedPreferences sp = context.getSharedPreferences("jh_shared", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        Gson gson = new Gson();
        // 转换成json数据，再保存
        String strJson = gson.toJson(datalist);
        editor.putString(key, strJson);
        // commit writes synchronously before returning, unlike the apply used by put.
        editor.commit();
    }

    public static void put(Context context,String key, Object object){
        String type = object.getClass().getSimpleName();

        SharedPreferences sp = context.getApplicationContext().getSharedPreferences("jh_shared", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();

        if ("String".equals(type)) {
            editor.putString(key, (String)object);
        }
        else if ("Integer".equals(type)) {
            editor.putInt(key, (Integer)object);
        }
        else if ("Boolean".equals(type)) {
            editor.putBoolean(key, (Boolean)object);
        }
        else if ("Float".equals(type)) {
            editor.putFloat(key, (Float)object);
        }
        else if ("Long".equals(type)) {
            editor.putLong(key, (Long)object);
        }

        // apply saves in the background; if no branch matched, nothing was added and the file is
        // unchanged.
        editor.apply();
    }

}
