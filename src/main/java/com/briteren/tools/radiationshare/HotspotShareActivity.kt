/*
 * Shows a screen that sets up a local-only Wi-Fi hotspot and walks the user through a short timed
 * progress display before showing a result view with ads. onCreate builds the header, then asks
 * for location permission; the grant is stored in a preference so later visits skip the request.
 * Once permission is held, startHotspot starts three things together: a six-step countdown, a
 * Lottie-style animation and a chain of icon rotations. The single main-thread handler carries
 * both the HotspotManager's start message and the countdown's delayed callbacks. The hotspot
 * reservation is closed on back-click and in onDestroy.
 */
package com.briteren.tools.radiationshare

import android.Manifest
import android.net.wifi.WifiManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.Window
import android.view.animation.AccelerateInterpolator
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import android.widget.ImageView
import android.widget.Toast

import androidx.annotation.RequiresApi
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil

import app.sdk.core.module.analytics.EventTracker
import app.airquality.status.Logger
import app.airquality.tools.common.hotspot.HotspotManager
import app.airquality.tools.common.model.TitleInfo
import app.ads.dialog.outad.core.params.AdParams
import app.sdk.core.config.position.AdPositions
import app.common.data.pref.BooleanPreference
import com.permissionx.guolindev.PermissionX

import com.briteren.databinding.ActivityHotspotShareBinding
import com.briteren.tools.deepclean.view.BaseActivity
import com.valmelor.android.wifimaster.outlive.scope.AdScope
import com.valmelor.android.wifimaster.outlive.view.AutoConfigAdViewScope
import com.weather.jinghao.R

class HotspotShareActivity : BaseActivity(){


    /**
     * Holds the reservation delivered in the HOTSPOT_STARTED message; it stays null until that
     * message arrives, or for good on the pre-26 path, which never sets it.
     */
    var hotspotReservation: WifiManager.LocalOnlyHotspotReservation? = null
    /**
     * Position in ivs of the icon now rotating; it is shared across the rotation callbacks and
     * only ever grows.
     */
    private var index: Int = 0
    lateinit var binding: ActivityHotspotShareBinding
    private val type = "hotspot"
    /**
     * Persisted through BooleanPreference under the key held in type, with a default of false, so
     * once a grant is recorded, every later visit starts the hotspot without asking again.
     */
    var isPermission: Boolean
            by BooleanPreference(type, false)
    private var tag: String = "HotspotShareActivity"

    /**
     * Decremented once per displayed tick; starting at 6 gives the displayed values 6 through 1.
     */
    private var countdown:Int = 6

    private lateinit var ivs: List<ImageView>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_hotspot_share)
        binding.lifecycleOwner = this

        setupHeader()
        requestLocationPermission()
        EventTracker.onEvent(EventTracker.HOTSPOT_SHARE_PAGE,this)
    }

    private fun loadFlowAd() {
        val scope: AdScope = AutoConfigAdViewScope()
        val conf = AdParams().apply {
            this.activity = this@HotspotShareActivity
            adKey = AdPositions.HOTSPOT_FLOW
            container = binding.flAdFlow
        }
        observeAdScope(scope)
        scope.showAd(conf)
    }

    private fun startHotspot(){
        // startCountdown runs before initImageViews, but its first tick leaves countdown at 5 and
        // only posts a delayed call. ivs is therefore assigned well before showShareResult reads
        // it.
        startCountdown()
        binding.animHotspot.playAnimation()
        initImageViews()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            try {
                // On API 26 and above the manager is handed this activity's handler, and the
                // started reservation comes back as a HOTSPOT_STARTED message.
                HotspotManager.getInstance(this@HotspotShareActivity).handler = handler
            }catch (e:Exception){
                Logger.instance.debug(tag, "SDK_INT>=26 Exception")
            }

        } else {
            try {
                HotspotManager.getInstance(this@HotspotShareActivity).init(true)
            }catch (e:Exception){
                Logger.instance.debug(tag, "SDK_INT<26 Exception")
            }

        }
    }
    private fun requestLocationPermission() {
        if (isPermission) {
            startHotspot()
        } else {
            // Both fine and coarse location must be granted. On any denial the denied list is
            // shown in a toast, the flag stays false and no hotspot or countdown starts.
            PermissionX.init(this@HotspotShareActivity)
                    .permissions(
                            Manifest.permission.ACCESS_FINE_LOCATION,
                            Manifest.permission.ACCESS_COARSE_LOCATION
                    )
                    .request { allGranted, _, deniedList ->
                        if (allGranted) {
                            isPermission = true
                            startHotspot()
                        } else {
                            Toast.makeText(this@HotspotShareActivity, "您拒绝了如下权限：$deniedList", Toast.LENGTH_SHORT).show()
                        }
                    }
        }
    }

    /**
     * Bound to the main looper, so handleMessage and every postDelayed countdown step run on the
     * UI thread and may touch views directly.
     */
    private val handler = object :Handler(Looper.getMainLooper()){
        @RequiresApi(api=Build.VERSION_CODES.O)
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            // HOTSPOT_STARTED carries the started local-only hotspot reservation
            if(msg.what == HotspotManager.HOTSPOT_STARTED) {
                hotspotReservation = msg.obj as  WifiManager.LocalOnlyHotspotReservation
                // the screen went before the hotspot came up: nobody shows or closes it later
                if (isDestroyed) hotspotReservation?.close()
                hotspotReservation?.let {
                    val config = it.wifiConfiguration
                    config?.let {
                        Logger.instance.debug(tag, "config.SSID= $config.SSID")
                        Logger.instance.debug(tag, "config.preSharedKey= $config.preSharedKey")
                        // The SSID and key are shown on two lines in tvId.
                        binding.tvId.text = String.format("%s\n%s", config.SSID, config.preSharedKey)
                    }
                }
            }
        }

    }

    private fun initImageViews(){
        ivs = listOf(binding.ivWebConfig, binding.ivStartShare, binding.ivShareSuccess)
        // Starts the chain at the first icon. Each rotation's end callback starts the next one, so
        // the three one-second spins run one after another.
        rotateView(ivs[index])
    }

    private fun rotateView(view: ImageView) {
        val rotate = RotateAnimation(
                0f, 360f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f
        )
        rotate.fillAfter = true
        rotate.duration = 1000
        rotate.interpolator = AccelerateInterpolator()
        rotate.fillAfter = true
        view.startAnimation(rotate)
        rotate.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {}
            override fun onAnimationEnd(animation: Animation?) {
                // When a rotation finishes, the icon at the current index gets the success
                // drawable before the index advances. After the third icon, index equals 3 and the
                // chain stops.
                ivs[index].setImageDrawable(
                    ContextCompat.getDrawable(
                        this@HotspotShareActivity,
                        R.mipmap.icon_hotspot_succ
                    )
                )
                index++
                if (index < ivs.size) {
                    rotateView(ivs[index])
                }
            }

            override fun onAnimationRepeat(animation: Animation?) {}
        })
    }


    private fun startCountdown() {
        updateCountdown()
    }

    private fun updateCountdown() {
        val spannableString = SpannableStringBuilder("该过程预计需要")
        // The post-decrement shows the current value and then lowers it. For example, the first
        // call shows "6 S" and leaves 5, and the sixth call shows "1 S" and leaves 0.
        spannableString.append("${countdown--} S",ForegroundColorSpan(ContextCompat.getColor(this@HotspotShareActivity,R.color.text_yello_hotspot)),Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
        binding.tvTime.text = spannableString
        // Reaching 0 switches to the result right after the "1 S" tick, about five seconds after
        // the start, without waiting another second.
        if (countdown <= 0) {
            showShareResult()
        } else {
            handler.postDelayed({ updateCountdown() }, 1000)
        }
    }


    private fun showShareResult() {
        // Detaches any rotation still attached to the icons before the progress group is hidden.
        ivs.forEach {
            it.animation =null
        }
        binding.animHotspot.cancelAnimation()
        // Two ads load here: the result ad goes into flAdNew, and loadFlowAd fills flAdFlow once
        // the success group is visible.
        loadNewAd(AdPositions.IN_RESULT_VIDEO)
        binding.groupHotspot.visibility = View.GONE
        binding.groupHotspotSucc.visibility = View.VISIBLE
        loadFlowAd()
    }
    private fun loadNewAd(channel:String) {
        val scope: AdScope = AutoConfigAdViewScope()
        val conf = AdParams().apply {
            this.activity = this@HotspotShareActivity
            adKey = channel
            container = binding.flAdNew
        }
        observeAdScope(scope)
        scope.showWithCallback(conf,EmptyScopeFinishListener())
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops any pending countdown step so that showShareResult cannot run against a destroyed
        // activity.
        handler.removeCallbacksAndMessages(null)
        hotspotReservation?.close()
    }

    private fun setupHeader() {
        binding.hotspotIncludeTop.leftIcon.setOnClickListener {

            // The reservation is released before finishing; onDestroy closes it again through the
            // same null-safe call.
            hotspotReservation?.close()
            finish()
        }
        binding.title = TitleInfo().apply {
            title = "热点分享"
        }
    }




}
