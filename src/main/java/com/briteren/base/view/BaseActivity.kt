/*
 * Gives each activity a view binding built by reflection and a fixed startup order: preInit, title
 * removal, binding inflation as content, then initView, initListener and initData. It also has
 * helpers for a transparent status bar and for tying an AdScope to the lifecycle.
 */
package com.briteren.base.view

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import com.valmelor.android.wifimaster.outlive.scope.AdScope
import java.lang.reflect.ParameterizedType

/**
 * Activity基类
 */
abstract class BaseActivity<T : ViewBinding> : AppCompatActivity(), View.OnClickListener {
    private val tag = javaClass.simpleName


    lateinit var binding: T

    open fun preInit() {}

    open fun initData() {}

    open fun initListener() {}

    open fun initView() {}

    /**
     * 沉浸式透明状态栏（不带黑色字体模式）
     *
     */
    open fun setStatusBarTransparent() {
        // Below API 21 this method does nothing.
        if (Build.VERSION.SDK_INT >= 21) {
            // 透明状态栏
            val window = window
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            val decorView = window.decorView
            val option =
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            decorView.systemUiVisibility = option
            // This flag is needed for statusBarColor to take effect. The layout flags above let
            // content draw beneath the transparent bar.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.statusBarColor = Color.TRANSPARENT
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // preInit runs before super.onCreate, so overrides have no binding or content view yet.
        preInit()
        super.onCreate(savedInstanceState)
        // Window features must be requested before setContentView, which the binding step below
        // calls.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE)
        //获取泛型实例
        val type = javaClass.genericSuperclass as ParameterizedType
        // The first type argument of the immediate superclass must be the binding class, or this
        // cast fails.
        val vbClass = type.actualTypeArguments[0] as Class<*>
        // 1.通过反射初始化binding,并创建实例
        try {
            // The binding class must have a static inflate(LayoutInflater). If it is missing,
            // binding stays unset and any later access throws.
            val inflate = vbClass.getDeclaredMethod("inflate", LayoutInflater::class.java)
            // Only a missing method is caught; an exception thrown inside inflate still
            // propagates.
            binding = inflate.invoke(null, layoutInflater) as T
            setContentView(binding.root)
        } catch (e: NoSuchMethodException) {
            e.printStackTrace()
        }
        // 2.创建完viewBind后才能initView中获取组件
        initView()
        initListener()
        initData()
    }

    override fun onClick(v: View?) {

    }


    /**
     * 将其注册到生命周期
     */
    open fun registerAdScope(params: AdScope?): AdScope? {
        // A null scope is returned unchanged and nothing is registered.
        if (params != null) {
            lifecycle.addObserver(params)
        }
        return params
    }


}
