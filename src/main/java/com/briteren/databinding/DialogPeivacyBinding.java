/*
 * Holds typed references to the dialog_peivacy layout: a LinearLayout root and three TextViews,
 * tv_agree, tv_privacy and tv_un_agree. The inflate overloads inflate without attaching, add the
 * root to the parent if asked, and pass it to bind. bind looks up each view by id and builds the
 * binding only when all three are found.
 */
package com.briteren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.weather.jinghao.R;

public final class DialogPeivacyBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final TextView tvUnAgree;

  public DialogPeivacyBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAgree,
      @NonNull TextView tvPrivacy, @NonNull TextView tvUnAgree) {
    this.rootView = rootView;
    this.tvAgree = tvAgree;
    this.tvPrivacy = tvPrivacy;
    this.tvUnAgree = tvUnAgree;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPeivacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPeivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding afterwards keeps the returned root as the inflated view. A null
    // parent with attachToParent true throws on addView.
    View root = inflater.inflate(R.layout.dialog_peivacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPeivacyBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first miss, so the message reports only the first
    // missing view. For example, if tv_privacy is absent, tv_un_agree is never looked up.
    missingId: {
      id = R.id.tv_agree;
      TextView tvAgree = rootView.findViewById(id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.tv_privacy;
      TextView tvPrivacy = rootView.findViewById(id);
      if (tvPrivacy == null) {
        break missingId;
      }

      id = R.id.tv_un_agree;
      TextView tvUnAgree = rootView.findViewById(id);
      if (tvUnAgree == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws.
      return new DialogPeivacyBinding((LinearLayout) rootView, tvAgree, tvPrivacy, tvUnAgree);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
