/*
 * Declares the data-binding type for the fragment_mnews layout, exposing its RecyclerView and
 * SmartRefreshLayout as final fields. The inflate overloads all reach
 * ViewDataBinding.inflateInternal with the fragment_mnews id, and bind hands the view and id to
 * ViewDataBinding.bind. In both cases the returned binding is cast to this type. Overloads without
 * a component argument use DataBindingUtil.getDefaultComponent().
 */
package com.valmelor.newsbd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valmelor.newsbd.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentMnewsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Receives the two views from the concrete binding after it has mapped them; the first three
   * arguments go to ViewDataBinding unchanged.
   */
  public FragmentMnewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static FragmentMnewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMnewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMnewsBinding>inflateInternal(inflater, R.layout.fragment_mnews, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMnewsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, under the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMnewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMnewsBinding>inflateInternal(inflater, R.layout.fragment_mnews, null, false, component);
  }

  public static FragmentMnewsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMnewsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the library to return this layout's binding for the view.
    return (FragmentMnewsBinding)bind(component, view, R.layout.fragment_mnews);
  }
}
