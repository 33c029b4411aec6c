/*
 * Concrete binding for activity_base_result. mapBindings walks the root and fills a nine-slot
 * array. sIncludes places the title bar at slot 6, sViewsWithIds places the id views at slots 1–5,
 * 7 and 8, and slot 0 is the root LinearLayout. The layout has no variables, so executeBindings
 * only clears the dirty flag.
 */
package com.briteren.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.weather.jinghao.R;

public class ActivityBaseResultBindingImpl extends ActivityBaseResultBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(9);
  static {
    // The include sits in the root at index 0; the title_bar include fills slot 6 and is bound
    // with R.layout.title_bar.
    sIncludes.setIncludes(0,
        new String[] {"title_bar"},
        new int[] {6},
        new int[] {R.layout.title_bar});
  }

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Maps each view id to its slot. The constructor casts bindings[n] by these same indexes, so
    // the numbers must match.
    sViewsWithIds.put(R.id.downloadTv, 1);
    sViewsWithIds.put(R.id.logoIv, 2);
    sViewsWithIds.put(R.id.resultCl, 3);
    sViewsWithIds.put(R.id.speedCl, 4);
    sViewsWithIds.put(R.id.subTitleTv, 5);
    sViewsWithIds.put(R.id.titleTv, 7);
    sViewsWithIds.put(R.id.uploadTv, 8);
  }
  // views
  @NonNull
  public final android.widget.LinearLayout mboundView0;

  public ActivityBaseResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // nine is the slot count, one more than the highest index used.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  public ActivityBaseResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (com.briteren.databinding.TitleBarBinding) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Links the root to this binding so it can be found again from the view.
    setRootTag(root);
    // Sets the single dirty bit and requests a rebind, so executeBindings runs once after
    // construction.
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
    // Accepts any variable id and reports it as set, though nothing is stored.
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
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
