package app.net.api;

import android.content.Context;

import com.google.gson.Gson;

import java.util.Map;

/**
 * Builds the string parameters ApiClient posts as JSON. The server's own common parameters are
 * not in the tree, so only the caller's parameters are sent; non-string values go as JSON text.
 */
public class CommonParams {

    public void fillParams(Context context, Map<String, String> out, Map<String, Object> params) {
        if (params == null) {
            return;
        }
        Gson gson = new Gson();
        for (Map.Entry<String, Object> entry : params.entrySet()) {
            Object value = entry.getValue();
            out.put(entry.getKey(), value instanceof String ? (String) value : gson.toJson(value));
        }
    }
}
