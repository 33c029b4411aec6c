/*
 * Concrete binding for the hotspot-share layout, whose only variable, a TitleInfo, is passed on to
 * the included base bar. The constructor maps 12 slots and requests a first pass. setTitle sets
 * bit 0x1, and invalidateAll sets 0x2 and also invalidates the nested binding. executeBindings
 * copies and clears the bits under the lock, passes the title down when either bit is set, and
 * then always flushes the nested binding. Pending state, invalidation and the lifecycle owner are
 * all forwarded to the nested binding.
 */
package com.briteren.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.weather.jinghao.BR;
import com.weather.jinghao.R;

import app.airquality.tools.common.model.TitleInfo;

public class ActivityHotspotShareBindingImpl extends ActivityHotspotShareBinding {

  /**
   * The base_bar include is slot 6 of 12, which is why 6 is absent from the id table.
   */
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(12);
  static {
    sIncludes.setIncludes(0,
        new String[] {"base_bar"},
        new int[] {6},
        new int[] {R.layout.base_bar});
  }

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.animHotspot, 1);
    sViewsWithIds.put(R.id.flAdFlow, 2);
    sViewsWithIds.put(R.id.flAdNew, 3);
    sViewsWithIds.put(R.id.groupHotspot, 4);
    sViewsWithIds.put(R.id.groupHotspotSucc, 5);
    sViewsWithIds.put(R.id.ivShareSuccess, 7);
    sViewsWithIds.put(R.id.ivStartShare, 8);
    sViewsWithIds.put(R.id.ivWebConfig, 9);
    sViewsWithIds.put(R.id.tvId, 10);
    sViewsWithIds.put(R.id.tvTime, 11);
  }
  // views
  @NonNull
  public final android.widget.LinearLayout mboundView0;

  public ActivityHotspotShareBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  public ActivityHotspotShareBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The superclass parameters follow slots 1 to 11 in order.
    super(bindingComponent, root, 0
        , (com.airbnb.lottie.LottieAnimationView) bindings[1]
        , (android.widget.FrameLayout) bindings[2]
        , (android.widget.FrameLayout) bindings[3]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.LinearLayout) bindings[5]
        , (com.briteren.databinding.BaseBarBinding) bindings[6]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[11]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    // Invalidates the included bar as well, so both bindings run a full pass.
    hotspotIncludeTop.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Reports a pending pass if this binding's bits or the nested binding's own bits are set.
    if (hotspotIncludeTop.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.title == variableId) {
      // Any other id returns false with nothing changed; a value that is not a TitleInfo throws
      // ClassCastException.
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
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.title);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Gives the included binding the same owner, so both observe on one lifecycle.
    hotspotIncludeTop.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    TitleInfo title = mTitle;

    // The 0x3 mask covers a new title or a full invalidate; a null title is passed down as null.
    if ((dirtyFlags & 0x3L) != 0) {
        this.hotspotIncludeTop.setTitle(title);
    }
    // Runs on every pass, even with no bit set, so the nested binding's own pending changes are
    // flushed together with the parent's.
    hotspotIncludeTop.executePendingBindings();
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): null
    flag mapping end*/
}
