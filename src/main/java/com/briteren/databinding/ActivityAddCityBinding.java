/*
 * Holds typed references to the add-city layout's views. inflate inflates
 * R.layout.activity_add_city and passes the root to bind. bind looks up each required view by id
 * and builds the binding, or throws naming the first id not found. The root must be a
 * LinearLayout, because bind casts it.
 */
package com.briteren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.weather.jinghao.R;

public final class ActivityAddCityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final FrameLayout flAdFlow;

  @NonNull
  public final FrameLayout flAdNew;

  @NonNull
  public final RecyclerView rvHotCity;

  @NonNull
  public final RecyclerView rvSearch;

  @NonNull
  public final TextView tvClose;

  public ActivityAddCityBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etSearch,
      @NonNull FrameLayout flAdFlow,
      @NonNull FrameLayout flAdNew,
      @NonNull RecyclerView rvHotCity,
      @NonNull RecyclerView rvSearch,
      @NonNull TextView tvClose) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.flAdFlow = flAdFlow;
    this.flAdNew = flAdNew;
    this.rvHotCity = rvHotCity;
    this.rvSearch = rvSearch;
    this.tvClose = tvClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so parent only supplies layout params; attaching happens below. Parent
    // must therefore be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_add_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddCityBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: a failed lookup breaks out and skips the constructor. id still holds the id
    // that failed, and the exception below reports it.
    missingId: {
      id = R.id.et_search;
      EditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.fl_ad_flow;
      FrameLayout flAdFlow = rootView.findViewById(id);
      if (flAdFlow == null) {
        break missingId;
      }

      id = R.id.fl_ad_new;
      FrameLayout flAdNew = rootView.findViewById(id);
      if (flAdNew == null) {
        break missingId;
      }

      id = R.id.rv_hot_city;
      RecyclerView rvHotCity = rootView.findViewById(id);
      if (rvHotCity == null) {
        break missingId;
      }

      id = R.id.rv_search;
      RecyclerView rvSearch = rootView.findViewById(id);
      if (rvSearch == null) {
        break missingId;
      }

      id = R.id.tv_close;
      TextView tvClose = rootView.findViewById(id);
      if (tvClose == null) {
        break missingId;
      }

      // Reached only when all six lookups found their views.
      return new ActivityAddCityBinding((LinearLayout) rootView, etSearch, flAdFlow, flAdNew, rvHotCity, rvSearch, tvClose);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message names
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
