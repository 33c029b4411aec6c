/*
 * Looks up the settings screen's views without expressions or dirty flags. bind finds the
 * RecyclerView and the TitleBar by id under a LinearLayout root, and inflate builds the layout and
 * then calls bind.
 */
package com.briteren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.briteren.widget.TitleBar;
import com.weather.jinghao.R;

public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvSetting;

  @NonNull
  public final TitleBar titleBar;

  public ActivitySettingBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvSetting,
      @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.rvSetting = rvSetting;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view afterwards, so passing attachToParent as true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first, so after a break, id names the view that was missing.
    missingId: {
      id = R.id.rv_setting;
      RecyclerView rvSetting = rootView.findViewById(id);
      if (rvSetting == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast requires the root view itself to be a LinearLayout.
      return new ActivitySettingBinding((LinearLayout) rootView, rvSetting, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view fails at once with a NullPointerException whose message ends with that id's
    // resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
