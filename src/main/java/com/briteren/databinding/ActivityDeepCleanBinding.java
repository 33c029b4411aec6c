/*
 * Abstract binding for activity_deep_clean. It holds typed fields for the category rows with their
 * text views, the usage progress bar and texts, and the included title bar, all set by the
 * constructor. It also carries a bindable DeepCleanViewModel variable. The concrete subclass
 * implements setClean, while getClean returns whatever mClean holds. Each inflate and bind
 * overload uses the activity_deep_clean layout id with either a given or the default component.
 */
package com.briteren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weather.jinghao.R;

import app.ui.deepclean.clean.viewmodel.DeepCleanViewModel;

public abstract class ActivityDeepCleanBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout apkRl;

  @NonNull
  public final TextView apkTv;

  @NonNull
  public final LinearLayout categoryLl;

  @NonNull
  public final TextView cleanedTv;

  @NonNull
  public final LinearLayout largeRl;

  @NonNull
  public final TextView largeTv;

  @NonNull
  public final LinearLayout musicRl;

  @NonNull
  public final TextView musicTv;

  @NonNull
  public final LinearLayout pictureRl;

  @NonNull
  public final TextView pictureTv;

  @NonNull
  public final TitleBarBinding titleBar;

  @NonNull
  public final TextView totalTv;

  @NonNull
  public final ProgressBar usedPb;

  @NonNull
  public final TextView usedTv;

  @NonNull
  public final LinearLayout videoRl;

  @NonNull
  public final TextView videoTv;

  /**
   * Layout variable clean. It starts null, and getClean returns it directly, so callers must
   * handle null.
   */
  @Bindable
  public DeepCleanViewModel mClean;

  /**
   * The first three arguments go to ViewDataBinding; each view argument is stored in the field of
   * the same name.
   */
  public ActivityDeepCleanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout apkRl, TextView apkTv, LinearLayout categoryLl, TextView cleanedTv,
      LinearLayout largeRl, TextView largeTv, LinearLayout musicRl, TextView musicTv,
      LinearLayout pictureRl, TextView pictureTv, TitleBarBinding titleBar, TextView totalTv,
      ProgressBar usedPb, TextView usedTv, LinearLayout videoRl, TextView videoTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.apkRl = apkRl;
    this.apkTv = apkTv;
    this.categoryLl = categoryLl;
    this.cleanedTv = cleanedTv;
    this.largeRl = largeRl;
    this.largeTv = largeTv;
    this.musicRl = musicRl;
    this.musicTv = musicTv;
    this.pictureRl = pictureRl;
    this.pictureTv = pictureTv;
    this.titleBar = titleBar;
    this.totalTv = totalTv;
    this.usedPb = usedPb;
    this.usedTv = usedTv;
    this.videoRl = videoRl;
    this.videoTv = videoTv;
  }

  /**
   * Abstract: the concrete subclass decides how a new view model is stored and applied to the
   * views.
   */
  public abstract void setClean(@Nullable DeepCleanViewModel clean);

  @Nullable
  public DeepCleanViewModel getClean() {
    return mClean;
  }

  @NonNull
  public static ActivityDeepCleanBinding inflate(@NonNull LayoutInflater inflater) {
    // Default component, no parent, no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDeepCleanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeepCleanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // parent and attachToParent are forwarded unchanged, and the parent is attached to only when
    // the flag is true.
    return ViewDataBinding.<ActivityDeepCleanBinding>inflateInternal(inflater, R.layout.activity_deep_clean, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static ActivityDeepCleanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDeepCleanBinding>inflateInternal(inflater, R.layout.activity_deep_clean, null, false, component);
  }

  public static ActivityDeepCleanBinding bind(@NonNull View view) {
    // Uses the default component; the view must be the root of an activity_deep_clean layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDeepCleanBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides the binding built, which is cast to this type for callers.
    return (ActivityDeepCleanBinding)bind(component, view, R.layout.activity_deep_clean);
  }
}
