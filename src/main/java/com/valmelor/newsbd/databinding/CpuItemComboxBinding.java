/*
 * Holds typed references to the views of the cpu_item_combox layout, whose root is a LinearLayout.
 * Both inflate methods inflate that layout and pass the root to bind, and callers may also call
 * bind on a root they already have. bind looks up each child by id in a fixed order and stops at
 * the first one that is absent. So removing or renaming one of those ids in the layout makes every
 * construction fail with an exception that names it.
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

public final class CpuItemComboxBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView bottom00firstText;

  @NonNull
  public final ImageView bottomContainerAdlogo;

  @NonNull
  public final TextView bottomContainerMislike;

  @NonNull
  public final TextView bottomContainerPitLocation;

  @NonNull
  public final TextView bottomFirstText;

  @NonNull
  public final LinearLayout bottomInfoContainer;

  @NonNull
  public final TextView bottomSecondText;

  /**
   * Only stores the views; the fields are final, so a binding keeps the views it was built with.
   */
  public CpuItemComboxBinding(@NonNull LinearLayout rootView,
      @NonNull TextView bottom00firstText, @NonNull ImageView bottomContainerAdlogo,
      @NonNull TextView bottomContainerMislike, @NonNull TextView bottomContainerPitLocation,
      @NonNull TextView bottomFirstText, @NonNull LinearLayout bottomInfoContainer,
      @NonNull TextView bottomSecondText) {
    this.rootView = rootView;
    this.bottom00firstText = bottom00firstText;
    this.bottomContainerAdlogo = bottomContainerAdlogo;
    this.bottomContainerMislike = bottomContainerMislike;
    this.bottomContainerPitLocation = bottomContainerPitLocation;
    this.bottomFirstText = bottomFirstText;
    this.bottomInfoContainer = bottomInfoContainer;
    this.bottomSecondText = bottomSecondText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CpuItemComboxBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CpuItemComboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false still lets parent supply layout params, and attaching by hand afterwards keeps
    // the returned root the inflated view rather than the parent; attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.cpu_item_combox, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CpuItemComboxBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.bottom_00first_text;
      TextView bottom00firstText = rootView.findViewById(id);
      if (bottom00firstText == null) {
        break missingId;
      }

      id = R.id.bottom_container_adlogo;
      ImageView bottomContainerAdlogo = rootView.findViewById(id);
      if (bottomContainerAdlogo == null) {
        break missingId;
      }

      id = R.id.bottom_container_mislike;
      TextView bottomContainerMislike = rootView.findViewById(id);
      if (bottomContainerMislike == null) {
        break missingId;
      }

      id = R.id.bottom_container_PitLocation;
      TextView bottomContainerPitLocation = rootView.findViewById(id);
      if (bottomContainerPitLocation == null) {
        break missingId;
      }

      id = R.id.bottom_first_text;
      TextView bottomFirstText = rootView.findViewById(id);
      if (bottomFirstText == null) {
        break missingId;
      }

      // No lookup here: bottomInfoContainer is the root view itself, the same object as rootView,
      // and a root that is not a LinearLayout fails this cast.
      LinearLayout bottomInfoContainer = (LinearLayout) rootView;

      id = R.id.bottom_second_text;
      TextView bottomSecondText = rootView.findViewById(id);
      if (bottomSecondText == null) {
        break missingId;
      }

      return new CpuItemComboxBinding((LinearLayout) rootView, bottom00firstText,
          bottomContainerAdlogo, bottomContainerMislike, bottomContainerPitLocation,
          bottomFirstText, bottomInfoContainer, bottomSecondText);
    }
    // Resolves the id to its full resource name, such as com.valmelor.newsbd:id/bottom_first_text,
    // so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
