// Stand-in for the androidx data-binding runtime (not served here): the text setter the bindings call.
package androidx.databinding.adapters;

import android.text.TextUtils;
import android.widget.TextView;

public class TextViewBindingAdapter {

    /** Sets the text unless the view already shows the same characters (null counts as empty). */
    public static void setText(TextView view, CharSequence text) {
        if (TextUtils.equals(view.getText(), text == null ? "" : text)) {
            return;
        }
        view.setText(text);
    }
}
