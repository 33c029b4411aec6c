/*
 * Abstract data-binding holder for the net-detection layout. It holds 23 views (nineteen
 * ImageViews, a Lottie animation and three text views) and two bindable variables, a WifiViewModel
 * and an MWifiInfo. Each variable has a plain getter over its field and an abstract setter that a
 * subclass supplies. The static inflate and bind overloads all reach
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_net_detection, and use
 * DataBindingUtil's default component when none is given.
 */
package com.briteren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.briteren.tools.netdetection.entity.MWifiInfo;
import com.weather.jinghao.R;

import app.ui.feature.common.wifi.WifiViewModel;

public abstract class ActivityNetDetectionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView loading1;

  @NonNull
  public final ImageView loading2;

  @NonNull
  public final ImageView loading3;

  @NonNull
  public final ImageView loading4;

  @NonNull
  public final ImageView loading5;

  @NonNull
  public final ImageView loading6;

  @NonNull
  public final ImageView loading7;

  @NonNull
  public final LottieAnimationView loadingAnimation;

  @NonNull
  public final ImageView loadingIp;

  @NonNull
  public final ImageView loadingMac;

  @NonNull
  public final ImageView loadingtask;

  @NonNull
  public final ImageView title1;

  @NonNull
  public final ImageView title2;

  @NonNull
  public final ImageView title3;

  @NonNull
  public final ImageView title4;

  @NonNull
  public final ImageView title5;

  @NonNull
  public final ImageView title6;

  @NonNull
  public final ImageView title7;

  @NonNull
  public final TextView titleIp;

  @NonNull
  public final TextView titleMac;

  @NonNull
  public final ImageView titletask;

  @NonNull
  public final TextView tvProcess;

  /**
   * Null until set; getViewModel returns it unchanged.
   */
  @Bindable
  public WifiViewModel mViewModel;

  /**
   * Null until set; getWifiInfo returns it unchanged.
   */
  @Bindable
  public MWifiInfo mWifiInfo;

  /**
   * The views are stored in parameter order, so the subclass must pass them in this order;
   * _localFieldCount goes to the superclass.
   */
  public ActivityNetDetectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back,
      ImageView loading1,
      ImageView loading2,
      ImageView loading3,
      ImageView loading4,
      ImageView loading5,
      ImageView loading6,
      ImageView loading7,
      LottieAnimationView loadingAnimation,
      ImageView loadingIp,
      ImageView loadingMac,
      ImageView loadingtask,
      ImageView title1,
      ImageView title2,
      ImageView title3,
      ImageView title4,
      ImageView title5,
      ImageView title6,
      ImageView title7,
      TextView titleIp,
      TextView titleMac,
      ImageView titletask,
      TextView tvProcess) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.loading1 = loading1;
    this.loading2 = loading2;
    this.loading3 = loading3;
    this.loading4 = loading4;
    this.loading5 = loading5;
    this.loading6 = loading6;
    this.loading7 = loading7;
    this.loadingAnimation = loadingAnimation;
    this.loadingIp = loadingIp;
    this.loadingMac = loadingMac;
    this.loadingtask = loadingtask;
    this.title1 = title1;
    this.title2 = title2;
    this.title3 = title3;
    this.title4 = title4;
    this.title5 = title5;
    this.title6 = title6;
    this.title7 = title7;
    this.titleIp = titleIp;
    this.titleMac = titleMac;
    this.titletask = titletask;
    this.tvProcess = tvProcess;
  }

  /**
   * Abstract, so the subclass decides how storing a view model updates the views.
   */
  public abstract void setViewModel(@Nullable WifiViewModel viewModel);

  @Nullable
  public WifiViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Abstract, so the subclass decides how storing Wi-Fi info updates the views.
   */
  public abstract void setWifiInfo(@Nullable MWifiInfo wifiInfo);

  @Nullable
  public MWifiInfo getWifiInfo() {
    return mWifiInfo;
  }

  @NonNull
  public static ActivityNetDetectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityNetDetectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same as the four-argument form, using the default component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNetDetectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When attachToParent is true, the root is added to parent; when false, parent is used only
    // for layout params.
    return ViewDataBinding.<ActivityNetDetectionBinding>inflateInternal(inflater, R.layout.activity_net_detection, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static ActivityNetDetectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root comes back detached.
    return ViewDataBinding.<ActivityNetDetectionBinding>inflateInternal(inflater, R.layout.activity_net_detection, null, false, component);
  }

  public static ActivityNetDetectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNetDetectionBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout and casts the result to this type.
    return (ActivityNetDetectionBinding)bind(component, view, R.layout.activity_net_detection);
  }
}
