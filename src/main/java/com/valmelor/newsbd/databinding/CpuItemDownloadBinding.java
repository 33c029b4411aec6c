/*
 * Holds typed references to the views of the cpu_item_download layout, whose root is a
 * RelativeLayout. The inflate methods inflate that layout and hand the root to bind, which can
 * also be called on a root obtained elsewhere. bind finds the children by id in a fixed order, and
 * the first absent one ends the search with an exception naming that id. So all eight looked-up
 * ids must stay in the layout, while downloadContainer is not looked up at all.
 */
package com.valmelor.newsbd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valmelor.newsbd.R;
import com.valmelor.newsbd.R;

public final class CpuItemDownloadBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView appName;

  @NonNull
  public final TextView appVer;

  @NonNull
  public final TextView bottomContainerMislike2;

  @NonNull
  public final TextView download;

  @NonNull
  public final RelativeLayout downloadContainer;

  @NonNull
  public final ImageView mobAdIcon2x;

  @NonNull
  public final TextView permission;

  @NonNull
  public final TextView privacy;

  @NonNull
  public final TextView publisher;

  /**
   * Only stores the views; because the fields are final, the binding always points at the views it
   * was built with.
   */
  public CpuItemDownloadBinding(@NonNull RelativeLayout rootView, @NonNull TextView appName,
      @NonNull TextView appVer, @NonNull TextView bottomContainerMislike2,
      @NonNull TextView download, @NonNull RelativeLayout downloadContainer,
      @NonNull ImageView mobAdIcon2x, @NonNull TextView permission, @NonNull TextView privacy,
      @NonNull TextView publisher) {
    this.rootView = rootView;
    this.appName = appName;
    this.appVer = appVer;
    this.bottomContainerMislike2 = bottomContainerMislike2;
    this.download = download;
    this.downloadContainer = downloadContainer;
    this.mobAdIcon2x = mobAdIcon2x;
    this.permission = permission;
    this.privacy = privacy;
    this.publisher = publisher;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CpuItemDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CpuItemDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; adding the view by hand keeps the returned root
    // the inflated RelativeLayout even when attaching, and attachToParent true with a null parent
    // fails on addView.
    View root = inflater.inflate(R.layout.cpu_item_download, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CpuItemDownloadBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.app_name;
      TextView appName = rootView.findViewById(id);
      if (appName == null) {
        break missingId;
      }

      id = R.id.app_ver;
      TextView appVer = rootView.findViewById(id);
      if (appVer == null) {
        break missingId;
      }

      id = R.id.bottom_container_mislike2;
      TextView bottomContainerMislike2 = rootView.findViewById(id);
      if (bottomContainerMislike2 == null) {
        break missingId;
      }

      id = R.id.download;
      TextView download = rootView.findViewById(id);
      if (download == null) {
        break missingId;
      }

      // downloadContainer is the root itself, so it and rootView are one object; a root of another
      // type fails this cast with ClassCastException.
      RelativeLayout downloadContainer = (RelativeLayout) rootView;

      id = R.id.mob_adIcon_2x;
      ImageView mobAdIcon2x = rootView.findViewById(id);
      if (mobAdIcon2x == null) {
        break missingId;
      }

      id = R.id.permission;
      TextView permission = rootView.findViewById(id);
      if (permission == null) {
        break missingId;
      }

      id = R.id.privacy;
      TextView privacy = rootView.findViewById(id);
      if (privacy == null) {
        break missingId;
      }

      id = R.id.publisher;
      TextView publisher = rootView.findViewById(id);
      if (publisher == null) {
        break missingId;
      }

      return new CpuItemDownloadBinding((RelativeLayout) rootView, appName, appVer,
          bottomContainerMislike2, download, downloadContainer, mobAdIcon2x, permission, privacy,
          publisher);
    }
    // Reached only through a break; getResourceName turns the id into a name like
    // com.valmelor.newsbd:id/privacy for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
