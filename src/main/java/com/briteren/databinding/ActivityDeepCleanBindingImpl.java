/*
 * Binds the deep-clean screen to a DeepCleanViewModel. The constructor maps the inflated tree into
 * 17 slots, hands them to the superclass and requests a first pass. setClean sets dirty bit 0x1
 * and invalidateAll sets 0x2. executeBindings takes and clears the bits under the instance lock,
 * then writes the model's size key and cache key into two text views and its size into a progress
 * bar.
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

public class ActivityDeepCleanBindingImpl extends ActivityDeepCleanBinding {

  /**
   * Slot 0, the root, holds one include, title_bar, which is bound as a nested binding in slot 4
   * of the 17 slots.
   */
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(17);
  static {
    sIncludes.setIncludes(0,
        new String[] {"title_bar"},
        new int[] {4},
        new int[] {R.layout.title_bar});
  }

  /**
   * Views found by id fill slots 5 to 16. Slots 1 to 3 are the views written in executeBindings;
   * they are found by their tags instead, which is why the constructor clears those tags.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.cleanedTv, 5);
    sViewsWithIds.put(R.id.categoryLl, 6);
    sViewsWithIds.put(R.id.pictureRl, 7);
    sViewsWithIds.put(R.id.pictureTv, 8);
    sViewsWithIds.put(R.id.videoRl, 9);
    sViewsWithIds.put(R.id.videoTv, 10);
    sViewsWithIds.put(R.id.apkRl, 11);
    sViewsWithIds.put(R.id.apkTv, 12);
    sViewsWithIds.put(R.id.largeRl, 13);
    sViewsWithIds.put(R.id.largeTv, 14);
    sViewsWithIds.put(R.id.musicRl, 15);
    sViewsWithIds.put(R.id.musicTv, 16);
  }
  // views
  @NonNull
  public final android.widget.LinearLayout mboundView0;

  public ActivityDeepCleanBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The second constructor casts array entries by index, so the slot numbers in both static
    // tables and in the cast list must agree.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }
  public ActivityDeepCleanBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[11]
        , (android.widget.TextView) bindings[12]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.TextView) bindings[5]
        , (android.widget.LinearLayout) bindings[13]
        , (android.widget.TextView) bindings[14]
        , (android.widget.LinearLayout) bindings[15]
        , (android.widget.TextView) bindings[16]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (com.briteren.databinding.TitleBarBinding) bindings[4]
        , (android.widget.TextView) bindings[2]
        , (android.widget.ProgressBar) bindings[3]
        , (android.widget.TextView) bindings[1]
        , (android.widget.LinearLayout) bindings[9]
        , (android.widget.TextView) bindings[10]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.totalTv.setTag(null);
    this.usedPb.setTag(null);
    this.usedTv.setTag(null);
    setRootTag(root);
    // Forces one full pass, so the views are written even if setClean is never called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, which drops any pending 0x1 bit; the full pass still runs
        // because 0x2 alone passes the 0x3 test in executeBindings.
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
    // Any other id leaves state unchanged and returns false; a value of the wrong type throws
    // ClassCastException at the cast.
    if (BR.clean == variableId) {
      setClean((app.ui.deepclean.clean.viewmodel.DeepCleanViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setClean(@Nullable app.ui.deepclean.clean.viewmodel.DeepCleanViewModel Clean) {
    this.mClean = Clean;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.clean);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Copies and clears the flags in one locked step, so a setter arriving mid-pass sets a
        // fresh bit and triggers another pass instead of being wiped.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    java.lang.String cleanCacheKey = null;
    java.lang.String cleanSizeKey = null;
    double cleanSize = 0.0;
    int castCleanSize = 0;
    app.ui.deepclean.clean.viewmodel.DeepCleanViewModel clean = mClean;

    // With a null model, both keys stay null and size stays 0.0, so both texts are set from null
    // and the progress goes to 0.
    if ((dirtyFlags & 0x3L) != 0) {

            if (clean != null) {
                // read clean.getCacheKey()
                cleanCacheKey = clean.getCacheKey();
                // read clean.getSizeKey()
                cleanSizeKey = clean.getSizeKey();
                // read clean.getSize()
                cleanSize = clean.getSize();
            }


            // read (int) clean.getSize()
            castCleanSize = ((int) (cleanSize));
    }
    // batch finished
    if ((dirtyFlags & 0x3L) != 0) {
        // api target 1

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalTv, cleanSizeKey);
        // The earlier (int) cast truncates toward zero: 42.9 gives 42, -0.7 gives 0, and sizes
        // beyond int range saturate at Integer.MAX_VALUE or MIN_VALUE.
        this.usedPb.setProgress(castCleanSize);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.usedTv, cleanCacheKey);
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): clean
        flag 1 (0x2L): null
    flag mapping end*/
}
