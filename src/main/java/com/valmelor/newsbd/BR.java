package com.valmelor.newsbd;

/**
 * Binding variable and property ids of the news module, as its mapper
 * (app.layout.databinding.NewsBinderMapper.InnerBrLookup.ID_NAMES) names them.
 */
public class BR {
    public static final int _all = 0;

    public static final int lockModel = 1;

    public static final int tabChannelId = 2;

    public static final int tabModel = 3;

    public static final int tabTitle = 4;
}
