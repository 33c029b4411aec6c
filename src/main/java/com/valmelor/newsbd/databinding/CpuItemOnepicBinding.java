/*
 * Binds the cpu_item_onepic layout: a LinearLayout root with an image and a text view found by id.
 * inflate inflates the layout and defers to bind, which throws naming the first of the two ids it
 * cannot find.
 */
package com.valmelor.newsbd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valmelor.newsbd.R;
import com.valmelor.newsbd.R;

public final class CpuItemOnepicBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imageCc;

  @NonNull
  public final TextView textView;

  @NonNull
  public final LinearLayout topTextView;

  /**
   * The fields are final, so the binding keeps these views for its whole life.
   */
  public CpuItemOnepicBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageCc,
      @NonNull TextView textView, @NonNull LinearLayout topTextView) {
    this.rootView = rootView;
    this.imageCc = imageCc;
    this.textView = textView;
    this.topTextView = topTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CpuItemOnepicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CpuItemOnepicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only provides layout params here; attaching, if asked, happens below through addView,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.cpu_item_onepic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CpuItemOnepicBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.image_cc;
      ImageView imageCc = rootView.findViewById(id);
      if (imageCc == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      // topTextView is not looked up: it is the root cast to LinearLayout, so topTextView and
      // rootView refer to the same view.
      LinearLayout topTextView = (LinearLayout) rootView;

      return new CpuItemOnepicBinding((LinearLayout) rootView, imageCc, textView, topTextView);
    }
    // id still holds the value set before the failed lookup, for example R.id.textView when only
    // the image was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
