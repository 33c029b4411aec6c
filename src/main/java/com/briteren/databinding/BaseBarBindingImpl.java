/*
 * Concrete binding for base_bar that keeps the title TextView in step with the TitleInfo variable.
 * setTitle and invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings later
 * takes and clears those bits under the instance lock. When any relevant bit is set, it writes
 * TitleInfo.getTitle, or null if there is no TitleInfo, into mboundView2.
 */
package com.briteren.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.weather.jinghao.BR;
import com.weather.jinghao.R;

import app.airquality.tools.common.model.TitleInfo;

public class BaseBarBindingImpl extends BaseBarBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps the leftIcon id to slot 1 of the bindings array. Slot 0 holds the root and slot 2 the
   * title TextView, and neither of them is mapped by id here.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.leftIcon, 1);
  }
  // views
  @NonNull
  public final android.widget.RelativeLayout mboundView0;
  @NonNull
  public final android.widget.TextView mboundView2;

  public BaseBarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills an array of 3 views; the constructor below casts its entries by these slot
    // numbers.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  public BaseBarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    // Clears the tags used while the views were looked up. setRootTag then links the root back to
    // this binding.
    this.mboundView0.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    // Marks the binding dirty, so the first executeBindings writes the text even if setTitle is
    // never called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the "null" flag in the mapping below. On its own it still passes the 0x3 test in
        // executeBindings, so an invalidation rewrites the text.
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
    // Returns false for any id other than BR.title, so the caller learns that the variable was not
    // taken. A value of the wrong type for BR.title throws ClassCastException.
    boolean variableSet = true;
    if (BR.title == variableId) {
      setTitle((TitleInfo) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setTitle(@Nullable TitleInfo Title) {
    this.mTitle = Title;
    synchronized(this) {
        // Bit 0x1 marks the title as changed, and ORing keeps any other pending bit.
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.title);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Takes a copy of the flags and clears them under the lock. A setTitle that arrives during the
    // write then sets a new bit and causes another pass.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    TitleInfo title = mTitle;
    java.lang.String titleTitle = null;

    // 0x3 covers both the title bit and the invalidate bit. For example, after setTitle alone
    // dirtyFlags is 0x1, and 0x1 & 0x3 = 0x1, so the text is set.
    if ((dirtyFlags & 0x3L) != 0) {

        if (title != null) {
            // read title.title
            titleTitle = title.getTitle();
        }
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, titleTitle);
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): null
    flag mapping end*/
}
