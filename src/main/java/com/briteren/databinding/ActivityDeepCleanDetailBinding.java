/*
 * Abstract binding for the deep-clean detail layout, holding its select-all checkbox, delete text
 * view, list and included title bar binding. Every static factory ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_deep_clean_detail, and fills in
 * DataBindingUtil's default component when none is given.
 */
package com.briteren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.weather.jinghao.R;

public abstract class ActivityDeepCleanDetailBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbAll;

  @NonNull
  public final TextView deleteTv;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * A nested binding for the included layout, not a view.
   */
  @NonNull
  public final TitleBarBinding titleBar;


  /**
   * Receives views that are already found; the subclass must pass them in this parameter order,
   * and _localFieldCount goes to the superclass.
   */
  public ActivityDeepCleanDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbAll,
      TextView deleteTv,
      RecyclerView recyclerView,
      TitleBarBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbAll = cbAll;
    this.deleteTv = deleteTv;
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivityDeepCleanDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root comes back detached and without parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDeepCleanDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeepCleanDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When attachToParent is true, the root is added to parent; when false, parent only supplies
    // layout params.
    return ViewDataBinding.<ActivityDeepCleanDetailBinding>inflateInternal(inflater, R.layout.activity_deep_clean_detail, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static ActivityDeepCleanDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDeepCleanDetailBinding>inflateInternal(inflater, R.layout.activity_deep_clean_detail, null, false, component);
  }

  public static ActivityDeepCleanDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDeepCleanDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout and casts the result to this type.
    return (ActivityDeepCleanDetailBinding)bind(component, view, R.layout.activity_deep_clean_detail);
  }
}
