// Stand-in for the androidx data-binding runtime (not served here): the base of the generated-style binding classes (view mapping, dirty-flag rebinds, LiveData observation).
package androidx.databinding;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.viewbinding.ViewBinding;

public abstract class ViewDataBinding extends BaseObservable implements ViewBinding {
    private static final String BINDING_TAG_PREFIX = "binding_";

    protected final View mRoot;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final LiveDataRegistration[] mLiveDataRegistrations;
    private LifecycleOwner mLifecycleOwner;
    private boolean mPendingRebind;
    private boolean mIsExecutingPendingBindings;
    // Set while a LiveData is being registered, because observe() may deliver its current value at once.
    private boolean mInLiveDataRegisterObserver;

    private final Runnable mRebindRunnable = new Runnable() {
        @Override
        public void run() {
            synchronized (ViewDataBinding.this) {
                mPendingRebind = false;
            }
            executePendingBindings();
        }
    };

    // Bindings deferred while the owner was below STARTED run when it starts.
    private final LifecycleEventObserver mOnStartListener = new LifecycleEventObserver() {
        @Override
        public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
            if (event == Lifecycle.Event.ON_START) {
                executePendingBindings();
            }
        }
    };

    /**
     * localFieldCount is the number of observed fields (localFieldId 0 to count - 1). The component
     * is accepted for the generated constructors' sake; this app's bindings do not use one.
     */
    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        mRoot = root;
        mLiveDataRegistrations = new LiveDataRegistration[localFieldCount];
    }

    /** Marks every expression dirty and requests a rebind. */
    public abstract void invalidateAll();

    public abstract boolean hasPendingBindings();

    /** Sets the variable with this BR id; false if the layout has no such variable. */
    public abstract boolean setVariable(int variableId, Object value);

    /** Called when observed field localFieldId changed; true if that dirtied the binding. */
    protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

    /** Evaluates the dirty expressions and writes them to the views. */
    protected abstract void executeBindings();

    @Override
    @NonNull
    public View getRoot() {
        return mRoot;
    }

    public LifecycleOwner getLifecycleOwner() {
        return mLifecycleOwner;
    }

    /** Observed LiveData follow this owner, and rebinds wait until it is at least STARTED. */
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        if (mLifecycleOwner == lifecycleOwner) {
            return;
        }
        if (mLifecycleOwner != null) {
            mLifecycleOwner.getLifecycle().removeObserver(mOnStartListener);
        }
        mLifecycleOwner = lifecycleOwner;
        for (LiveDataRegistration registration : mLiveDataRegistrations) {
            if (registration != null) {
                registration.stop();
                registration.start();
            }
        }
        // An owner that has already started gets ON_START here, which runs pending bindings.
        if (lifecycleOwner != null) {
            lifecycleOwner.getLifecycle().addObserver(mOnStartListener);
        }
    }

    /** Runs executeBindings() now if anything is dirty. */
    public void executePendingBindings() {
        if (mIsExecutingPendingBindings) {
            requestRebind();
            return;
        }
        if (!hasPendingBindings()) {
            return;
        }
        mIsExecutingPendingBindings = true;
        try {
            executeBindings();
        } finally {
            mIsExecutingPendingBindings = false;
        }
    }

    /** Posts executePendingBindings() to the main thread, once, unless the owner has not started yet. */
    protected void requestRebind() {
        LifecycleOwner owner = mLifecycleOwner;
        if (owner != null && !owner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            return;
        }
        synchronized (this) {
            if (mPendingRebind) {
                return;
            }
            mPendingRebind = true;
        }
        mHandler.post(mRebindRunnable);
    }

    /**
     * Observes liveData as field localFieldId, replacing what that field observed before (null
     * stops observing). Returns true if a new LiveData was registered.
     */
    protected boolean updateLiveDataRegistration(int localFieldId, LiveData<?> liveData) {
        LiveDataRegistration current = mLiveDataRegistrations[localFieldId];
        if (current != null && current.liveData == liveData) {
            return false;
        }
        if (current != null) {
            current.stop();
            mLiveDataRegistrations[localFieldId] = null;
        }
        if (liveData == null) {
            return false;
        }
        LiveDataRegistration registration = new LiveDataRegistration(localFieldId, liveData);
        mLiveDataRegistrations[localFieldId] = registration;
        mInLiveDataRegisterObserver = true;
        try {
            registration.start();
        } finally {
            mInLiveDataRegisterObserver = false;
        }
        return true;
    }

    private void handleFieldChange(int localFieldId, Object object, int fieldId) {
        if (mInLiveDataRegisterObserver) {
            return;
        }
        if (onFieldChange(localFieldId, object, fieldId)) {
            requestRebind();
        }
    }

    /** Tags the root with this binding, so the root is known to be bound (see getBinding). */
    protected void setRootTag(View view) {
        view.setTag(this);
    }

    static ViewDataBinding getBinding(View view) {
        Object tag = view == null ? null : view.getTag();
        return tag instanceof ViewDataBinding ? (ViewDataBinding) tag : null;
    }

    protected static <T extends ViewDataBinding> T inflateInternal(LayoutInflater inflater, int layoutId,
            ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        return DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent,
                (DataBindingComponent) bindingComponent);
    }

    protected static ViewDataBinding bind(Object bindingComponent, View view, int layoutId) {
        return DataBindingUtil.bind((DataBindingComponent) bindingComponent, view, layoutId);
    }

    /**
     * Collects the bound views of the layout under root into an array of numBindings: the root by
     * its "layout/name_N" tag, other views by a "binding_N" tag or, failing that, by their id's
     * index in viewsWithIds; layouts included under a tagged view are bound by their own binding.
     */
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        mapBindings(bindingComponent, root, bindings, includes, viewsWithIds, true);
        return bindings;
    }

    private static void mapBindings(DataBindingComponent bindingComponent, View view, Object[] bindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds, boolean isRoot) {
        if (getBinding(view) != null) {
            return; // bound already, by a binding of its own
        }
        int index = -1;
        Object tag = view.getTag();
        if (tag instanceof String) {
            String text = (String) tag;
            if (isRoot && text.startsWith("layout")) {
                index = parseIndex(text, text.lastIndexOf('_') + 1);
            } else if (text.startsWith(BINDING_TAG_PREFIX)) {
                index = parseIndex(text, BINDING_TAG_PREFIX.length());
            }
        }
        if (index < 0 && viewsWithIds != null && view.getId() != View.NO_ID) {
            index = viewsWithIds.get(view.getId(), -1);
        }
        if (index >= 0 && bindings[index] == null) {
            bindings[index] = view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View child = group.getChildAt(i);
                if (index >= 0 && includes != null && bindInclude(bindingComponent, child, bindings, includes, index)) {
                    continue;
                }
                mapBindings(bindingComponent, child, bindings, includes, viewsWithIds, false);
            }
        }
    }

    /**
     * If child is the root of a layout included under the view at parentIndex (its tag is
     * "layout/name_0" and name is listed there), binds it and stores the binding; true if so.
     */
    private static boolean bindInclude(DataBindingComponent bindingComponent, View child, Object[] bindings,
            IncludedLayouts includes, int parentIndex) {
        String[] layouts = includes.layouts[parentIndex];
        if (layouts == null || !(child.getTag() instanceof String)) {
            return false;
        }
        String tag = (String) child.getTag();
        if (!tag.startsWith("layout") || !tag.endsWith("_0")) {
            return false;
        }
        String name = tag.substring(tag.indexOf('/') + 1, tag.length() - 2);
        for (int k = 0; k < layouts.length; k++) {
            int slot = includes.indexes[parentIndex][k];
            // The same layout included twice fills its slots in order.
            if (name.equals(layouts[k]) && bindings[slot] == null) {
                bindings[slot] = DataBindingUtil.bind(bindingComponent, child, includes.layoutIds[parentIndex][k]);
                return true;
            }
        }
        return false;
    }

    private static int parseIndex(String text, int start) {
        if (start <= 0 || start >= text.length()) {
            return -1;
        }
        try {
            return Integer.parseInt(text.substring(start));
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    /** Layouts included under bound views: for binding index i, the layout names, their binding indexes and layout ids. */
    public static class IncludedLayouts {
        public final String[][] layouts;
        public final int[][] indexes;
        public final int[][] layoutIds;

        public IncludedLayouts(int bindingCount) {
            layouts = new String[bindingCount][];
            indexes = new int[bindingCount][];
            layoutIds = new int[bindingCount][];
        }

        public void setIncludes(int index, String[] layouts, int[] indexes, int[] layoutIds) {
            this.layouts[index] = layouts;
            this.indexes[index] = indexes;
            this.layoutIds[index] = layoutIds;
        }
    }

    /** One observed LiveData field: observes with the current lifecycle owner and reports changes as field changes. */
    private class LiveDataRegistration implements Observer<Object> {
        final int localFieldId;
        final LiveData<?> liveData;

        LiveDataRegistration(int localFieldId, LiveData<?> liveData) {
            this.localFieldId = localFieldId;
            this.liveData = liveData;
        }

        // Without an owner nothing is observed until setLifecycleOwner is called.
        void start() {
            if (mLifecycleOwner != null) {
                liveData.observe(mLifecycleOwner, this);
            }
        }

        void stop() {
            liveData.removeObserver(this);
        }

        @Override
        public void onChanged(Object value) {
            handleFieldChange(localFieldId, liveData, 0); // 0 is BR._all
        }
    }
}
