/*
 * Concrete binding for lock_feed_ad_fragment that maps three views and keeps the LockModel it is
 * given without reading it. The constructor calls invalidateAll, which sets bit 0x2 and requests a
 * rebind. executeBindings only clears the flags, so hasPendingBindings turns false after the first
 * pass. onFieldChange has no observed fields to react to.
 */
package com.valmelor.newsbd.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valmelor.newsbd.R;

import com.valmelor.newsbd.BR;

public class LockFeedAdFragmentBindingImpl extends LockFeedAdFragmentBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // These are slots 1 and 2; slot 0 is the root LinearLayout.
    sViewsWithIds.put(R.id.ad_contenaer, 1);
    sViewsWithIds.put(R.id.scroll_moretv, 2);
  }
  // views
  @NonNull
  public final LinearLayout mboundView0;

  public LockFeedAdFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots hold the root, adContenaer and scrollMoretv.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  public LockFeedAdFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This replaces the field's all-ones starting value before any bind runs.
        mDirtyFlags = 0x2L;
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
    // Any other variable id returns false.
    if (BR.lockModel == variableId) {
      setLockModel((app.feature.ads.ui.viewmodel.LockModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setLockModel(@Nullable app.feature.ads.ui.viewmodel.LockModel LockModel) {
    // This only stores the field: it sets no dirty bit, requests no rebind, and executeBindings
    // never reads it.
    this.mLockModel = LockModel;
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
        flag 1 (0x2L): null
    flag mapping end*/
}
