/*
 * Holds the two views of the activity_rubish layout, a detail text view and an animation view, and
 * offers static inflate and bind entry points. The short inflate and bind forms pass the default
 * component to the deprecated forms, which give the layout resource to the base ViewDataBinding.
 * No bindable variable is declared.
 */
package com.briteren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.weather.jinghao.R;

public abstract class ActivityRubishBinding extends ViewDataBinding {
  @NonNull
  public final TextView cleanTvDetail;

  @NonNull
  public final LottieAnimationView lottieAnimView;


  /**
   * The views arrive already looked up, and _localFieldCount is passed through to the base class.
   */
  public ActivityRubishBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cleanTvDetail,
      LottieAnimationView lottieAnimView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cleanTvDetail = cleanTvDetail;
    this.lottieAnimView = lottieAnimView;
  }

  @NonNull
  public static ActivityRubishBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, no attachment and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRubishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRubishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Every inflate form reaches this call or the next one, and the next one passes a null parent
    // and false.
    return ViewDataBinding.<ActivityRubishBinding>inflateInternal(inflater, R.layout.activity_rubish, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static ActivityRubishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRubishBinding>inflateInternal(inflater, R.layout.activity_rubish, null, false, component);
  }

  public static ActivityRubishBinding bind(@NonNull View view) {
    // Binds an already inflated view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRubishBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from activity_rubish.
    return (ActivityRubishBinding)bind(component, view, R.layout.activity_rubish);
  }
}
