/*
 * Declares the data-binding type for the fragment_lock_view_pager layout, exposing its ViewPager2
 * as a final field. Every inflate overload ends in ViewDataBinding.inflateInternal with that
 * layout id, and the bind overloads pass the id to ViewDataBinding.bind. The library returns the
 * concrete binding for the layout, which is cast here to this type. The overloads without a
 * component fill in DataBindingUtil.getDefaultComponent().
 */
package com.valmelor.newsbd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.valmelor.newsbd.R;

public abstract class FragmentLockViewPagerBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager2 viewPage2;

  /**
   * Called by the concrete binding with the view it mapped for viewPage2; the other arguments go
   * straight to ViewDataBinding.
   */
  public FragmentLockViewPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager2 viewPage2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewPage2 = viewPage2;
  }

  @NonNull
  public static FragmentLockViewPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLockViewPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLockViewPagerBinding>inflateInternal(inflater, R.layout.fragment_lock_view_pager, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLockViewPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLockViewPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLockViewPagerBinding>inflateInternal(inflater, R.layout.fragment_lock_view_pager, null, false, component);
  }

  public static FragmentLockViewPagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLockViewPagerBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast, so the library must return a binding of this type for the view's layout.
    return (FragmentLockViewPagerBinding)bind(component, view, R.layout.fragment_lock_view_pager);
  }
}
