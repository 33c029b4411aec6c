/*
 * Gives typed access to the views of the splash tip layout. The inflate overloads load the layout
 * resource and pass the root to bind. bind looks up the FrameLayout and the TextView by id, casts
 * the root to LinearLayout and returns an object holding all three views.
 */
package com.valmelor.android.ad_api.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valmelor.android.ad_api.R;

public final class LayoutAdSplashTipBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout adContenaer;

  @NonNull
  public final TextView tipTv;

  public LayoutAdSplashTipBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout adContenaer, @NonNull TextView tipTv) {
    this.rootView = rootView;
    this.adContenaer = adContenaer;
    this.tipTv = tipTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAdSplashTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAdSplashTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the inflate call returns the inflated layout
    // itself rather than the parent.
    View root = inflater.inflate(R.layout.layout_ad_splash_tip, parent, false);
    // Attaching here keeps root pointing at the inflated layout, so bind gets the view it expects.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAdSplashTipBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds the id that is reported
    int id;
    // Each failed lookup breaks out of this labeled block, which skips the return and falls
    // through to the exception below.
    missingId: {
      id = R.id.ad_contenaer;
      FrameLayout adContenaer = rootView.findViewById(id);
      if (adContenaer == null) {
        break missingId;
      }

      id = R.id.tipTv;
      TextView tipTv = rootView.findViewById(id);
      if (tipTv == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout; any other root type
      // throws ClassCastException here.
      return new LayoutAdSplashTipBinding((LinearLayout) rootView, adContenaer, tipTv);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the view that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
