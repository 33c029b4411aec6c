package com.valmelor.android.base_api_bean;

import androidx.annotation.NonNull;

/**
 * One ad of a placement ("ad_list_beans"): its type ("native", "splash", "inter", "full_video",
 * "reword_video", "mview_type"), the TopOn placement id and the key reported with it.
 */
public class AdListBean {
    public String type;
    public String placement_id;
    public String key;

    public String getType() {
        return type;
    }

    public String getPlacementId() {
        return placement_id;
    }

    public String getKey() {
        return key;
    }

    @NonNull
    @Override
    public String toString() {
        return "AdListBean{" +
                "type='" + type + '\'' +
                ", placement_id='" + placement_id + '\'' +
                ", key='" + key + '\'' +
                '}';
    }
}
