/*
 * Implements LoadingCallback without touching any UI or state; each event writes one error-level
 * line under the same log tag.
 */
package app.weather.child.fragment

import android.util.Log


// Loading callback that only logs each event.
class LogLoadingCallback : LoadingCallback {
    override fun hideLoading() {
        // Each message holds only the method name, so the log shows the order of events but no
        // details about them.
        Log.e("zhangsantest", "hideLoading: ")
    }

    override fun onComplete() {
        Log.e("zhangsantest", "onComplete: ")
    }

    override fun toNextAndFinish() {
        Log.e("zhangsantest", "toNextAndFinish: ")
    }

    override fun showLoading() {
        Log.e("zhangsantest", "showLoading: ")
    }
}
