/*
 * Declares the view references and the model variable for the activity_net_speed layout, and gives
 * static ways to inflate that layout or bind an already inflated view. Subclasses receive every
 * view, already looked up, through the constructor and must implement setModel. The short inflate
 * and bind forms pass the default component to the deprecated forms, which hand the layout
 * resource to the base ViewDataBinding.
 */
package com.briteren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dinuscxj.progressbar.CircleProgressBar;
import com.weather.jinghao.R;

import app.ui.nettest.network.netspeed.NetSpeedViewModel;

public abstract class ActivityNetSpeedBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final ViewSwitcher downSwitcher;

  @NonNull
  public final ImageView imageViewNeedle;

  @NonNull
  public final CircleProgressBar myCpb;

  @NonNull
  public final CircleProgressBar myCpbShadowHide;

  @NonNull
  public final TextView testSpeedStatus;

  @NonNull
  public final TextView textView0CPB;

  @NonNull
  public final TextView textView100CPB;

  @NonNull
  public final TextView textView120CPB;

  @NonNull
  public final TextView textView20CPB;

  @NonNull
  public final TextView textView30CPB;

  @NonNull
  public final TextView textView50CPB;

  @NonNull
  public final TextView textView60CPB;

  @NonNull
  public final TextView textView70CPB;

  @NonNull
  public final TextView textView90CPB;

  @NonNull
  public final TextView textViewCurrentDbCPB;

  @NonNull
  public final ViewSwitcher updateSwitcher;

  @NonNull
  public final TextView wifiName;

  @Bindable
  public NetSpeedViewModel mModel;

  /**
   * _localFieldCount tells the base class how many observed fields the subclass tracks. The views
   * are stored exactly as they are given.
   */
  public ActivityNetSpeedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back,
      ViewSwitcher downSwitcher,
      ImageView imageViewNeedle,
      CircleProgressBar myCpb,
      CircleProgressBar myCpbShadowHide,
      TextView testSpeedStatus,
      TextView textView0CPB,
      TextView textView100CPB,
      TextView textView120CPB,
      TextView textView20CPB,
      TextView textView30CPB,
      TextView textView50CPB,
      TextView textView60CPB,
      TextView textView70CPB,
      TextView textView90CPB,
      TextView textViewCurrentDbCPB,
      ViewSwitcher updateSwitcher,
      TextView wifiName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.downSwitcher = downSwitcher;
    this.imageViewNeedle = imageViewNeedle;
    this.myCpb = myCpb;
    this.myCpbShadowHide = myCpbShadowHide;
    this.testSpeedStatus = testSpeedStatus;
    this.textView0CPB = textView0CPB;
    this.textView100CPB = textView100CPB;
    this.textView120CPB = textView120CPB;
    this.textView20CPB = textView20CPB;
    this.textView30CPB = textView30CPB;
    this.textView50CPB = textView50CPB;
    this.textView60CPB = textView60CPB;
    this.textView70CPB = textView70CPB;
    this.textView90CPB = textView90CPB;
    this.textViewCurrentDbCPB = textViewCurrentDbCPB;
    this.updateSwitcher = updateSwitcher;
    this.wifiName = wifiName;
  }

  /**
   * In ActivityNetSpeedBindingImpl, this stores the model and marks every model-driven view dirty.
   */
  public abstract void setModel(@Nullable NetSpeedViewModel model);

  @Nullable
  public NetSpeedViewModel getModel() {
    // Returns null until a model has been set.
    return mModel;
  }

  @NonNull
  public static ActivityNetSpeedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityNetSpeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeps the caller's parent and attach choice and adds the default component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNetSpeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Every inflate form ends here or in the next overload, so the layout resource is chosen only
    // in these two calls.
    return ViewDataBinding.<ActivityNetSpeedBinding>inflateInternal(inflater, R.layout.activity_net_speed, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static ActivityNetSpeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as above with a null parent and no attachment.
    return ViewDataBinding.<ActivityNetSpeedBinding>inflateInternal(inflater, R.layout.activity_net_speed, null, false, component);
  }

  /**
   * Binds a view that was already inflated from activity_net_speed, using the default component.
   */
  public static ActivityNetSpeedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNetSpeedBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's layout is activity_net_speed.
    return (ActivityNetSpeedBinding)bind(component, view, R.layout.activity_net_speed);
  }
}
