/*
 * Base for dialog fragments whose content comes from a view binding, placed and sized on screen
 * from a gravity and two screen ratios. The subclass's inflateBinding supplies the binding in
 * onCreateView. onViewCreated then sizes the window and only after that calls initView and
 * setupListeners, so both can already use the binding.
 */
package app.ui.dialog;

import android.graphics.Point;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.viewbinding.ViewBinding;

public abstract class BaseBindingDialog<T extends ViewBinding> extends DialogFragment implements BindingView<T> {
    public T binding;
    public int gravity;
    public float widthRatio;
    public float heightRatio;

    public BaseBindingDialog() {
        this(Gravity.CENTER);
    }

    public BaseBindingDialog(int gravity) {
        this(gravity, 0.0f, 0.0f);
    }

    public BaseBindingDialog(float widthRatio, float heightRatio) {
        this(Gravity.CENTER, widthRatio, heightRatio);
    }

    /**
     * A ratio above 1 leaves the field at its 0 default, so that side wraps its content. A
     * negative ratio is stored, but it is also treated as wrap content later, since only values
     * above 0 set a size.
     */
    public BaseBindingDialog(int gravity, float widthRatio, float heightRatio) {
        this.gravity = Gravity.CENTER;
        this.widthRatio = 0.0f;
        this.heightRatio = 0.0f;
        this.gravity = gravity;
        // Ratios above 1 are ignored and leave the size as wrap content
        if (widthRatio <= 1.0f) {
            this.widthRatio = widthRatio;
        }
        if (heightRatio <= 1.0f) {
            this.heightRatio = heightRatio;
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle bundle) {
        // The binding is kept in a field so that initView and setupListeners, which run later in
        // onViewCreated, can reach its views.
        this.binding = inflateBinding();
        return this.binding.getRoot();
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle bundle) {
        super.onViewCreated(view, bundle);
        applyWindowLayout();
        initView();
        setupListeners();
    }

    public final void applyWindowLayout() {
        Window window = getDialog().getWindow();
        if (window == null) {
            return;
        }

        Display defaultDisplay = window.getWindowManager().getDefaultDisplay();
        window.setBackgroundDrawableResource(android.R.color.transparent);

        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.gravity = this.gravity;

        Point point = new Point();
        defaultDisplay.getSize(point);

        // Size is a share of the display, truncated to whole pixels: on a 1080 px wide display, a
        // ratio of 0.9 gives 972.
        if (this.widthRatio > 0.0f) {
            layoutParams.width = (int) (point.x * this.widthRatio);
        } else {
            layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        }

        if (this.heightRatio > 0.0f) {
            layoutParams.height = (int) (point.y * this.heightRatio);
        } else {
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        }

        window.setAttributes(layoutParams);
    }
}
