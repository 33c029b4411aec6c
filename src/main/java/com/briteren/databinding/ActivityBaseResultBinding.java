/*
 * Abstract binding for the activity_base_result layout. It exposes text and image views, two
 * LinearLayouts and the included title bar as fields set once by the constructor. Each inflate and
 * bind overload passes that layout id, with either a given or the default DataBindingComponent, to
 * ViewDataBinding, which builds the concrete binding.
 */
package com.briteren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weather.jinghao.R;

public abstract class ActivityBaseResultBinding extends ViewDataBinding {
  @NonNull
  public final TextView downloadTv;

  @NonNull
  public final ImageView logoIv;

  @NonNull
  public final LinearLayout resultCl;

  @NonNull
  public final LinearLayout speedCl;

  @NonNull
  public final TextView subTitleTv;

  /**
   * The included title_bar layout gets its own binding object, not a plain view.
   */
  @NonNull
  public final TitleBarBinding titleBar;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView uploadTv;


  /**
   * The first three arguments go straight to ViewDataBinding. The views are stored as given, in
   * the order the concrete binding passes them.
   */
  public ActivityBaseResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView downloadTv,
      ImageView logoIv,
      LinearLayout resultCl,
      LinearLayout speedCl,
      TextView subTitleTv,
      TitleBarBinding titleBar,
      TextView titleTv,
      TextView uploadTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.downloadTv = downloadTv;
    this.logoIv = logoIv;
    this.resultCl = resultCl;
    this.speedCl = speedCl;
    this.subTitleTv = subTitleTv;
    this.titleBar = titleBar;
    this.titleTv = titleTv;
    this.uploadTv = uploadTv;
  }

  @NonNull
  public static ActivityBaseResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBaseResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBaseResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The parent is attached to only when attachToParent is true.
    return ViewDataBinding.<ActivityBaseResultBinding>inflateInternal(inflater, R.layout.activity_base_result, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static ActivityBaseResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBaseResultBinding>inflateInternal(inflater, R.layout.activity_base_result, null, false, component);
  }

  public static ActivityBaseResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBaseResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_base_result layout, because the layout id decides
    // which binding is built.
    return (ActivityBaseResultBinding)bind(component, view, R.layout.activity_base_result);
  }
}
