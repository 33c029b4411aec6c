/*
 * Reports ad lifecycle events to a server. Each onAd method builds a map holding the event name,
 * ad_type as "page" and id as "uuid". Some also add a timestamp, and each adds the converted info
 * when it is given. The map is passed to doReq, which drops it unless the stored privacy flag is
 * true, then posts it to "event/ad" through the shared ApiClient. An unsuccessful HTTP response is
 * recorded as an analytics event on the main thread. onAdReq and onAdShow also send non-empty ad
 * types to EventTracker counters.
 */
package com.valmelor.android.api_tj.ad_tj;

import android.text.TextUtils;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import com.tencent.mmkv.MMKV;
import com.valmelor.android.ad_api.adbase.AdInfoConverter;

import app.net.api.ApiClient;
import app.sdk.core.module.analytics.EventTracker;
import app.sdk.core.util.AppContext;
import app.sdk.core.util.MainThreadHandler;

public class ADTJ {

    /**
     * These constants are the values placed under the "event" key, one per lifecycle method below.
     */
    public final static  String AD_REQUEST = "ad_request";
    public final static  String AD_REQUEST_FAILED = "ad_request_failed";
    public final static  String AD_SHOW = "ad_show";
    public final static  String AD_CLICK = "ad_click";
    public final static  String AD_CLOSE = "ad_close";
    public final static  String AD_FULL = "ad_full";

    public static final String TAG = "ADTJ";
    /**
     * A single client instance is fetched when the class loads and is shared by every report.
     */
    public static ApiClient netManager = ApiClient.getInstance();

    public static void doReq(String ad_id, Map<String, Object> map) {
        String message = "doReq: " + map.toString();
        // The flag defaults to false, so no event is posted until "isPrivacy" has been stored as
        // true.
        if (!MMKV.defaultMMKV().decodeBool("isPrivacy",false)) return;
        // doReq returns without waiting; the outcome arrives through the Callback methods.
        netManager.post(AppContext.getContext(),"event/ad",map ,new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                String message = "onFailure: " + e.getMessage();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read before the status check so its text is available to the error
                // event; an OkHttp body can be consumed only once.
                String json = response.body().string();
                String message = "onSuccess: json = " + json;
                // isSuccessful covers codes 200 to 299, so only other status codes go on to be
                // tracked as server errors.
                if (response.isSuccessful()) return;

                MainThreadHandler.runOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        // Exceptions from the tracker are caught here so they do not escape from
                        // the main-thread Runnable.
                        try {
                            // 广告服务器错误
                            Map<String,Object> params = new HashMap<>();
                            params.put("response", json);
                            EventTracker.trackEvent("tj_ad_server_error", params);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        });
    }

    /**
     * The request report is the only one that both stamps ad_time and feeds the request counter.
     */
    public static void onAdReq(String id, String ad_type, AdINfo info) {
        Map<String, Object> params = new HashMap<>();
        params.put("event", AD_REQUEST);
        params.put("page",ad_type);
        params.put("uuid",id);
        // ad_time is epoch milliseconds converted to a decimal string rather than sent as a
        // number.
        params.put("ad_time",""+ System.currentTimeMillis());
        // A null info leaves the "info" key out of the map entirely instead of sending an empty
        // value.
        if (info != null){
            params.put("info",AdInfoConverter.toMap(info));
        }
        doReq(ad_type, params);
        // A null or empty ad_type still produces the server report above but skips the tracker
        // counter.
        if (!TextUtils.isEmpty(ad_type)) {
            try {
                EventTracker.trackAdRequest(ad_type);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Failure reports carry no ad_time and update no EventTracker counter.
     */
    public static void onAdFail(String id, String ad_type, AdINfo info) {
        Map<String, Object> params = new HashMap<>();
        params.put("event", AD_REQUEST_FAILED);
        params.put("page",ad_type);
        params.put("uuid",id);
        if (info != null){
            params.put("info",AdInfoConverter.toMap(info));
        }
        doReq(ad_type, params);
    }

    /**
     * Show reports carry ad_time and, for a non-empty ad_type, increment the show counter in
     * EventTracker.
     */
    public static void onAdShow(String id, String ad_type, AdINfo info) {
        Map<String, Object> params = new HashMap<>();
        params.put("event", AD_SHOW);
        params.put("page",ad_type);
        params.put("uuid",id);
        params.put("ad_time",""+System.currentTimeMillis());
        if (info != null){
            params.put("info",AdInfoConverter.toMap(info));
        }
        doReq(ad_type, params);
        if (!TextUtils.isEmpty(ad_type)) {
            try {
                EventTracker.trackAdShow(ad_type);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Click reports have no timestamp; only the server receives them.
     */
    public static void onAdClick(String id, String ad_type, AdINfo info) {
        Map<String, Object> params = new HashMap<>();
        params.put("event", AD_CLICK);
        params.put("page",ad_type);
        params.put("uuid",id);
        if (info != null){
            params.put("info",AdInfoConverter.toMap(info));
        }
        doReq(ad_type, params);
    }

    /**
     * Close reports match clicks apart from the event name.
     */
    public static void onAdClose(String id, String ad_type, AdINfo info) {
        Map<String, Object> params = new HashMap<>();
        params.put("event", AD_CLOSE);
        params.put("page",ad_type);
        params.put("uuid",id);
        if (info != null){
            params.put("info",AdInfoConverter.toMap(info));
        }
        doReq(ad_type, params);
    }

    /**
     * Full reports add ad_time like requests and shows, but update no EventTracker counter.
     */
    public static void onAdFull(String id, String ad_type, AdINfo info) {
        Map<String, Object> params = new HashMap<>();
        params.put("event", AD_FULL);
        params.put("page",ad_type);
        params.put("uuid",id);
        params.put("ad_time",""+System.currentTimeMillis());
        if (info != null){
            params.put("info",AdInfoConverter.toMap(info));
        }
        doReq(ad_type, params);
    }


}
