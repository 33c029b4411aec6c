/*
 * Holds Wi-Fi details for a data-bound layout. Each setter stores its value and then calls
 * notifyPropertyChanged with the matching generated BR id, so bound views refresh. The fields are
 * public, so writing one directly skips that notification. Being Serializable lets the whole
 * object travel as an Intent extra.
 */
package com.briteren.tools.netdetection.entity;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.weather.jinghao.BR;

import java.io.Serializable;

public class MWifiInfo extends BaseObservable implements Serializable {

    public String ipAddress;
    public String macAddress;
    public String subnetMask;
    public String wifiName;
    public String wifiStatus;
    /**
     * Backs the bindable property wifiConnect through isWifiConnect and setWifiConnect; its setter
     * notifies BR.wifiConnect just as the string setters notify their ids.
     */
    public boolean WifiConnect;


    @Bindable
    public boolean isWifiConnect() {
        return WifiConnect;
    }

    public void setWifiConnect(boolean wifiConnect) {
        WifiConnect = wifiConnect;
        notifyPropertyChanged(BR.wifiConnect);
    }

    @Bindable
    public String getIpAddress() {
        return ipAddress;
    }

    public void setIpAddress(String ipAddress) {
        this.ipAddress = ipAddress;
        notifyPropertyChanged(BR.ipAddress);
    }

    @Bindable
    public String getMacAddress() {
        return macAddress;
    }

    public void setMacAddress(String macAddress) {
        this.macAddress = macAddress;
        notifyPropertyChanged(BR.macAddress);
    }

    @Bindable
    public String getSubnetMask() {
        return subnetMask;
    }

    public void setSubnetMask(String subnetMask) {
        this.subnetMask = subnetMask;
        notifyPropertyChanged(BR.subnetMask);
    }

    @Bindable
    public String getWifiName() {
        return wifiName;
    }

    public void setWifiName(String wifiName) {
        this.wifiName = wifiName;
        notifyPropertyChanged(BR.wifiName);
    }
    @Bindable
    public String getWifiStatus() {
        return wifiStatus;
    }

    public void setWifiStatus(String wifiStatus) {
        this.wifiStatus = wifiStatus;
        notifyPropertyChanged(BR.wifiStatus);
    }

    /**
     * Prints only the five string fields; the connection flag is not part of the text.
     */
    @Override
    public String toString() {
        return "WifiInfo{" +
                "ipAddress='" + ipAddress + '\'' +
                ", macAddress='" + macAddress + '\'' +
                ", subnetMask='" + subnetMask + '\'' +
                ", wifiName='" + wifiName + '\'' +
                ", wifiStatus='" + wifiStatus + '\'' +
                '}';
    }
}
