/*
 * View binding for the actvity_out_wallpager layout, whose root is a RelativeLayout holding a
 * Lottie loading animation. inflate hands the inflated root to bind, which finds loading_animation
 * by ID or throws naming it. The root is stored twice, as rootView_ returned by getRoot and as
 * rootView, and bind passes the same object for both.
 */
package com.valmelor.android.base_api_keep.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.valmelor.android.base_api_keep.R;

public final class ActvityOutWallpagerBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView_;

    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final LottieAnimationView loadingAnimation;

    /**
     * Argument order is rootView_, loadingAnimation, rootView, unlike the field order, so the root
     * goes first and last.
     */
    public ActvityOutWallpagerBinding(@NonNull RelativeLayout rootView_,
            @NonNull LottieAnimationView loadingAnimation, @NonNull RelativeLayout rootView) {
        this.rootView_ = rootView_;
        this.rootView = rootView;
        this.loadingAnimation = loadingAnimation;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView_;
    }

    @NonNull
    public static ActvityOutWallpagerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActvityOutWallpagerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates unattached and adds to the parent afterwards, so bind receives the layout root;
        // attaching needs a non-null parent.
        View root = inflater.inflate(R.layout.actvity_out_wallpager, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActvityOutWallpagerBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        missingId: {
            id = R.id.loading_animation;
            LottieAnimationView loadingAnimation = rootView.findViewById(id);
            if (loadingAnimation == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout root is not a RelativeLayout.
            RelativeLayout rootLayout = (RelativeLayout) rootView;

            return new ActvityOutWallpagerBinding((RelativeLayout) rootView, loadingAnimation,
                    rootLayout);
        }
        // Reached only when loading_animation is absent, since that is the only lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
