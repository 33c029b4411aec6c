package com.briteren.setting.view

import android.content.Intent
import city.SettingAdapter
import com.briteren.base.view.BaseActivity
import com.briteren.databinding.ActivitySettingBinding
import com.briteren.weather.view.DeleteCityActivity

/**
 * Settings, opened by the weather tab's settings button: a list of setting rows
 * (city.SettingAdapter); the city row opens the city list.
 */
class SettingActivity : BaseActivity<ActivitySettingBinding>() {

    private val rows = arrayOf("城市管理")

    override fun initView() {
        binding.titleBar.setTitle("设置", null, null) { finish() }
        binding.rvSetting.adapter = SettingAdapter(this, rows) { position ->
            when (position) {
                0 -> startActivity(Intent(this, DeleteCityActivity::class.java))
            }
        }
    }
}
