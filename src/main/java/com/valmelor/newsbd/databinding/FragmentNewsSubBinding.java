/*
 * Holds direct references into the fragment_news_sub layout, whose root is a SmartRefreshLayout
 * wrapping the nativeListView RecyclerView. inflate builds the view tree and hands it to bind.
 * bind looks the list up by id and either returns a binding or throws, naming the id it failed to
 * find. No data is bound; the class only keeps the views.
 */
package com.valmelor.newsbd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valmelor.newsbd.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentNewsSubBinding implements ViewBinding {
  @NonNull
  public final SmartRefreshLayout rootView;

  @NonNull
  public final RecyclerView nativeListView;

  /**
   * This is the same object as rootView, because bind casts the root view for both fields.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  public FragmentNewsSubBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull RecyclerView nativeListView, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.nativeListView = nativeListView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewsSubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewsSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still lets the parent supply layout params, and attaching
    // happens on the next lines. A true attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_news_sub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewsSubBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block skips the return and falls through to the throw, with id
    // still holding the id that was not found.
    missingId: {
      id = R.id.nativeListView;
      RecyclerView nativeListView = rootView.findViewById(id);
      if (nativeListView == null) {
        break missingId;
      }

      // If the root is not a SmartRefreshLayout, this cast throws ClassCastException.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      return new FragmentNewsSubBinding((SmartRefreshLayout) rootView, nativeListView,
          refreshLayout);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
