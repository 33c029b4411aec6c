/*
 * Shows at most one non-cancelable loading dialog per instance, with a transparent window
 * background, and hideLoading dismisses it. A null or finishing activity, or a dialog already
 * showing, makes showLoading do nothing.
 */
package app.ui.feature.AdInterceptHub.common;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;

import com.weather.jinghao.R;

public class LoadingAlert {

    public AlertDialog loadingDialog;

    public void showLoading(Activity activity) {

        if (activity == null) return;

        if (activity.isFinishing()) {
            return;
        }

        if (loadingDialog != null && loadingDialog.isShowing()) {
            return;
        }

        View view = LayoutInflater.from(activity)
                .inflate(R.layout.loading_alert, null);

        loadingDialog = new AlertDialog.Builder(activity)
                .setView(view)
                .create();

        loadingDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        loadingDialog.setCancelable(false);
        loadingDialog.setCanceledOnTouchOutside(false);

        // show can throw when the activity's window is gone; the error is printed rather than
        // thrown.
        try {
            loadingDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void hideLoading() {
        // Does nothing when no dialog was created or it is no longer showing.
        if (loadingDialog != null && loadingDialog.isShowing())
            loadingDialog.dismiss();
    }
}
