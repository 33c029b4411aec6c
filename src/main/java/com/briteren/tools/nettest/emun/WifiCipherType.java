/*
 * Lists the Wi-Fi security kinds for the network test, each with an int code equal to its
 * declaration position.
 */
package com.briteren.tools.nettest.emun;

public enum WifiCipherType {
    WIFI_CIPHER_NOPASS(0),
    WIFI_CIPHER_WEP(1),
    WIFI_CIPHER_WPA(2),
    WIFI_CIPHER_WPA2(3),
    WIFI_NO_PASS(4),
    ;
    public final int value;

    WifiCipherType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
