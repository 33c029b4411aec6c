/*
 * Keeps the network detection screen's views in step with a bound MWifiInfo by writing its IP
 * address, MAC address and Wi-Fi name into three text views. Setting wifiInfo, or any property
 * change it reports, marks bits in mDirtyFlags under the object's lock and asks for a rebind.
 * executeBindings later takes and clears those bits and rewrites only the text views whose bits
 * are set. The property listener moves from the old object to the new one on each set, so only the
 * current wifiInfo can mark the binding dirty.
 */
package com.briteren.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.Observable;
import androidx.databinding.ViewDataBinding;

import com.briteren.tools.netdetection.entity.MWifiInfo;
import com.weather.jinghao.BR;
import com.weather.jinghao.R;

import app.ui.feature.common.wifi.WifiViewModel;

public class ActivityNetDetectionBindingImpl extends ActivityNetDetectionBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Maps each layout id to its slot in the bindings array that mapBindings fills. The slot
    // numbers must match the casts in the three-argument constructor; for example, slot 9 becomes
    // the LottieAnimationView.
    sViewsWithIds.put(R.id.back, 1);
    sViewsWithIds.put(R.id.loading1, 2);
    sViewsWithIds.put(R.id.loading2, 3);
    sViewsWithIds.put(R.id.loading3, 4);
    sViewsWithIds.put(R.id.loading4, 5);
    sViewsWithIds.put(R.id.loading5, 6);
    sViewsWithIds.put(R.id.loading6, 7);
    sViewsWithIds.put(R.id.loading7, 8);
    sViewsWithIds.put(R.id.loadingAnimation, 9);
    sViewsWithIds.put(R.id.loadingIp, 10);
    sViewsWithIds.put(R.id.loadingMac, 11);
    sViewsWithIds.put(R.id.loadingtask, 12);
    sViewsWithIds.put(R.id.title1, 13);
    sViewsWithIds.put(R.id.title2, 14);
    sViewsWithIds.put(R.id.title3, 15);
    sViewsWithIds.put(R.id.title4, 16);
    sViewsWithIds.put(R.id.title5, 17);
    sViewsWithIds.put(R.id.title6, 18);
    sViewsWithIds.put(R.id.title7, 19);
    sViewsWithIds.put(R.id.titleIp, 20);
    sViewsWithIds.put(R.id.titleMac, 21);
    sViewsWithIds.put(R.id.titletask, 22);
    sViewsWithIds.put(R.id.tvProcess, 23);
  }
  // views
  @NonNull
  public final android.widget.LinearLayout mboundView0;
  @NonNull
  public final android.widget.TextView mboundView24;

  // Hears the bound wifiInfo's property changes (observed field 0).
  public final Observable.OnPropertyChangedCallback mWifiInfoListener = new Observable.OnPropertyChangedCallback() {
    @Override
    public void onPropertyChanged(Observable sender, int propertyId) {
      // Local field 0 is the wifiInfo. A true result means a watched property changed, so a rebind
      // is scheduled.
      if (onFieldChange(0, sender, propertyId)) {
        requestRebind();
      }
    }
  };

  public ActivityNetDetectionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // There are 25 slots. Slot 0 is the root LinearLayout, slots 1 to 23 come from sViewsWithIds,
    // and slot 24 is a text view outside that table that shows the Wi-Fi name.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
  }
  public ActivityNetDetectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the number of observed local fields, which matches the single wifiInfo listener id
    // 0.
    super(bindingComponent, root, 1
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.ImageView) bindings[8]
        , (com.airbnb.lottie.LottieAnimationView) bindings[9]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.ImageView) bindings[11]
        , (android.widget.ImageView) bindings[12]
        , (android.widget.ImageView) bindings[13]
        , (android.widget.ImageView) bindings[14]
        , (android.widget.ImageView) bindings[15]
        , (android.widget.ImageView) bindings[16]
        , (android.widget.ImageView) bindings[17]
        , (android.widget.ImageView) bindings[18]
        , (android.widget.ImageView) bindings[19]
        , (android.widget.TextView) bindings[20]
        , (android.widget.TextView) bindings[21]
        , (android.widget.ImageView) bindings[22]
        , (android.widget.TextView) bindings[23]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Tags are cleared on the views that receive values. titleIp and titleMac are included because
    // executeBindings writes their text.
    this.mboundView0.setTag(null);
    this.mboundView24 = (android.widget.TextView) bindings[24];
    this.mboundView24.setTag(null);
    this.titleIp.setTag(null);
    this.titleMac.setTag(null);
    setRootTag(root);
    // Marks everything dirty so that the first pass writes all three texts.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x20 is the catch-all bit. It appears in every mask executeBindings tests (0x25, 0x29
        // and 0x31), so all three texts are written on the next pass.
        mDirtyFlags = 0x20L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit counts as pending, including bits that no view reads.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Ids other than viewModel and wifiInfo return false, so the caller can tell that the variable
    // was not consumed.
    if (BR.viewModel == variableId) {
      setViewModel((WifiViewModel) variable);
    }
    else if (BR.wifiInfo == variableId) {
      setWifiInfo((MWifiInfo) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setViewModel(@Nullable WifiViewModel ViewModel) {
    // Only stores the model. No dirty bit is set, so this call alone does not trigger a rebind.
    this.mViewModel = ViewModel;
  }

  @Override
  public void setWifiInfo(@Nullable MWifiInfo WifiInfo) {
    // The listener must move before mWifiInfo is overwritten, because updateWifiInfoRegistration
    // compares against the old value and unregisters from it.
    updateWifiInfoRegistration(WifiInfo);
    this.mWifiInfo = WifiInfo;
    synchronized(this) {
        // Bit 0x1 is in all three text masks, so a new wifiInfo, or null, rewrites the IP, MAC and
        // name views.
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.wifiInfo);
    super.requestRebind();
  }

  // Observes the new wifiInfo in place of the old one.
  private void updateWifiInfoRegistration(@Nullable MWifiInfo WifiInfo) {
    // If the object is the same, including null replaced by null, the listener is left as is and
    // is not added twice.
    if (mWifiInfo == WifiInfo) {
      return;
    }
    if (mWifiInfo != null) {
      mWifiInfo.removeOnPropertyChangedCallback(mWifiInfoListener);
    }
    if (WifiInfo != null) {
      WifiInfo.addOnPropertyChangedCallback(mWifiInfoListener);
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // The cast holds because only the wifiInfo listener reports id 0.
        return onChangeWifiInfo((MWifiInfo) object, fieldId);
    }
    return false;
  }
  private boolean onChangeWifiInfo(MWifiInfo WifiInfo, int fieldId) {
    // BR._all means any property may have changed, so it uses the same bit as replacing the
    // object. Other known ids each pick one view's bit. Unknown ids return false and cause no
    // rebind.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == BR.ipAddress) {
      synchronized(this) {
        // Example: an ipAddress change gives 0x4. 0x4 & 0x25 is nonzero, while 0x4 & 0x29 and 0x4
        // & 0x31 are zero, so only titleIp is rewritten.
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    else if (fieldId == BR.macAddress) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    else if (fieldId == BR.wifiName) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // The bits are taken and cleared in one locked step. Changes that arrive during the pass
        // then set fresh bits for the next pass instead of being lost.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    java.lang.String wifiInfoIpAddress = null;
    java.lang.String wifiInfoMacAddress = null;
    java.lang.String wifiInfoWifiName = null;
    // wifiInfo is read once into a local, so all three reads in this pass use the same object.
    MWifiInfo wifiInfo = mWifiInfo;

    // 0x3d joins every bit except viewModel's 0x2. If only that bit is set, nothing is read or
    // written.
    if ((dirtyFlags & 0x3dL) != 0) {


        if ((dirtyFlags & 0x25L) != 0) {

                // When wifiInfo is null, the strings stay null and null is passed to the text
                // views.
                if (wifiInfo != null) {
                    // read wifiInfo.ipAddress
                    wifiInfoIpAddress = wifiInfo.getIpAddress();
                }
        }
        if ((dirtyFlags & 0x29L) != 0) {

                if (wifiInfo != null) {
                    // read wifiInfo.macAddress
                    wifiInfoMacAddress = wifiInfo.getMacAddress();
                }
        }
        if ((dirtyFlags & 0x31L) != 0) {

                if (wifiInfo != null) {
                    // read wifiInfo.wifiName
                    wifiInfoWifiName = wifiInfo.getWifiName();
                }
        }
    }
    // Writes follow all the reads, and each write uses the same mask as its read. A view is only
    // touched when its value was freshly read in this pass.
    if ((dirtyFlags & 0x31L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView24, wifiInfoWifiName);
    }
    if ((dirtyFlags & 0x25L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleIp, wifiInfoIpAddress);
    }
    if ((dirtyFlags & 0x29L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleMac, wifiInfoMacAddress);
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): wifiInfo
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): wifiInfo.ipAddress
        flag 3 (0x8L): wifiInfo.macAddress
        flag 4 (0x10L): wifiInfo.wifiName
        flag 5 (0x20L): null
    flag mapping end*/
}
