/*
 * Declares the data-binding type for the base_bar layout: the leftIcon ImageView and a bindable
 * TitleInfo variable whose setter a subclass such as BaseBarBindingImpl implements. Every inflate
 * and bind overload resolves to ViewDataBinding.inflateInternal or bind with the base_bar layout
 * id. When the caller gives no component, DataBindingUtil's default component is used, and the
 * result is cast to this type.
 */
package com.briteren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weather.jinghao.R;

import app.airquality.tools.common.model.TitleInfo;

public abstract class BaseBarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView leftIcon;

  /**
   * Holds the last value passed to setTitle and stays null until then. getTitle returns it, and
   * the subclass reads it on each rebind.
   */
  @Bindable
  public TitleInfo mTitle;

  public BaseBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView leftIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftIcon = leftIcon;
  }

  /**
   * An implementation must store mTitle and schedule a rebind so that the shown title follows the
   * new value.
   */
  public abstract void setTitle(@Nullable TitleInfo title);

  @Nullable
  public TitleInfo getTitle() {
    return mTitle;
  }

  @NonNull
  public static BaseBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BaseBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<BaseBarBinding>inflateInternal(inflater, R.layout.base_bar, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static BaseBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BaseBarBinding>inflateInternal(inflater, R.layout.base_bar, null, false, component);
  }

  public static BaseBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaseBarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a base_bar layout.
    return (BaseBarBinding)bind(component, view, R.layout.base_bar);
  }
}
