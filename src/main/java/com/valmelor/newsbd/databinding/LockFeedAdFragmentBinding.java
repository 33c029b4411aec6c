/*
 * Declares the binding type for the lock_feed_ad_fragment layout, holding its adContenaer
 * FrameLayout, its scrollMoretv text view and a bindable LockModel field. setLockModel is abstract
 * and left to the concrete binding, while getLockModel returns the stored field. The inflate and
 * bind overloads all reach the lock_feed_ad_fragment layout through inflateInternal or the
 * superclass lookup, using the default binding component when none is given.
 */
package com.valmelor.newsbd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmelor.newsbd.R;

import app.feature.ads.ui.viewmodel.LockModel;

public abstract class LockFeedAdFragmentBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adContenaer;

  @NonNull
  public final AppCompatTextView scrollMoretv;

  /**
   * This is null until set, and getLockModel returns it unchanged.
   */
  @Bindable
  public LockModel mLockModel;

  /**
   * The Impl passes 0 as _localFieldCount, because nothing in this layout is observed.
   */
  public LockFeedAdFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adContenaer, AppCompatTextView scrollMoretv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContenaer = adContenaer;
    this.scrollMoretv = scrollMoretv;
  }

  public abstract void setLockModel(@Nullable LockModel lockModel);

  @Nullable
  public LockModel getLockModel() {
    return mLockModel;
  }

  @NonNull
  public static LockFeedAdFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload with a null parent and no attach, so the root comes back
    // detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LockFeedAdFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LockFeedAdFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<LockFeedAdFragmentBinding>inflateInternal(inflater, R.layout.lock_feed_ad_fragment, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static LockFeedAdFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and no attach mean the caller must add the returned root to a hierarchy
    // itself.
    return ViewDataBinding.<LockFeedAdFragmentBinding>inflateInternal(inflater, R.layout.lock_feed_ad_fragment, null, false, component);
  }

  public static LockFeedAdFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LockFeedAdFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from lock_feed_ad_fragment, since the lookup is keyed by that
    // layout id.
    return (LockFeedAdFragmentBinding)bind(component, view, R.layout.lock_feed_ad_fragment);
  }
}
