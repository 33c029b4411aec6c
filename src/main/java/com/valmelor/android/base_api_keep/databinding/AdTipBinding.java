/*
 * View binding for the ad_tip layout, whose root is itself a TextView, so rootView and tipView are
 * the same object and bind does no ID lookup.
 */
package com.valmelor.android.base_api_keep.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valmelor.android.base_api_keep.R;

public final class AdTipBinding implements ViewBinding {
    @NonNull
    public final TextView rootView;

    @NonNull
    public final TextView tipView;

    public AdTipBinding(@NonNull TextView rootView, @NonNull TextView tipView) {
        this.rootView = rootView;
        this.tipView = tipView;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static AdTipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdTipBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is done by addView after inflation, which requires a non-null parent when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.ad_tip, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdTipBinding bind(@NonNull View rootView) {
        // A null view throws NullPointerException with the message rootView before any cast.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a TextView makes this cast throw ClassCastException.
        TextView tipView = (TextView) rootView;

        return new AdTipBinding((TextView) rootView, tipView);
    }
}
