/*
 * Drives the network speed screen from a NetSpeedViewModel that exposes four LiveData values: a
 * loading flag and the ping, download and result texts. Setting the model marks a bit and
 * schedules a rebind. During executeBindings, each LiveData is read from the model, registered
 * under its own local field id (0 to 3), and its current value is written to its views. A later
 * change to one LiveData reaches onFieldChange with that id and sets only its bit, so only its
 * views are rewritten on the next pass. Every read and write of mDirtyFlags goes through the
 * object's lock.
 */
package com.briteren.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.weather.jinghao.BR;
import com.weather.jinghao.R;

import app.ui.nettest.network.netspeed.NetSpeedViewModel;

public class ActivityNetSpeedBindingImpl extends ActivityNetSpeedBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // The slot numbers fix the casts in the three-argument constructor. Slots 19 to 21 are text
    // views outside this table that are filled with the ping, download and result text.
    sViewsWithIds.put(R.id.back, 1);
    sViewsWithIds.put(R.id.downSwitcher, 2);
    sViewsWithIds.put(R.id.imageViewNeedle, 3);
    sViewsWithIds.put(R.id.myCpb, 4);
    sViewsWithIds.put(R.id.myCpbShadowHide, 5);
    sViewsWithIds.put(R.id.testSpeedStatus, 6);
    sViewsWithIds.put(R.id.textView0CPB, 7);
    sViewsWithIds.put(R.id.textView100CPB, 8);
    sViewsWithIds.put(R.id.textView120CPB, 9);
    sViewsWithIds.put(R.id.textView20CPB, 10);
    sViewsWithIds.put(R.id.textView30CPB, 11);
    sViewsWithIds.put(R.id.textView50CPB, 12);
    sViewsWithIds.put(R.id.textView60CPB, 13);
    sViewsWithIds.put(R.id.textView70CPB, 14);
    sViewsWithIds.put(R.id.textView90CPB, 15);
    sViewsWithIds.put(R.id.textViewCurrentDbCPB, 16);
    sViewsWithIds.put(R.id.updateSwitcher, 17);
    sViewsWithIds.put(R.id.wifiName, 18);
  }
  // views
  @NonNull
  public final android.widget.LinearLayout mboundView0;
  @NonNull
  public final android.widget.TextView mboundView19;
  @NonNull
  public final android.widget.TextView mboundView20;
  @NonNull
  public final android.widget.TextView mboundView21;

  public ActivityNetSpeedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // There are 22 slots: the root at 0, the tagged views at 1 to 18, and three text views at 19
    // to 21.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
  }
  public ActivityNetSpeedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 4 observed fields are one for each LiveData id registered in executeBindings.
    super(bindingComponent, root, 4
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ViewSwitcher) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (com.dinuscxj.progressbar.CircleProgressBar) bindings[4]
        , (com.dinuscxj.progressbar.CircleProgressBar) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[16]
        , (android.widget.ViewSwitcher) bindings[17]
        , (android.widget.TextView) bindings[18]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView19 = (android.widget.TextView) bindings[19];
    this.mboundView19.setTag(null);
    this.mboundView20 = (android.widget.TextView) bindings[20];
    this.mboundView20.setTag(null);
    this.mboundView21 = (android.widget.TextView) bindings[21];
    this.mboundView21.setTag(null);
    setRootTag(root);
    // Marks everything dirty so that the first pass runs every branch.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x20 is part of every mask (0x31, 0x32, 0x34 and 0x38). The first pass therefore reads
        // and writes all four values even with no model, leaving the texts null and the loading
        // flag false.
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
    // Only the model id is accepted, and any other id returns false.
    if (BR.model == variableId) {
      setModel((NetSpeedViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setModel(@Nullable NetSpeedViewModel Model) {
    this.mModel = Model;
    synchronized(this) {
        // 0x10 is also in all four masks. A new model, or null, therefore re-reads every LiveData
        // and re-registers it under its id.
        mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(BR.model);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The ids match the registration calls in executeBindings: 0 is loading, 1 is pingText, 2 is
    // downloadText and 3 is resultText.
    switch (localFieldId) {
      case 0 :
        return onChangeModelLoading((MutableLiveData<java.lang.Boolean>) object, fieldId);
      case 1 :
        return onChangeModelPingText((MutableLiveData<java.lang.String>) object, fieldId);
      case 2 :
        return onChangeModelDownloadText((MutableLiveData<java.lang.String>) object, fieldId);
      case 3 :
        return onChangeModelResultText((MutableLiveData<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeModelLoading(MutableLiveData<java.lang.Boolean> ModelLoading, int fieldId) {
    // Only BR._all marks the bit. Any other field id is ignored and returns false, so no rebind
    // follows; the other three handlers follow the same rule.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeModelPingText(MutableLiveData<java.lang.String> ModelPingText, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeModelDownloadText(MutableLiveData<java.lang.String> ModelDownloadText, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeModelResultText(MutableLiveData<java.lang.String> ModelResultText, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        // Taking and clearing the bits together under the lock means that changes made during this
        // pass set bits for the next pass rather than being dropped.
        mDirtyFlags = 0;
    }
    MutableLiveData<java.lang.Boolean> modelLoading = null;
    java.lang.Boolean modelLoadingGetValue = null;
    boolean androidxDatabindingViewDataBindingSafeUnboxModelLoadingGetValue = false;
    MutableLiveData<java.lang.String> modelPingText = null;
    java.lang.String modelPingTextGetValue = null;
    MutableLiveData<java.lang.String> modelDownloadText = null;
    java.lang.String modelDownloadTextGetValue = null;
    MutableLiveData<java.lang.String> modelResultText = null;
    java.lang.String modelResultTextGetValue = null;
    // The model is read once into a local, so all four reads in this pass use the same object.
    NetSpeedViewModel model = mModel;

    // 0x3f covers all six bits, so any dirty state enters the read phase.
    if ((dirtyFlags & 0x3fL) != 0) {


        // Example: a loading change sets 0x1. 0x1 & 0x31 is nonzero, while 0x1 & 0x32, 0x34 and
        // 0x38 are zero, so only the needle and the progress bar are updated.
        if ((dirtyFlags & 0x31L) != 0) {

                if (model != null) {
                    // read model.loading
                    modelLoading = model.getLoading();
                }
                // Registration happens whether or not the LiveData is null, so id 0 always follows
                // the current model's loading value.
                updateLiveDataRegistration(0, modelLoading);


                // A missing LiveData and a null value both end as false in the unboxed flag, so
                // the adapters never receive null.
                if (modelLoading != null) {
                    // read model.loading.getValue()
                    modelLoadingGetValue = modelLoading.getValue();
                }


                // read safeUnbox(model.loading.getValue())
                androidxDatabindingViewDataBindingSafeUnboxModelLoadingGetValue = modelLoadingGetValue != null && modelLoadingGetValue;
        }
        if ((dirtyFlags & 0x32L) != 0) {

                if (model != null) {
                    // read model.pingText
                    modelPingText = model.getPingText();
                }
                // pingText follows the same pattern under id 1. A null model or LiveData leaves
                // the text null.
                updateLiveDataRegistration(1, modelPingText);


                if (modelPingText != null) {
                    // read model.pingText.getValue()
                    modelPingTextGetValue = modelPingText.getValue();
                }
        }
        if ((dirtyFlags & 0x34L) != 0) {

                if (model != null) {
                    // read model.downloadText
                    modelDownloadText = model.getDownloadText();
                }
                // downloadText is registered under id 2, matching case 2 in onFieldChange.
                updateLiveDataRegistration(2, modelDownloadText);


                if (modelDownloadText != null) {
                    // read model.downloadText.getValue()
                    modelDownloadTextGetValue = modelDownloadText.getValue();
                }
        }
        if ((dirtyFlags & 0x38L) != 0) {

                if (model != null) {
                    // read model.resultText
                    modelResultText = model.getResultText();
                }
                // resultText is registered under id 3, matching case 3 in onFieldChange.
                updateLiveDataRegistration(3, modelResultText);


                if (modelResultText != null) {
                    // read model.resultText.getValue()
                    modelResultTextGetValue = modelResultText.getValue();
                }
        }
    }
    // The needle and the progress bar both take the same unboxed loading flag.
    if ((dirtyFlags & 0x31L) != 0) {

        app.ui.nettest.bindings.BindingAdapters.setSpeedArrowStatus(this.imageViewNeedle, androidxDatabindingViewDataBindingSafeUnboxModelLoadingGetValue);
        app.ui.nettest.bindings.BindingAdapters.setSpeedStatus(this.myCpb, androidxDatabindingViewDataBindingSafeUnboxModelLoadingGetValue);
    }
    // Each text write uses the same mask as its read, so a view changes only when its own value
    // was re-read.
    if ((dirtyFlags & 0x32L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView19, modelPingTextGetValue);
    }
    if ((dirtyFlags & 0x34L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView20, modelDownloadTextGetValue);
    }
    if ((dirtyFlags & 0x38L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView21, modelResultTextGetValue);
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): model.loading
        flag 1 (0x2L): model.pingText
        flag 2 (0x4L): model.downloadText
        flag 3 (0x8L): model.resultText
        flag 4 (0x10L): model
        flag 5 (0x20L): null
    flag mapping end*/
}
