/*
 * Concrete binding for the detail layout, which has no variables. The constructor maps five slots
 * (root, included title bar, checkbox, list and delete text) and calls invalidateAll. The single
 * dirty bit only records that a pass is due, and executeBindings just clears it.
 */
package com.briteren.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.weather.jinghao.R;

public class ActivityDeepCleanDetailBindingImpl extends ActivityDeepCleanDetailBinding {

  /**
   * The title_bar include sits in slot 1 of 5.
   */
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(5);
  static {
    sIncludes.setIncludes(0,
        new String[] {"title_bar"},
        new int[] {1},
        new int[] {R.layout.title_bar});
  }

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.cbAll, 2);
    sViewsWithIds.put(R.id.recyclerView, 3);
    sViewsWithIds.put(R.id.deleteTv, 4);
  }
  // views
  @NonNull
  public final android.widget.LinearLayout mboundView0;

  public ActivityDeepCleanDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  public ActivityDeepCleanDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The superclass order is checkbox, delete, list, title, so the casts read slots 2, 4, 3 and
    // 1.
    super(bindingComponent, root, 0
        , (android.widget.CheckBox) bindings[2]
        , (android.widget.TextView) bindings[4]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (com.briteren.databinding.TitleBarBinding) bindings[1]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The single bit 0x1 means a pass is pending.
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
    // Stores nothing and returns true for any id, since the layout declares no variables.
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
        // No view is written here; clearing the bit makes hasPendingBindings report false until
        // invalidateAll runs again.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
