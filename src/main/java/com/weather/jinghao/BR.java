/*
 * Integer ids for the app module's binding variables, numbered from 0 in alphabetical order with
 * _all first.
 */
package com.weather.jinghao;

/**
 * Binding variable and property ids of the app module, as its mapper
 * (app.ui.AppBinderMapper.InnerBrLookup.idToName) names them.
 */
public class BR {
    /**
     * 0 stands for all properties of a bound object at once.
     */
    public static final int _all = 0;

    public static final int clean = 1;

    public static final int ipAddress = 2;

    public static final int leftIcon = 3;

    public static final int lockModel = 4;

    public static final int macAddress = 5;

    public static final int model = 6;

    public static final int subnetMask = 7;

    public static final int tabChannelId = 8;

    public static final int tabModel = 9;

    public static final int tabTitle = 10;

    public static final int title = 11;

    public static final int viewModel = 12;

    /**
     * Numbers must stay equal to the names the mapper gives them.
     */
    public static final int wifiConnect = 13;

    public static final int wifiInfo = 14;

    public static final int wifiName = 15;

    public static final int wifiStatus = 16;
}
