/*
 * Abstract data-binding holder for the hotspot-share layout. It holds a Lottie animation, two ad
 * frames, two view groups, an included base bar binding, three images, two text views and one
 * bindable TitleInfo. setTitle is abstract and is supplied by a subclass, while getTitle simply
 * reads mTitle. The static inflate and bind overloads all reach inflateInternal or bind with
 * R.layout.activity_hotspot_share, and use DataBindingUtil's default component when none is given.
 */
package com.briteren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.weather.jinghao.R;

import app.airquality.tools.common.model.TitleInfo;

public abstract class ActivityHotspotShareBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView animHotspot;

  @NonNull
  public final FrameLayout flAdFlow;

  @NonNull
  public final FrameLayout flAdNew;

  @NonNull
  public final LinearLayout groupHotspot;

  @NonNull
  public final LinearLayout groupHotspotSucc;

  /**
   * Nested binding for the included bar; the concrete binding forwards its title, invalidation and
   * lifecycle owner to it.
   */
  @NonNull
  public final BaseBarBinding hotspotIncludeTop;

  @NonNull
  public final ImageView ivShareSuccess;

  @NonNull
  public final ImageView ivStartShare;

  @NonNull
  public final ImageView ivWebConfig;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvTime;

  /**
   * Set through setTitle in the concrete binding, which also marks the binding dirty; writing the
   * field directly schedules no rebind.
   */
  @Bindable
  public TitleInfo mTitle;

  /**
   * Stores the views in parameter order as the subclass passes them; _localFieldCount goes to the
   * superclass.
   */
  public ActivityHotspotShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView animHotspot,
      FrameLayout flAdFlow,
      FrameLayout flAdNew,
      LinearLayout groupHotspot,
      LinearLayout groupHotspotSucc,
      BaseBarBinding hotspotIncludeTop,
      ImageView ivShareSuccess,
      ImageView ivStartShare,
      ImageView ivWebConfig,
      TextView tvId,
      TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animHotspot = animHotspot;
    this.flAdFlow = flAdFlow;
    this.flAdNew = flAdNew;
    this.groupHotspot = groupHotspot;
    this.groupHotspotSucc = groupHotspotSucc;
    this.hotspotIncludeTop = hotspotIncludeTop;
    this.ivShareSuccess = ivShareSuccess;
    this.ivStartShare = ivStartShare;
    this.ivWebConfig = ivWebConfig;
    this.tvId = tvId;
    this.tvTime = tvTime;
  }

  public abstract void setTitle(@Nullable TitleInfo title);

  @Nullable
  public TitleInfo getTitle() {
    return mTitle;
  }

  @NonNull
  public static ActivityHotspotShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityHotspotShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHotspotShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When attachToParent is true, the root is added to parent; when false, parent is used only
    // for layout params.
    return ViewDataBinding.<ActivityHotspotShareBinding>inflateInternal(inflater, R.layout.activity_hotspot_share, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static ActivityHotspotShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityHotspotShareBinding>inflateInternal(inflater, R.layout.activity_hotspot_share, null, false, component);
  }

  public static ActivityHotspotShareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHotspotShareBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout and casts the result.
    return (ActivityHotspotShareBinding)bind(component, view, R.layout.activity_hotspot_share);
  }
}
