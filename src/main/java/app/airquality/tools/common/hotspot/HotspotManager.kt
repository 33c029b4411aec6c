package app.airquality.tools.common.hotspot

import android.content.Context
import android.net.wifi.WifiConfiguration
import android.net.wifi.WifiManager
import android.os.Build
import android.os.Handler
import android.os.Message
import androidx.annotation.RequiresApi

/**
 * Starts the device's Wi-Fi hotspot for sharing. From Android 8, setting [handler] starts
 * Android's local-only hotspot; once it is up the handler gets Message(what = 10001,
 * obj = the WifiManager.LocalOnlyHotspotReservation). Below Android 8, init(true) switches the
 * Wi-Fi access point on.
 */
class HotspotManager private constructor(context: Context) {

    private val wifiManager =
        context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager

    var handler: Handler? = null
        set(value) {
            field = value
            if (value != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                startLocalOnlyHotspot(value)
            }
        }

    @RequiresApi(Build.VERSION_CODES.O)
    private fun startLocalOnlyHotspot(target: Handler) {
        wifiManager.startLocalOnlyHotspot(object : WifiManager.LocalOnlyHotspotCallback() {
            override fun onStarted(reservation: WifiManager.LocalOnlyHotspotReservation) {
                target.sendMessage(Message.obtain(target, HOTSPOT_STARTED, reservation))
            }
        }, null)
    }

    // Android 7 and older: the Wi-Fi manager's hidden setWifiApEnabled(config, enabled), with the
    // access point's saved configuration.
    fun init(enable: Boolean) {
        wifiManager.javaClass
            .getMethod("setWifiApEnabled", WifiConfiguration::class.java, Boolean::class.javaPrimitiveType)
            .invoke(wifiManager, null, enable)
    }

    companion object {
        const val HOTSPOT_STARTED = 10001

        @Volatile
        private var instance: HotspotManager? = null

        @JvmStatic
        fun getInstance(context: Context): HotspotManager =
            instance ?: synchronized(this) {
                instance ?: HotspotManager(context).also { instance = it }
            }
    }
}
