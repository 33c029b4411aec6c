/*
 * Concrete binding for fragment_lock_view_pager with no variables or expressions, so its update
 * cycle only moves a dirty flag. The constructor maps the layout's views into a two-slot array,
 * passes the ViewPager2 to the parent and schedules a rebind. executeBindings then clears the
 * flag.
 */
package com.valmelor.newsbd.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.valmelor.newsbd.R;

public class FragmentLockViewPagerBindingImpl extends FragmentLockViewPagerBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 1 of the mapped array is the view with id viewPage2; slot 0 is the root
        // FrameLayout.
        sViewsWithIds.put(R.id.viewPage2, 1);
    }
    @NonNull
    public final FrameLayout mboundView0;

    public FragmentLockViewPagerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    /**
     * mDirtyFlags starts with every bit set from its initializer, which runs before this body; the
     * invalidateAll call at the end narrows it to 0x1.
     */
    public FragmentLockViewPagerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ViewPager2) bindings[1]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        // Clears the tag the layout carried for data binding, now that the view is mapped.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting one bit makes hasPendingBindings report true until executeBindings runs.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
