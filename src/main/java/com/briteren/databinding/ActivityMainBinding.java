/*
 * View binding for the main layout. inflate builds the tree, and bind finds six required children
 * by id under a FrameLayout root: an ad frame, an image, three text views and a NoScrollViewPager.
 * It returns a holder of final references, and a missing child throws a NullPointerException
 * naming its id at bind time.
 */
package com.briteren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.briteren.widget.NoScrollViewPager;
import com.weather.jinghao.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout flAdMain;

  @NonNull
  public final ImageView ivTodayWeather;

  @NonNull
  public final TextView tvAqi;

  @NonNull
  public final TextView tvMoreWeather;

  @NonNull
  public final TextView tvToolbox;

  @NonNull
  public final NoScrollViewPager viewpager;

  public ActivityMainBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flAdMain,
      @NonNull ImageView ivTodayWeather, @NonNull TextView tvAqi,
      @NonNull TextView tvMoreWeather, @NonNull TextView tvToolbox,
      @NonNull NoScrollViewPager viewpager) {
    this.rootView = rootView;
    this.flAdMain = flAdMain;
    this.ivTodayWeather = ivTodayWeather;
    this.tvAqi = tvAqi;
    this.tvMoreWeather = tvMoreWeather;
    this.tvToolbox = tvToolbox;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the root afterwards, so passing attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it holds the first id not found; the lookup
    // order therefore decides which id is reported.
    missingId: {
      id = R.id.fl_ad_main;
      FrameLayout flAdMain = rootView.findViewById(id);
      if (flAdMain == null) {
        break missingId;
      }

      id = R.id.iv_today_weather;
      ImageView ivTodayWeather = rootView.findViewById(id);
      if (ivTodayWeather == null) {
        break missingId;
      }

      id = R.id.tv_aqi;
      TextView tvAqi = rootView.findViewById(id);
      if (tvAqi == null) {
        break missingId;
      }

      id = R.id.tv_more_weather;
      TextView tvMoreWeather = rootView.findViewById(id);
      if (tvMoreWeather == null) {
        break missingId;
      }

      id = R.id.tv_toolbox;
      TextView tvToolbox = rootView.findViewById(id);
      if (tvToolbox == null) {
        break missingId;
      }

      id = R.id.viewpager;
      NoScrollViewPager viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // Reached only when all six views exist; a root that is not a FrameLayout makes the cast
      // throw.
      return new ActivityMainBinding((FrameLayout) rootView, flAdMain, ivTodayWeather, tvAqi,
          tvMoreWeather, tvToolbox, viewpager);
    }
    // getResourceName turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
