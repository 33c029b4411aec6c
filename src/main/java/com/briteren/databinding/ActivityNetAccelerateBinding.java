/*
 * Abstract data-binding holder for the net-accelerate layout, with eight views (six images, a
 * Lottie animation and a text view) and no variables. The static inflate and bind overloads all
 * end in ViewDataBinding.inflateInternal or bind with R.layout.activity_net_accelerate, and fill
 * in DataBindingUtil's default component when none is passed.
 */
package com.briteren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.weather.jinghao.R;

public abstract class ActivityNetAccelerateBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView loading;

  @NonNull
  public final ImageView loading2;

  @NonNull
  public final ImageView loading3;

  @NonNull
  public final ImageView loading4;

  @NonNull
  public final ImageView loading5;

  @NonNull
  public final LottieAnimationView loadingAnimation;

  @NonNull
  public final TextView mWifiName;


  /**
   * The subclass passes the views in this order; _localFieldCount goes to the superclass.
   */
  public ActivityNetAccelerateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back,
      ImageView loading,
      ImageView loading2,
      ImageView loading3,
      ImageView loading4,
      ImageView loading5,
      LottieAnimationView loadingAnimation,
      TextView mWifiName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.loading = loading;
    this.loading2 = loading2;
    this.loading3 = loading3;
    this.loading4 = loading4;
    this.loading5 = loading5;
    this.loadingAnimation = loadingAnimation;
    this.mWifiName = mWifiName;
  }

  @NonNull
  public static ActivityNetAccelerateBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate through the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityNetAccelerateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same as the four-argument form, using the default component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNetAccelerateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When attachToParent is true, the root is added to parent; when false, parent is used only
    // for layout params.
    return ViewDataBinding.<ActivityNetAccelerateBinding>inflateInternal(inflater, R.layout.activity_net_accelerate, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static ActivityNetAccelerateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root comes back detached.
    return ViewDataBinding.<ActivityNetAccelerateBinding>inflateInternal(inflater, R.layout.activity_net_accelerate, null, false, component);
  }

  public static ActivityNetAccelerateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNetAccelerateBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout and casts the result.
    return (ActivityNetAccelerateBinding)bind(component, view, R.layout.activity_net_accelerate);
  }
}
