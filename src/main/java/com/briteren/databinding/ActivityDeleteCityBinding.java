/*
 * View binding for the delete-city layout. inflate builds the view tree, and bind finds four
 * required children by id under a LinearLayout root and returns a holder of final references. No
 * variables or rebinding are involved, and a missing child fails at bind time.
 */
package com.briteren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.briteren.widget.TitleBar;
import com.weather.jinghao.R;

public final class ActivityDeleteCityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout adLayout;

  @NonNull
  public final LinearLayout llAddCity;

  @NonNull
  public final ListView lvCities;

  @NonNull
  public final TitleBar titleBar;

  public ActivityDeleteCityBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout adLayout,
      @NonNull LinearLayout llAddCity,
      @NonNull ListView lvCities,
      @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.adLayout = adLayout;
    this.llAddCity = llAddCity;
    this.lvCities = lvCities;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeleteCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeleteCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the root afterwards, so passing attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_delete_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeleteCityBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores id before the lookup, so breaking out leaves id naming the first view that
    // was not found.
    missingId: {
      id = R.id.ad_layout;
      FrameLayout adLayout = rootView.findViewById(id);
      if (adLayout == null) {
        break missingId;
      }

      id = R.id.ll_add_city;
      LinearLayout llAddCity = rootView.findViewById(id);
      if (llAddCity == null) {
        break missingId;
      }

      id = R.id.lv_cities;
      ListView lvCities = rootView.findViewById(id);
      if (lvCities == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // Reached only when all four views were found; the root must be a LinearLayout, or the cast
      // throws.
      return new ActivityDeleteCityBinding((LinearLayout) rootView, adLayout, llAddCity, lvCities, titleBar);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // missing entry, such as lv_cities.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
