/*
 * Holds one Wi-Fi scan entry together with display flags (connected before, current network, free,
 * needs password), a signal level and a sort level, behind plain getters and setters. The bean
 * travels between components as a Parcelable. writeToParcel writes the fields in a fixed order,
 * and the Parcel constructor, reached through CREATOR, reads them back in that same order, so the
 * two must always be changed together.
 */
package com.briteren.tools.nettest.bean;

import android.net.wifi.ScanResult;
import android.os.Parcel;
import android.os.Parcelable;

import app.ui.nettest.network.netspeed.BaseBean;

public class MWiFiListBean extends BaseBean implements Parcelable {
    public boolean isConnectPre;
    public boolean isCurrentWifi;
    public boolean isFreeWifi;
    public ScanResult scanResult;
    /**
     * A new bean starts at sort level 1; the Parcel constructor overwrites it with whatever value
     * was written.
     */
    public int sortLevel=1;
    public int wifiLevel;
    public boolean isNeedPassword;


    public MWiFiListBean() {
    }


    public boolean isConnectPre() {
        return isConnectPre;
    }

    public void setConnectPre(boolean b) {
        isConnectPre = b;
    }

    public boolean isCurrentWifi() {
        return isCurrentWifi;
    }

    public void setCurrentWifi(boolean b) {
        isCurrentWifi = b;
    }

    public boolean isFreeWifi() {
        return isFreeWifi;
    }

    public void setFreeWifi(boolean b) {
        isFreeWifi = b;
    }

    /**
     * Depends only on isCurrentWifi, so it is true for every entry that is not the current
     * network, whatever isFreeWifi holds.
     */
    public boolean isShowFree() {
        return !isCurrentWifi();
    }

    public ScanResult getScanResult() {
        return scanResult;
    }

    public void setScanResult(ScanResult scanResult) {
        this.scanResult = scanResult;
    }

    public int getSortLevel() {
        return sortLevel;
    }

    public void setSortLevel(int sortLevel) {
        this.sortLevel = sortLevel;
    }

    public int getWifiLevel() {
        return wifiLevel;
    }

    public void setWifiLevel(int wifiLevel) {
        this.wifiLevel = wifiLevel;
    }

    public boolean isNeedPassword() {
        return isNeedPassword;
    }

    public void setNeedPassword(boolean needPassword) {
        isNeedPassword = needPassword;
    }

    /**
     * Reads scanResult.SSID directly, so scanResult has to be set before this is called.
     */
    @Override
    public String toString() {
        return "MWiFiListBean{" +
                "isConnectPre=" + isConnectPre +
                ", isCurrentWifi=" + isCurrentWifi +
                ", isFreeWifi="+isFreeWifi +
                ", scanResult=" + scanResult.SSID+
                ", sortLevel=" + sortLevel +
                ", wifiLevel=" + wifiLevel +
                '}';
    }

    /**
     * The framework uses this to rebuild beans and bean arrays from a Parcel; createFromParcel
     * hands the Parcel to the Parcel constructor.
     */
    public static final Creator<MWiFiListBean> CREATOR = new Creator<MWiFiListBean>() {
        @Override
        public MWiFiListBean createFromParcel(Parcel in) {
            return new MWiFiListBean(in);
        }

        @Override
        public MWiFiListBean[] newArray(int size) {
            return new MWiFiListBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Each boolean goes out as a single byte, 1 or 0, and the ScanResult is nested as its own
     * Parcelable with the same flags. The order here is the layout the Parcel constructor expects.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (isConnectPre ? 1 : 0));
        dest.writeByte((byte) (isCurrentWifi ? 1 : 0));
        dest.writeByte((byte) (isFreeWifi ? 1 : 0));
        dest.writeParcelable(scanResult, flags);
        dest.writeInt(sortLevel);
        dest.writeInt(wifiLevel);
        dest.writeByte((byte) (isNeedPassword ? 1 : 0));
    }

    /**
     * Mirrors writeToParcel field by field, so any nonzero byte reads back as true. The ScanResult
     * class loader is passed so the nested Parcelable can be recreated.
     */
    public MWiFiListBean(Parcel in) {
        isConnectPre = in.readByte() != 0;
        isCurrentWifi = in.readByte() != 0;
        isFreeWifi = in.readByte() != 0;
        scanResult = in.readParcelable(ScanResult.class.getClassLoader());
        sortLevel = in.readInt();
        wifiLevel = in.readInt();
        isNeedPassword = in.readByte() != 0;
    }
}
