/*
 * Fills the fragment_newstab text views from a LockModel and tracks what changed in mDirtyFlags.
 * setLockModel and invalidateAll set bits and request a rebind, and LiveData change callbacks set
 * one bit per observed stream through onFieldChange. executeBindings takes and clears the bits
 * under the lock, re-reads only the streams whose bits are set, and pushes their current strings
 * into tvTime, mboundView3 and tvMemory. Each LiveData keeps a fixed slot (0 timerHH, 1 timerDate,
 * 2 memory), and that slot number matches both its bit and its onFieldChange case.
 */
package com.valmelor.newsbd.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.valmelor.newsbd.R;

import com.valmelor.newsbd.BR;
import app.feature.ads.ui.viewmodel.TabModel;

public class FragmentNewstabBindingImpl extends FragmentNewstabBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Only views reached by id are listed here; slots 0 to 3 (root, tvTime, tvMemory, mboundView3)
    // are filled by mapBindings without this table.
    sViewsWithIds.put(R.id.img_icon, 4);
    sViewsWithIds.put(R.id.img_right_cha, 5);
    sViewsWithIds.put(R.id.tv_memory_content, 6);
    sViewsWithIds.put(R.id.ad_contenaer, 7);
    sViewsWithIds.put(R.id.mTabLayout, 8);
    sViewsWithIds.put(R.id.mViewPager, 9);
  }
  // views
  @NonNull
  public final LinearLayout mboundView0;
  @NonNull
  public final TextView mboundView3;

  public FragmentNewstabBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Ten slots cover every index, 0 through 9, that the next constructor reads.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  public FragmentNewstabBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 3 reserves the three LiveData slots that updateLiveDataRegistration uses below.
    super(bindingComponent, root, 3
        , (android.widget.FrameLayout) bindings[7]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
        , (com.google.android.material.tabs.TabLayout) bindings[8]
        , (androidx.viewpager2.widget.ViewPager2) bindings[9]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[1]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // The tags on the bound views are cleared once mapping has located them.
    this.mboundView0.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.tvMemory.setTag(null);
    this.tvTime.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x20 lies inside each of the masks 0x31, 0x32 and 0x34, so the next executeBindings
        // refreshes all three text views. It also replaces the all-ones starting value of the
        // field.
        mDirtyFlags = 0x20L;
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
    // Any variable id other than these two falls to the else branch and returns false.
    if (BR.tabModel == variableId) {
      setTabModel((TabModel) variable);
    }
    else if (BR.lockModel == variableId) {
      setLockModel((app.feature.ads.ui.viewmodel.LockModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setTabModel(@Nullable TabModel TabModel) {
    // This only stores the model; unlike setLockModel, it sets no dirty bit and requests no
    // rebind.
    this.mTabModel = TabModel;
  }

  @Override
  public void setLockModel(@Nullable app.feature.ads.ui.viewmodel.LockModel LockModel) {
    this.mLockModel = LockModel;
    synchronized(this) {
        // Bit 0x10 also lies inside 0x31, 0x32 and 0x34, so a new LockModel causes all three
        // LiveData to be fetched again, re-registered and re-displayed.
        mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(BR.lockModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot number passed to updateLiveDataRegistration in executeBindings, so
    // each case casts to the LiveData registered there.
    switch (localFieldId) {
      case 0 :
        return onChangeLockModelTimerHH((MutableLiveData<java.lang.String>) object, fieldId);
      case 1 :
        return onChangeLockModelTimerDate((MutableLiveData<java.lang.String>) object, fieldId);
      case 2 :
        return onChangeLockModelMemory((MutableLiveData<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeLockModelTimerHH(MutableLiveData<java.lang.String> LockModelTimerHH, int fieldId) {
    // Any other fieldId is ignored. A match sets only 0x1, so the next pass re-reads timerHH alone
    // and updates only tvTime.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeLockModelTimerDate(MutableLiveData<java.lang.String> LockModelTimerDate, int fieldId) {
    // A match sets only 0x2, which limits the next pass to timerDate and mboundView3.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeLockModelMemory(MutableLiveData<java.lang.String> LockModelMemory, int fieldId) {
    // A match sets only 0x4, which limits the next pass to memory and tvMemory.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Copying and zeroing the flags together under the lock means a change that arrives
        // mid-bind sets fresh bits for the next pass rather than being lost.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    androidx.lifecycle.LiveData<java.lang.String> lockModelMemory = null;
    java.lang.String lockModelMemoryGetValue = null;
    androidx.lifecycle.LiveData<java.lang.String> lockModelTimerHH = null;
    androidx.lifecycle.LiveData<java.lang.String> lockModelTimerDate = null;
    java.lang.String lockModelTimerDateGetValue = null;
    app.feature.ads.ui.viewmodel.LockModel lockModel = mLockModel;
    java.lang.String lockModelTimerHHGetValue = null;

    // 0x37 is the union of the three LiveData bits, the lockModel bit 0x10 and bit 0x20, so any
    // pending cause enters this block.
    if ((dirtyFlags & 0x37L) != 0) {


        // Example: a timerHH update leaves dirtyFlags at 0x1. Then 0x1 & 0x31 is nonzero, while
        // 0x1 & 0x32 and 0x1 & 0x34 are zero, so only timerHH is read and only tvTime is set.
        if ((dirtyFlags & 0x31L) != 0) {

                if (lockModel != null) {
                    // read lockModel.timerHH()
                    lockModelTimerHH = lockModel.timerHH();
                }
                // This call runs even when lockModel is null, so slot 0 always matches the current
                // model's stream, null included.
                updateLiveDataRegistration(0, lockModelTimerHH);


                // A null model or stream leaves the value null, and setText then receives null.
                if (lockModelTimerHH != null) {
                    // read lockModel.timerHH().getValue()
                    lockModelTimerHHGetValue = lockModelTimerHH.getValue();
                }
        }
        if ((dirtyFlags & 0x32L) != 0) {

                if (lockModel != null) {
                    // read lockModel.timerDate()
                    lockModelTimerDate = lockModel.timerDate();
                }
                // Slot 1 is kept in step with the current model's timerDate stream in the same
                // way.
                updateLiveDataRegistration(1, lockModelTimerDate);


                if (lockModelTimerDate != null) {
                    // read lockModel.timerDate().getValue()
                    lockModelTimerDateGetValue = lockModelTimerDate.getValue();
                }
        }
        if ((dirtyFlags & 0x34L) != 0) {

                if (lockModel != null) {
                    // read lockModel.memory()
                    lockModelMemory = lockModel.memory();
                }
                // Slot 2 is kept in step with the current model's memory stream in the same way.
                updateLiveDataRegistration(2, lockModelMemory);


                if (lockModelMemory != null) {
                    // read lockModel.memory().getValue()
                    lockModelMemoryGetValue = lockModelMemory.getValue();
                }
        }
    }
    // The text writes reuse the read masks, so a view is set only when its value was just
    // recomputed in this pass.
    if ((dirtyFlags & 0x32L) != 0) {

        // mboundView3 displays the timerDate value.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, lockModelTimerDateGetValue);
    }
    if ((dirtyFlags & 0x34L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMemory, lockModelMemoryGetValue);
    }
    if ((dirtyFlags & 0x31L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, lockModelTimerHHGetValue);
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): lockModel.timerHH
        flag 1 (0x2L): lockModel.timerDate
        flag 2 (0x4L): lockModel.memory
        flag 4 (0x10L): lockModel
        flag 5 (0x20L): null
    flag mapping end*/
}
