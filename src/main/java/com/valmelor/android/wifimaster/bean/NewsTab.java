/*
 * Holds one news tab's title and channel id as a data-binding observable, with bindable getters
 * for layouts and plain setters; toString renders both fields for logging.
 */
package com.valmelor.android.wifimaster.bean;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

public class NewsTab extends BaseObservable {
    public String tabTitle;
    public int tabChannelId;

    /**
     * Both values are stored exactly as given, with no check on the title or channel id.
     */
    public NewsTab(String tabTitle, int tabChannelId){
        this.tabTitle = tabTitle;
        this.tabChannelId = tabChannelId;
    }

    @Bindable
    public int getTabChannelId() {
        return tabChannelId;
    }
    @Bindable
    public String getTabTitle() {
        return tabTitle;
    }

    public void setTabChannelId(int tabChannelId) {
        this.tabChannelId = tabChannelId;
    }
    public void setTabTitle(String tabTitle) {
        this.tabTitle = tabTitle;
    }

    @Override
    public String toString() {
        return "NewsTab{" +
                "tabTitle='" + tabTitle + '\'' +
                ", tabChannelId='" + tabChannelId + '\'' +
                '}';
    }
}
