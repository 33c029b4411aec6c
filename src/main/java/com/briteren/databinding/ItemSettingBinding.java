/*
 * Holds typed references to the item_setting layout: a RelativeLayout root, which also serves as
 * rlItem, and the tv_item_title TextView. Both inflate overloads pass the inflated root to bind,
 * which needs only the title view to be present.
 */
package com.briteren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.weather.jinghao.R;

public final class ItemSettingBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlItem;

  @NonNull
  public final TextView tvItemTitle;

  public ItemSettingBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlItem,
      @NonNull TextView tvItemTitle) {
    this.rootView = rootView;
    this.rlItem = rlItem;
    this.tvItemTitle = tvItemTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned root is the item itself, not parent. With
    // attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSettingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // rlItem is the root itself, so rlItem and rootView are the same object. It needs no lookup
      // and cannot be missing, but the root must be a RelativeLayout.
      RelativeLayout rlItem = (RelativeLayout) rootView;

      // This is the only lookup that can fail; its id is what the exception message reports.
      id = R.id.tv_item_title;
      TextView tvItemTitle = rootView.findViewById(id);
      if (tvItemTitle == null) {
        break missingId;
      }

      return new ItemSettingBinding((RelativeLayout) rootView, rlItem, tvItemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
