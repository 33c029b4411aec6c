/*
 * Binds the cpu_item_threepics layout, a LinearLayout root holding three image views and one text
 * view. The inflate methods inflate the layout and call bind. bind looks up image_left, image_mid,
 * image_right and textView in that order and throws for the first one missing, naming its id.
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

public final class CpuItemThreepicsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imageLeft;

  @NonNull
  public final ImageView imageMid;

  @NonNull
  public final ImageView imageRight;

  @NonNull
  public final TextView textView;

  /**
   * Plain assignment; the final fields tie this binding to these four views and the root.
   */
  public CpuItemThreepicsBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageLeft,
      @NonNull ImageView imageMid, @NonNull ImageView imageRight, @NonNull TextView textView) {
    this.rootView = rootView;
    this.imageLeft = imageLeft;
    this.imageMid = imageMid;
    this.imageRight = imageRight;
    this.textView = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CpuItemThreepicsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root has no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CpuItemThreepicsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater so the inflated root, not the parent, is what bind
    // receives; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.cpu_item_threepics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CpuItemThreepicsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.image_left;
      ImageView imageLeft = rootView.findViewById(id);
      if (imageLeft == null) {
        break missingId;
      }

      id = R.id.image_mid;
      ImageView imageMid = rootView.findViewById(id);
      if (imageMid == null) {
        break missingId;
      }

      id = R.id.image_right;
      ImageView imageRight = rootView.findViewById(id);
      if (imageRight == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      // Unlike the children, the root is not checked by id; only this cast requires it to be a
      // LinearLayout.
      return new CpuItemThreepicsBinding((LinearLayout) rootView, imageLeft, imageMid, imageRight,
          textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
