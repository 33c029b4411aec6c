/*
 * Plays a hotspot animation, then switches to a result panel showing two random numbers and loads
 * two ads into the page's containers. onCreate inflates the layout, stores it through setBinding,
 * and only then calls setupAnimation, because getBinding throws until the binding is set. Both ad
 * loads create a fresh AutoConfigAdViewScope, pass it to observeAdScope and then show into a
 * container from the layout. The back icon just finishes the activity.
 */
package com.briteren.tools.radiationshare;

import android.animation.Animator;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import com.briteren.databinding.ActivityRadiationCheckBinding;
import com.briteren.tools.deepclean.view.BaseActivity;
import com.valmelor.android.wifimaster.outlive.scope.AdScope;
import com.valmelor.android.wifimaster.outlive.view.AutoConfigAdViewScope;

import app.ads.dialog.outad.core.params.AdParams;
import app.lib.core.ui.ad.listener.ScopeFinishListener;
import app.sdk.core.config.position.AdPositions;
import app.sdk.core.module.analytics.EventTracker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.random.Random;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

public final class RadiationCheckActivity extends BaseActivity {

 /**
  * Stays null until onCreate; read it through getBinding so early access fails loudly.
  */
 public ActivityRadiationCheckBinding binding;

 @Override
 public void onCreate(Bundle savedInstanceState) {
  super.onCreate(savedInstanceState);
  // Window features have to be requested before setContentView, which is why this runs before the
  // layout is attached.
  supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
  ActivityRadiationCheckBinding inflate =
   ActivityRadiationCheckBinding.inflate(getLayoutInflater());

  // Throws with that message if inflate returned null.
  Intrinsics.checkNotNullExpressionValue(inflate, "inflate(layoutInflater)");
  setBinding(inflate);
  setContentView(getBinding().getRoot());

  setupAnimation();
  EventTracker.track(EventTracker.RADIATION_CHECK_PAGE, this);
 }

 public final void setBinding(ActivityRadiationCheckBinding binding2) {
  Intrinsics.checkNotNullParameter(binding2, "<set-?>");
  this.binding = binding2;
 }

 public final ActivityRadiationCheckBinding getBinding() {
  ActivityRadiationCheckBinding binding2 = this.binding;
  if (binding2 != null) {
   return binding2;
  }
  Intrinsics.throwUninitializedPropertyAccessException("binding");
  // Unreachable, because the call above always throws; Java still needs every path to return or
  // throw.
  throw null;
 }

 public static final void onBackClick(RadiationCheckActivity this$0, View v) {
  Intrinsics.checkNotNullParameter(this$0, "this$0");
  this$0.finish();
 }

 /**
  * Static forwarders let the anonymous listener reach the ad methods with the activity passed
  * explicitly.
  */
 public static final void triggerFlowAd(RadiationCheckActivity activity) {
  activity.loadFlowAd();
 }

 public static final void triggerResultAd(RadiationCheckActivity activity, String placement) {
  activity.loadResultAd(placement);
 }

 /**
  * The placement string picks the ad slot, and the ad is placed into flAdNew. The scope goes to
  * observeAdScope before showWithCallback, and both callbacks are empty, so nothing follows the ad
  * finishing.
  */
 public final void loadResultAd(String placement) {
  AdScope adScope = new AutoConfigAdViewScope();

  AdParams adParams = new AdParams();
  adParams.setActivity(this);
  adParams.setAdKey(placement);
  adParams.setContainer(getBinding().flAdNew);

  observeAdScope(adScope);

  adScope.showWithCallback(adParams, new ScopeFinishListener() {
   @Override
   public void onFinish() {

   }

   @Override
   public void onAdShown() {

   }
  });
 }

 public final void setupAnimation() {
  getBinding().backIv.setOnClickListener(view -> onBackClick(this, view));

  getBinding().animHotspot.playAnimation();
  // The end event arrives after later frames, so adding the listener right after playAnimation
  // still catches it.
  getBinding().animHotspot.addAnimatorListener(new Animator.AnimatorListener() {
   @Override
   public void onAnimationStart(final Animator animation) {

   }

   @Override
   public void onAnimationEnd(final Animator animation) {
    // The result ad is requested before the panel switch: the scanning content is hidden, the
    // animation is stopped and the result group is shown.
    triggerResultAd(RadiationCheckActivity.this, AdPositions.IN_RESULT_VIDEO);

    getBinding().contentCl.setVisibility(View.GONE);
    getBinding().animHotspot.cancelAnimation();

    getBinding().groupHotspotSucc.setVisibility(View.VISIBLE);
    getBinding().tvHotspotSucc.setText(
     "辐射指数：" + RangesKt.random(new IntRange(0, 50), Random.Default));
    getBinding().tvBestState.setText(
     "共检测到" + RangesKt.random(new IntRange(0, 100), Random.Default)
      + "个辐射信号，辐射较弱");

    triggerFlowAd(RadiationCheckActivity.this);
   }

   @Override
   public void onAnimationCancel(final Animator animation) {

   }

   @Override
   public void onAnimationRepeat(final Animator animation) {
   }
  });
 }

 /**
  * Uses the fixed RADIATION_FLOW slot and the flAdFlow container, and calls showAd with no finish
  * callback, unlike loadResultAd.
  */
 public final void loadFlowAd() {
  AdScope adScope = new AutoConfigAdViewScope();

  AdParams adParams = new AdParams();
  adParams.setActivity(this);
  adParams.setAdKey(AdPositions.RADIATION_FLOW);
  adParams.setContainer(getBinding().flAdFlow);

  observeAdScope(adScope);
  adScope.showAd(adParams);
 }

}
