/*
 * Reports whether Wi-Fi or mobile data is connected. Each method asks the system
 * ConnectivityManager for the NetworkInfo of one network type.
 */
package app.airquality.status;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * 检查网络
 */

public class NetworkChecker {
    //WIFI 是否连接
     public static boolean isWifiConnected(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);//获取系统网络管理器
        if (connectivityManager != null) {
            NetworkInfo wifi = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI); //获取WIFI实例
            if (wifi != null) {
                return wifi.isConnected();
            }
        }
        // A missing manager or a missing NetworkInfo both read as "not connected".
        return false;
    }
    //移动网络是否连接
    public static boolean isMobileConnected(Context context) {
        // The result starts as false, so mobile data also reports disconnected when no info is
        // available.
        boolean isMobile = false;
        ConnectivityManager connectivityManager = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);//获取系统网络管理器
        if (connectivityManager != null) {
            NetworkInfo gprs = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE); //获取移动网络实例
            if (gprs != null) {
                isMobile = gprs.isConnected();
            }
        }
        return isMobile;
    }
}
