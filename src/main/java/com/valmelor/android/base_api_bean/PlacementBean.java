/*
 * One ad placement: a scene key, an enable flag and a list of ad entries filled from the JSON key
 * ad_list_beans; toString prints all three.
 */
package com.valmelor.android.base_api_bean;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PlacementBean {
    public String scene_key; //-- 场景key
    public boolean enable;
    @SerializedName("ad_list_beans")
    public List<AdListBean> adListBeans;

    @NonNull
    @Override
    public String toString() {
        return "PlacementBean{" +
                "scene_key='" + scene_key + '\'' +
                ", enable=" + enable +
                ", adListBeans=" + adListBeans +
                '}';
    }
}
