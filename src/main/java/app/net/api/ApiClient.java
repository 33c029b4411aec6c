/*
 * Sends JSON POST requests asynchronously through one shared OkHttp client reached via
 * getInstance. getBaseUrl picks the server root, and post combines caller parameters with common
 * ones through CommonParams. It then serializes them and appends the relative url to that root
 * before queueing the call; the response reaches the caller's Callback.
 */
package app.net.api;

import android.content.Context;

import java.util.Map;
import java.util.TreeMap;

import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.logging.HttpLoggingInterceptor;

import org.json.JSONObject;

import app.config.info.AppConfig;

public class ApiClient {
  public String testBaseUrl = "http://test-api.service.example/v1/";
  public String baseUrl = "https://api.service.example/v1/";
  public final OkHttpClient client;
  // Setting "event.api.url": the event server these runs reach, on this machine (by default the
  // weather server stand-in's port); the hosts above are not used here.
  public static String localBaseUrl = System.getProperty("event.api.url", "http://127.0.0.1:8090/v1/");

  public final String getBaseUrl() {
    // The property default keeps this non-null, so the debug and release hosts are used only after
    // a caller sets localBaseUrl to null.
    if (localBaseUrl != null) {
      return localBaseUrl;
    }
    return AppConfig.debugMode ? testBaseUrl : baseUrl;
  }

  public ApiClient() {
    OkHttpClient.Builder builder = new OkHttpClient.Builder();
    // Request/response bodies are logged only in debug builds
    if (AppConfig.debugMode) {
      HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
      interceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
      builder.addInterceptor(interceptor);
    }
    client = builder.build();
  }

  public static class Holder {

    /**
     * Created when Holder is first loaded, i.e. on the first getInstance call; JVM class
     * initialization builds it exactly once across threads.
     */
    public static ApiClient INSTANCE = new ApiClient();
  }

  public static ApiClient getInstance() {
    return Holder.INSTANCE;
  }


  public void post(
      Context context,
      String url,
      Map<String, Object> params,
      Callback callback) {

    // A TreeMap keeps keys in sorted order while CommonParams fills it from the context and the
    // caller's params.
    Map<String, String> buildParams = new TreeMap();
    CommonParams builder = new CommonParams();
    builder.fillParams(context, buildParams, params);

    JSONObject paramsObj = new JSONObject(buildParams);
    MediaType mediaType = MediaType.parse("application/json; charset=utf-8");

    Request request = new Request.Builder()
        .url(getBaseUrl() + url)
        .addHeader("Connection", "close")
        .post(RequestBody.create(mediaType, paramsObj.toString()))
        .addHeader("Content-Type", "application/json")
        .build();
    // Runs on OkHttp's dispatcher threads, so the callback is not invoked on the calling thread.
    client.newCall(request).enqueue(callback);
  }

}
