/*
 * Concrete binding for the net-accelerate layout, which has no includes and no variables. The
 * constructor maps nine slots (the root plus eight views found by id) and calls invalidateAll. The
 * single dirty bit only records that a pass is due, and executeBindings clears it without writing
 * any view.
 */
package com.briteren.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.weather.jinghao.R;

public class ActivityNetAccelerateBindingImpl extends ActivityNetAccelerateBinding {

  /**
   * There are no included layouts, so mapBindings receives null here.
   */
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.back, 1);
    sViewsWithIds.put(R.id.loading, 2);
    sViewsWithIds.put(R.id.loading2, 3);
    sViewsWithIds.put(R.id.loading3, 4);
    sViewsWithIds.put(R.id.loading4, 5);
    sViewsWithIds.put(R.id.loading5, 6);
    sViewsWithIds.put(R.id.loadingAnimation, 7);
    sViewsWithIds.put(R.id.mWifiName, 8);
  }
  // views
  @NonNull
  public final android.widget.LinearLayout mboundView0;

  public ActivityNetAccelerateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Nine slots: 0 is the root LinearLayout, and 1 to 8 come from the id table.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  public ActivityNetAccelerateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 means no observable fields are tracked, which matches onFieldChange returning false.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[6]
        , (com.airbnb.lottie.LottieAnimationView) bindings[7]
        , (android.widget.TextView) bindings[8]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the root's binding tag once mapping is done.
    this.mboundView0.setTag(null);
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
    // Stores nothing and returns true for any id.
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
        // Clearing the bit is the whole pass; hasPendingBindings then reports false until the next
        // invalidateAll.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
