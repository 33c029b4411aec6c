/*
 * Holds typed references to the views of the adapter_hot_city_item layout: a FrameLayout root and
 * the tv_city_name TextView. Both inflate overloads end in bind, and bind can also take a root
 * that was inflated elsewhere.
 */
package com.briteren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.weather.jinghao.R;

public final class AdapterHotCityItemBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView tvCityName;

  public AdapterHotCityItemBinding(@NonNull FrameLayout rootView,
      @NonNull TextView tvCityName) {
    this.rootView = rootView;
    this.tvCityName = tvCityName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterHotCityItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterHotCityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view afterwards, so the returned root is the
    // layout's own view rather than the parent. If attachToParent is true, parent must not be
    // null, or addView throws.
    View root = inflater.inflate(R.layout.adapter_hot_city_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterHotCityItemBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block sends every failed lookup to one error path. id holds the last id tried,
    // so the message names the missing view. The root must be a FrameLayout, or the cast throws.
    missingId: {
      id = R.id.tv_city_name;
      TextView tvCityName = rootView.findViewById(id);
      if (tvCityName == null) {
        break missingId;
      }

      return new AdapterHotCityItemBinding((FrameLayout) rootView, tvCityName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
