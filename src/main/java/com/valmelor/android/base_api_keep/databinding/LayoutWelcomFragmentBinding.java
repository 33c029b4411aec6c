/*
 * Data binding base for the layout_welcom_fragment layout, exposing one FrameLayout, adContenaer.
 * Every inflate and bind overload ends in ViewDataBinding's inflateInternal or bind with this
 * layout ID, and the overloads without a component argument pass DataBindingUtil's default
 * component. The result of those calls is typed or cast as this class.
 */
package com.valmelor.android.base_api_keep.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmelor.android.base_api_keep.R;

public abstract class LayoutWelcomFragmentBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout adContenaer;

    /**
     * _localFieldCount goes to ViewDataBinding unchanged; adContenaer is fixed at construction.
     */
    public LayoutWelcomFragmentBinding(Object _bindingComponent, View _root,
            int _localFieldCount, FrameLayout adContenaer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adContenaer = adContenaer;
    }

    @NonNull
    public static LayoutWelcomFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutWelcomFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root may be null; with attachToRoot true the inflated view is added to root.
        return ViewDataBinding.<LayoutWelcomFragmentBinding>inflateInternal(inflater, R.layout.layout_welcom_fragment, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutWelcomFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutWelcomFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes a null parent and false, so nothing is attached.
        return ViewDataBinding.<LayoutWelcomFragmentBinding>inflateInternal(inflater, R.layout.layout_welcom_fragment, null, false, component);
    }

    public static LayoutWelcomFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutWelcomFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // The static ViewDataBinding.bind resolves the binding for this layout ID; the cast
        // requires view to come from layout_welcom_fragment.
        return (LayoutWelcomFragmentBinding)bind(component, view, R.layout.layout_welcom_fragment);
    }
}
