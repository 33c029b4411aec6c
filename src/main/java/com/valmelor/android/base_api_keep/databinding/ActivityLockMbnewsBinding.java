/*
 * View binding for the activity_lock_mbnews layout: a FrameLayout root holding a content frame, a
 * feed ad frame, an MScrollBackLayout and a shimmer container. The inflate overloads inflate the
 * layout and hand its root to bind, which looks up the four children by ID and builds the binding,
 * or throws naming the first missing ID. All fields are final, so a binding keeps the views found
 * at bind time.
 */
package com.valmelor.android.base_api_keep.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.valmelor.android.base_api_keep.R;
import com.valmelor.android.weight.MScrollBackLayout;

public final class ActivityLockMbnewsBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final FrameLayout contentView;

    @NonNull
    public final FrameLayout feedAdContentView;

    @NonNull
    public final MScrollBackLayout scrollLinear;

    @NonNull
    public final ShimmerFrameLayout shimmerViewContainer;

    public ActivityLockMbnewsBinding(@NonNull FrameLayout rootView,
            @NonNull FrameLayout contentView, @NonNull FrameLayout feedAdContentView,
            @NonNull MScrollBackLayout scrollLinear,
            @NonNull ShimmerFrameLayout shimmerViewContainer) {
        this.rootView = rootView;
        this.contentView = contentView;
        this.feedAdContentView = feedAdContentView;
        this.scrollLinear = scrollLinear;
        this.shimmerViewContainer = shimmerViewContainer;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLockMbnewsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the XML root's layout params are not resolved against any
        // parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLockMbnewsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates unattached even when attaching, so root is the layout's own root rather than
        // the parent; attachToParent true needs a non-null parent, or addView throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.activity_lock_mbnews, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLockMbnewsBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Each lookup stores its ID in id first, so a break leaves id naming the missing view; for
        // example, if contentView is found but feedAdContentView is not, the exception names
        // feedAdContentView and the last two lookups never run.
        missingId: {
            id = R.id.contentView;
            FrameLayout contentView = rootView.findViewById(id);
            if (contentView == null) {
                break missingId;
            }

            id = R.id.feedAdContentView;
            FrameLayout feedAdContentView = rootView.findViewById(id);
            if (feedAdContentView == null) {
                break missingId;
            }

            id = R.id.scrollLinear;
            MScrollBackLayout scrollLinear = rootView.findViewById(id);
            if (scrollLinear == null) {
                break missingId;
            }

            id = R.id.shimmer_view_container;
            ShimmerFrameLayout shimmerViewContainer = rootView.findViewById(id);
            if (shimmerViewContainer == null) {
                break missingId;
            }

            // rootView must be a FrameLayout, or this cast throws ClassCastException.
            return new ActivityLockMbnewsBinding((FrameLayout) rootView, contentView,
                    feedAdContentView, scrollLinear, shimmerViewContainer);
        }
        // getResourceName yields the package:id/name form used in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
