/*
 * Hooks a binding dialog implements: supply the binding, then set up views and listeners.
 */
package app.ui.dialog;

import androidx.viewbinding.ViewBinding;

public interface BindingView<T extends ViewBinding> {
    void initView();

    void setupListeners();

    T inflateBinding();
}
