/*
 * Declares the binding type for the fragment_newstab layout, holding references to eight of its
 * views and two bindable model fields, TabModel and LockModel. The setters are abstract, so the
 * concrete binding decides whether an assignment schedules a view update. The getters just return
 * the stored field. The static inflate and bind overloads resolve the fragment_newstab layout
 * through inflateInternal or the superclass lookup, and use the default binding component where
 * none is passed.
 */
package com.valmelor.newsbd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.valmelor.newsbd.R;

import app.feature.ads.ui.viewmodel.TabModel;
import app.feature.ads.ui.viewmodel.LockModel;

public abstract class FragmentNewstabBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adContenaer;

  @NonNull
  public final AppCompatImageView imgIcon;

  @NonNull
  public final AppCompatImageView imgRightCha;

  @NonNull
  public final TabLayout mTabLayout;

  @NonNull
  public final ViewPager2 mViewPager;

  @NonNull
  public final TextView tvMemory;

  @NonNull
  public final TextView tvMemoryContent;

  @NonNull
  public final TextView tvTime;

  /**
   * This is null until setTabModel or setVariable assigns it, and getTabModel returns the field
   * unchanged.
   */
  @Bindable
  public TabModel mTabModel;

  /**
   * The concrete binding's executeBindings reads this model to fill the time, date and memory text
   * views.
   */
  @Bindable
  public LockModel mLockModel;

  /**
   * _localFieldCount is the number of observed slots the subclass tracks; the Impl passes 3, one
   * for each LiveData it reads from LockModel.
   */
  public FragmentNewstabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adContenaer, AppCompatImageView imgIcon, AppCompatImageView imgRightCha,
      TabLayout mTabLayout, ViewPager2 mViewPager, TextView tvMemory, TextView tvMemoryContent,
      TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContenaer = adContenaer;
    this.imgIcon = imgIcon;
    this.imgRightCha = imgRightCha;
    this.mTabLayout = mTabLayout;
    this.mViewPager = mViewPager;
    this.tvMemory = tvMemory;
    this.tvMemoryContent = tvMemoryContent;
    this.tvTime = tvTime;
  }

  /**
   * The concrete binding decides whether assigning the model also marks views dirty.
   */
  public abstract void setTabModel(@Nullable TabModel tabModel);

  @Nullable
  public TabModel getTabModel() {
    return mTabModel;
  }

  /**
   * The concrete binding marks all LockModel-derived views dirty and requests a rebind when this
   * is set.
   */
  public abstract void setLockModel(@Nullable LockModel lockModel);

  @Nullable
  public LockModel getLockModel() {
    return mLockModel;
  }

  @NonNull
  public static FragmentNewstabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentNewstabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Forwards the caller's parent and attach flag unchanged, adding only the default component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewstabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentNewstabBinding>inflateInternal(inflater, R.layout.fragment_newstab, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static FragmentNewstabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and no attach mean the caller must add the returned root to a hierarchy
    // itself.
    return ViewDataBinding.<FragmentNewstabBinding>inflateInternal(inflater, R.layout.fragment_newstab, null, false, component);
  }

  public static FragmentNewstabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNewstabBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from fragment_newstab, since the lookup is keyed by that
    // layout id.
    return (FragmentNewstabBinding)bind(component, view, R.layout.fragment_newstab);
  }
}
