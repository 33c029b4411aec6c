/*
 * Concrete binding for fragment_mnews, which has no variables, so its binding work is only
 * dirty-flag bookkeeping. Its constructor maps the layout into two slots, hands the RecyclerView
 * and the root SmartRefreshLayout to the parent, and schedules a rebind. executeBindings answers
 * that rebind by clearing the flag.
 */
package com.valmelor.newsbd.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valmelor.newsbd.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class FragmentMnewsBindingImpl extends FragmentMnewsBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The RecyclerView takes slot 1; the root, in slot 0, needs no entry.
        sViewsWithIds.put(R.id.recyclerView, 1);
    }

    public FragmentMnewsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    /**
     * mDirtyFlags has all bits set from its initializer until this constructor's invalidateAll
     * lowers it to 0x1.
     */
    public FragmentMnewsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[1]
            , (SmartRefreshLayout) bindings[0]
            );
        // refreshLayout is the root from slot 0; clearing its tag removes the marker the layout
        // carried for data binding.
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            // Nothing to apply; clearing the flags ends the pending state that invalidateAll
            // started.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
