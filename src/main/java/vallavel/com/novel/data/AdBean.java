package vallavel.com.novel.data;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import novelsdk.core.common.util.NovelLog;

/**
 * Ad model built by parse from a JSON string. Only impression trackers, download URL, package name
 * and show type are filled from the JSON. landingUrl and flag keep their defaults.
 */
public class AdBean {

    /**
     * 解析广告 JSON
     */
    public static AdBean parse(String json) {
        try {
            AdBean adBean = new AdBean();
            // Any JSONException here or in parseStringArray makes parse log and return null, so
            // callers must check for null.
            JSONObject jsonObject = new JSONObject(json);

            // The opt getters never throw for absent keys: missing strings become "", missing ints
            // 0 and missing arrays null.
            String downloadUrl = jsonObject.optString("downloadUrl");
            String deepLink = jsonObject.optString("deepLink");
            int adShowType = jsonObject.optInt("adShowType");
            String packageName = jsonObject.optString("packageName");
            JSONArray impTrackArray = jsonObject.optJSONArray("impTrack");
            JSONArray clkTrackArray = jsonObject.optJSONArray("clkTrack");
            JSONArray dpTrackersArray = jsonObject.optJSONArray("dpTrackers");
            JSONArray arrDownloadTrackUrlArray = jsonObject
                    .optJSONArray("arrDownloadTrackUrl");
            JSONArray arrDownloadedTrakUrlArray = jsonObject
                    .optJSONArray("arrDownloadedTrakUrl");
            JSONArray arrIntallTrackUrlArray = jsonObject
                    .optJSONArray("arrIntallTrackUrl");
            JSONArray arrIntalledTrackUrlArray = jsonObject
                    .optJSONArray("arrIntalledTrackUrl");

            // Because parseStringArray turns null into an empty list, every list here is non-null
            // even when its key is absent.
            List<String> impressionTrackers = parseStringArray(impTrackArray);
            List<String> clickTrackers = parseStringArray(clkTrackArray);
            List<String> downloadTrackUrlArray = parseStringArray(arrDownloadTrackUrlArray);
            List<String> downloadedTrackUrlArray = parseStringArray(arrDownloadedTrakUrlArray);
            List<String> intallTrackUrlArray = parseStringArray(arrIntallTrackUrlArray);
            List<String> intalledTrackUrlArray = parseStringArray(arrIntalledTrackUrlArray);
            List<String> deepLinkTrackers = parseStringArray(dpTrackersArray);

            // After a successful parse, impressionTrackers is always a list, never null, for
            // example empty when "impTrack" is missing.
            adBean.impressionTrackers = impressionTrackers;
            adBean.downloadUrl = downloadUrl;
            adBean.packageName = packageName;
            adBean.showType = adShowType;

            return adBean;
        } catch (JSONException e) {
            e.printStackTrace();
            NovelLog.logDebugMessage("WyAdBean---" + e.getMessage());
            return null;
        }
    }

    public static List<String> parseStringArray(JSONArray array)
            throws JSONException {
        // Returns a new list in array order, for example ["a","b"] gives [a, b]. A null array
        // gives an empty list, not null.
        List<String> list = new ArrayList<String>();

        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                list.add(array.getString(i));
            }
        }

        return list;
    }


    /**
     * Stays null on beans not made by parse.
     */
    public List<String> impressionTrackers;
    public String landingUrl;
    /**
     * packageName and downloadUrl default to "" rather than null.
     */
    public String packageName = "";
    public String downloadUrl = "";
    public int showType = 0;
    public int flag = 0;
}
