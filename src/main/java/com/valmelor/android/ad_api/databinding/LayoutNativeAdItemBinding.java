/*
 * Gives typed access to the views of the native ad item layout. The inflate overloads inflate the
 * layout without attaching it, add it to the parent only when asked, and pass the root to bind.
 * bind looks up nine child views by id in a fixed order and returns them with the root cast to
 * RelativeLayout. The first child that cannot be found stops the lookup and raises an exception
 * naming its resource id.
 */
package com.valmelor.android.ad_api.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.anythink.nativead.api.ATNativeImageView;
import com.valmelor.android.ad_api.R;

public final class LayoutNativeAdItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final FrameLayout nativeAdContentImageArea;

  @NonNull
  public final TextView nativeAdDesc;

  @NonNull
  public final TextView nativeAdFrom;

  @NonNull
  public final FrameLayout nativeAdImage;

  @NonNull
  public final TextView nativeAdInstallBtn;

  /**
   * The logo is held as the imported native ad library's image view type rather than a plain
   * ImageView, so its id must resolve to that class.
   */
  @NonNull
  public final ATNativeImageView nativeAdLogo;

  @NonNull
  public final TextView nativeAdTitle;

  @NonNull
  public final TextView nativeAdVersion;

  @NonNull
  public final LinearLayout nativeAdVersionArea;

  /**
   * The constructor only stores its arguments; bind is the path that guarantees every argument
   * came from a successful lookup.
   */
  public LayoutNativeAdItemBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout nativeAdContentImageArea, @NonNull TextView nativeAdDesc,
      @NonNull TextView nativeAdFrom, @NonNull FrameLayout nativeAdImage,
      @NonNull TextView nativeAdInstallBtn, @NonNull ATNativeImageView nativeAdLogo,
      @NonNull TextView nativeAdTitle, @NonNull TextView nativeAdVersion,
      @NonNull LinearLayout nativeAdVersionArea) {
    this.rootView = rootView;
    this.nativeAdContentImageArea = nativeAdContentImageArea;
    this.nativeAdDesc = nativeAdDesc;
    this.nativeAdFrom = nativeAdFrom;
    this.nativeAdImage = nativeAdImage;
    this.nativeAdInstallBtn = nativeAdInstallBtn;
    this.nativeAdLogo = nativeAdLogo;
    this.nativeAdTitle = nativeAdTitle;
    this.nativeAdVersion = nativeAdVersion;
    this.nativeAdVersionArea = nativeAdVersionArea;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNativeAdItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNativeAdItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true, so the returned view is the layout
    // root and not the parent.
    View root = inflater.inflate(R.layout.layout_native_ad_item, parent, false);
    // The parent adds the inflated root by hand, which gives the same attached result while
    // keeping root as the layout itself.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNativeAdItemBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds the id that is reported
    int id;
    // id is reassigned before every lookup, so when a break jumps out it still holds the id of the
    // view that was not found.
    missingId: {
      // Lookups run in this fixed order. If, for example, both native_ad_desc and native_ad_title
      // were absent, only native_ad_desc would be reported, because the block is left at its
      // check.
      id = R.id.native_ad_content_image_area;
      FrameLayout nativeAdContentImageArea = rootView.findViewById(id);
      if (nativeAdContentImageArea == null) {
        break missingId;
      }

      id = R.id.native_ad_desc;
      TextView nativeAdDesc = rootView.findViewById(id);
      if (nativeAdDesc == null) {
        break missingId;
      }

      id = R.id.native_ad_from;
      TextView nativeAdFrom = rootView.findViewById(id);
      if (nativeAdFrom == null) {
        break missingId;
      }

      id = R.id.native_ad_image;
      FrameLayout nativeAdImage = rootView.findViewById(id);
      if (nativeAdImage == null) {
        break missingId;
      }

      id = R.id.native_ad_install_btn;
      TextView nativeAdInstallBtn = rootView.findViewById(id);
      if (nativeAdInstallBtn == null) {
        break missingId;
      }

      // findViewById is generic, so assigning to ATNativeImageView casts the result. A view with
      // this id but another class fails with ClassCastException rather than the missing-view
      // error.
      id = R.id.native_ad_logo;
      ATNativeImageView nativeAdLogo = rootView.findViewById(id);
      if (nativeAdLogo == null) {
        break missingId;
      }

      id = R.id.native_ad_title;
      TextView nativeAdTitle = rootView.findViewById(id);
      if (nativeAdTitle == null) {
        break missingId;
      }

      id = R.id.native_ad_version;
      TextView nativeAdVersion = rootView.findViewById(id);
      if (nativeAdVersion == null) {
        break missingId;
      }

      id = R.id.native_ad_version_area;
      LinearLayout nativeAdVersionArea = rootView.findViewById(id);
      if (nativeAdVersionArea == null) {
        break missingId;
      }

      // Reached only after all nine lookups returned non-null views. The root cast requires the
      // layout's top element to be a RelativeLayout.
      return new LayoutNativeAdItemBinding((RelativeLayout) rootView, nativeAdContentImageArea,
          nativeAdDesc, nativeAdFrom, nativeAdImage, nativeAdInstallBtn, nativeAdLogo, nativeAdTitle,
          nativeAdVersion, nativeAdVersionArea);
    }
    // The resource name gives a readable form of the failing id for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
