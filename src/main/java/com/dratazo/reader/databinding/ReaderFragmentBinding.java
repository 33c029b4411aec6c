/*
 * Abstract data-binding class for the reader_fragment layout that exposes its FrameLayout with id
 * rootView as a typed field. Each overload without a component argument fetches DataBindingUtil's
 * default component and delegates to the matching deprecated overload. Those overloads either
 * inflate the layout through ViewDataBinding.inflateInternal or wrap an already inflated view
 * through bind. A concrete subclass carries the dirty tracking and binding logic.
 */
package com.dratazo.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratazo.reader.R;

public abstract class ReaderFragmentBinding extends ViewDataBinding {
	@NonNull
	public final FrameLayout rootView;

	/**
	 * The first three arguments go unchanged to ViewDataBinding, and rootView is kept as the one
	 * view handle this layout exposes.
	 */
	public ReaderFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout rootView) {
		super(_bindingComponent, _root, _localFieldCount);
		this.rootView = rootView;
	}

	@NonNull
	public static ReaderFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
			boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static ReaderFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
			boolean attachToRoot, @Nullable Object component) {
		// Passing root with attachToRoot false gives the new views that parent's layout params
		// without adding them to it.
		return ViewDataBinding.<ReaderFragmentBinding>inflateInternal(inflater, R.layout.reader_fragment, root,
				attachToRoot, component);
	}

	@NonNull
	public static ReaderFragmentBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static ReaderFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
		// Null parent and false mean the inflated views get no parent layout params and are not
		// attached anywhere.
		return ViewDataBinding.<ReaderFragmentBinding>inflateInternal(inflater, R.layout.reader_fragment, null, false,
				component);
	}

	public static ReaderFragmentBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static ReaderFragmentBinding bind(@NonNull View view, @Nullable Object component) {
		// The cast holds only if the view was inflated from reader_fragment, since the layout id
		// is passed for the lookup.
		return (ReaderFragmentBinding) bind(component, view, R.layout.reader_fragment);
	}
}
