/*
 * Keeps the application object in companion fields set by init, for code without a Context.
 * Reading either field before init throws.
 */
package com.briteren.base.view

import android.content.Context
import com.valmelor.android.base_api_keep.BaseApplication

class WeatherApplication : BaseApplication() {

    override fun init() {
        instance = this
        context = this
    }

    companion object {
        lateinit var instance: WeatherApplication
        lateinit var context: Context

        @JvmName("appContext")
        fun getContext(): Context = context
    }
}
