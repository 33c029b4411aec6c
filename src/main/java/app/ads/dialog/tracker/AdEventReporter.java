/*
 * Sends ad dialog events to the server as maps of named values. reportShow fills in the fields for
 * a show event and passes them to postEvent, which posts them to the event/dialog path through the
 * shared ApiClient. The result arrives later in the okhttp Callback rather than as a return value.
 */
package app.ads.dialog.tracker;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import androidx.annotation.NonNull;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import app.net.api.ApiClient;
import app.sdk.core.util.AppContext;

/* Reports ad dialog events to the server. */
public class AdEventReporter {
    /**
     * The map carries key_type and uuid from the arguments, plus req_type fixed to "show".
     */
    public static void reportShow(String keyType ,  String uuid, String type) {
        String message = "onShow() called with: " + "keyType = [" + keyType
                + "], ssid = [" + uuid + "], type = [" + type + "]";
        Map<String, Object> params = new HashMap<>();
        params.put("key_type", keyType);
        params.put("uuid", uuid);
        params.put("req_type", "show");
        postEvent(params);
    }
    /**
     * The application context comes from AppContext, so this can be called without an activity.
     */
    public static void postEvent(Map<String, Object> params) {
        ApiClient.getInstance().post(AppContext.getApplication(), "event/dialog",
                params, new Callback() {
                    @Override
                    public void onFailure(@NonNull Call call,
                            @NonNull IOException e) {
                        String message = "onFailure: " + e.getMessage();
                    }
                    @Override
                    public void onResponse(@NonNull Call call,
                            @NonNull Response response) throws IOException {
                        // In okhttp, string() reads the whole response body and closes it, so the
                        // body cannot be read again afterwards.
                        String message =
                                "onSuccess: json = " + response.body().string();
                    }
                });
    }
}
