package app.weather.child.fragment

/**
 * The stages of a loading flow (LogLoadingCallback logs each).
 */
interface LoadingCallback {
    fun showLoading()

    fun hideLoading()

    fun onComplete()

    fun toNextAndFinish()
}
