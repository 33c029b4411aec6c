package app.airquality.status;

import android.app.Dialog;
import android.content.Context;
import android.widget.ProgressBar;

/**
 * The view models' loading dialog (BaseViewModel.loadingDialog): a spinner, shown and dismissed
 * around their work.
 */
public class LoadingDialog extends Dialog {
    public LoadingDialog(Context context) {
        super(context);
        setContentView(new ProgressBar(context));
    }
}
