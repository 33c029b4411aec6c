package app.ads;

import android.text.TextUtils;

/**
 * The source of an ad request, as the wrappers report it for the ad events' page: the ad's own
 * config key, or the scene tag (page name and scene key) when the config gives the ad no key.
 */
public class AdSourceParams {

    public static String of(String sceneTag, String key, String type) {
        return TextUtils.isEmpty(key) ? sceneTag : key;
    }
}
