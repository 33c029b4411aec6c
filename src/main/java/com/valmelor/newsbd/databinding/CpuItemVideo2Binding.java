/*
 * Binds the cpu_item_video2 layout, a LinearLayout root with a CpuVideoView from the imported SDK
 * and a text view. Inflating goes through bind, which finds both children by id and throws, naming
 * the id, when either is absent.
 */
package com.valmelor.newsbd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.baidu.mobads.sdk.api.CpuVideoView;
import com.valmelor.newsbd.R;
import com.valmelor.newsbd.R;

public final class CpuItemVideo2Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CpuVideoView cpuVideoContainer;

  @NonNull
  public final TextView textView;

  /**
   * Keeps the given views in final fields; the video view is held as given and not configured
   * here.
   */
  public CpuItemVideo2Binding(@NonNull LinearLayout rootView,
      @NonNull CpuVideoView cpuVideoContainer, @NonNull TextView textView) {
    this.rootView = rootView;
    this.cpuVideoContainer = cpuVideoContainer;
    this.textView = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CpuItemVideo2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CpuItemVideo2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; the view is added below when asked, so a null parent
    // with attachToParent true fails there.
    View root = inflater.inflate(R.layout.cpu_item_video2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CpuItemVideo2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.cpu_video_container;
      CpuVideoView cpuVideoContainer = rootView.findViewById(id);
      if (cpuVideoContainer == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      // Both lookups succeeded; the root is cast unchecked, so a root that is not a LinearLayout
      // throws ClassCastException.
      return new CpuItemVideo2Binding((LinearLayout) rootView, cpuVideoContainer, textView);
    }
    // Gives the message a readable name, for example com.valmelor.newsbd:id/cpu_video_container
    // when the video view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
