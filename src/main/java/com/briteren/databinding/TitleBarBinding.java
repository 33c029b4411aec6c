/*
 * Declares the data-binding type for the title_bar layout and exposes its leftIcon ImageView and
 * title TextView. It has no bindable variables, so the views are changed only through these
 * fields. Every inflate and bind overload resolves to ViewDataBinding.inflateInternal or bind with
 * the title_bar id. DataBindingUtil's default component is used when none is passed.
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

import com.weather.jinghao.R;

public abstract class TitleBarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final TextView title;


  /**
   * _localFieldCount is the number of observed fields the subclass tracks; TitleBarBindingImpl
   * passes 0.
   */
  public TitleBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView leftIcon,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftIcon = leftIcon;
    this.title = title;
  }

  @NonNull
  public static TitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<TitleBarBinding>inflateInternal(inflater, R.layout.title_bar, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static TitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TitleBarBinding>inflateInternal(inflater, R.layout.title_bar, null, false, component);
  }

  public static TitleBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TitleBarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a title_bar layout.
    return (TitleBarBinding)bind(component, view, R.layout.title_bar);
  }
}
