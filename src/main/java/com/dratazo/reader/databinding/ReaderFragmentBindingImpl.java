/*
 * Concrete binding for reader_fragment whose root is a LinearLayout holding the rootView
 * FrameLayout. The layout declares no variables or observable fields, so binding state is just the
 * mDirtyFlags word. The constructor maps two views and then marks everything dirty.
 * executeBindings has nothing to apply and only clears that flag, so hasPendingBindings turns
 * false after the first pass.
 */
package com.dratazo.reader.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dratazo.reader.R;

public class ReaderFragmentBindingImpl extends ReaderFragmentBinding {

	@Nullable
	public static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	public static final SparseIntArray sViewsWithIds;
	static {
		sIncludes = null;
		// Only rootView needs a slot here; index 0 of the bindings array is read as the root
		// LinearLayout, so rootView is placed at index 1.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.rootView, 1);
	}

	@NonNull
	public final LinearLayout mboundView0;

	/**
	 * Holds -1, meaning every bit is set, until the constructor's invalidateAll sets it to 1.
	 */
	public long mDirtyFlags = -1;

	public ReaderFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
			@NonNull View root) {
		// The count 2 sizes the bindings array for the root at index 0 and rootView at index 1.
		this(bindingComponent, root,
				mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
	}

	public ReaderFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
			Object[] bindings) {
		super(bindingComponent, root, 0, (FrameLayout) bindings[1]);
		mboundView0 = (LinearLayout) bindings[0];
		// Clears the tag on the root LinearLayout before setRootTag stores this binding on root.
		mboundView0.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		// The flag is read and written under the lock on this, so hasPendingBindings and
		// executeBindings see one consistent value.
		synchronized (this) {
			mDirtyFlags = 1;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {

		return true;
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	public void executeBindings() {
		synchronized (this) {
			mDirtyFlags = 0;
		}
	}
}
