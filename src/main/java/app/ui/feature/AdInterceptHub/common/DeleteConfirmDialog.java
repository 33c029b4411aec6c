/*
 * Builds a centered, title-less confirmation dialog from dialog_delete_media showing the given
 * text, with two buttons that call the handle's onCancel or onExit and then dismiss it. The dialog
 * is returned unshown, so the caller calls show(), and setHandle must come first for the buttons
 * to do anything. createDialog sets the window style and size used by this dialog.
 */
package app.ui.feature.AdInterceptHub.common;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.weather.jinghao.R;

import app.sdk.core.util.ScreenUtils;

public class DeleteConfirmDialog {
    public void setHandle(Listener handle) {
        this.handle = handle;
    }

    public interface Listener {
        void onCancel();

        void onExit();
    }

    /**
     * Read at click time, so a handle set after createDeleteDialog still takes effect.
     */
    public Listener handle;

    public Dialog createDeleteDialog(Activity context, String content) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_delete_media, null);
        TextView titleTv = view.findViewById(R.id.title_tv);
        titleTv.setText(content);
        // 创建dialog
        Dialog dialog = createDialog(context, view, false);

        // 设置不删除按钮
        TextView ignareTv = view.findViewById(R.id.cancle_tv);
        ignareTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no handle set, the click does nothing and the dialog stays open.
                if (handle != null) {
                    handle.onCancel();
                    // The listener runs before the dismiss, so it sees the dialog still showing.
                    closeDialog(DeleteConfirmDialog.this, dialog);
                }

            }
        });

        // 设置删除按钮
        TextView exitTv = view.findViewById(R.id.exit_tv);
        exitTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (handle != null) {
                    handle.onExit();
                    closeDialog(DeleteConfirmDialog.this, dialog);
                }

            }
        });

        return dialog;
    }

    public static void closeDialog(DeleteConfirmDialog params, Dialog dialog) {
        params.dismissDialog(dialog);
    }

    public final void dismissDialog(Dialog dialog) {
        // Dismisses only a dialog that is showing; null or already hidden does nothing.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public Dialog createDialog(Context context, View view, boolean cancelable) {

        Dialog dialog = new Dialog(context, R.style.dialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
        // With false, outside taps don't close the dialog; setCancelable is not called, so the
        // back key still can.
        dialog.setCanceledOnTouchOutside(cancelable);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER_VERTICAL);
        WindowManager.LayoutParams lp = window.getAttributes();
        // 90% of the screen width, e.g. 1080 px gives 972 px.
        lp.width = (int) (ScreenUtils.getScreenWidth(context) * 0.9);
        // With CENTER_VERTICAL gravity, y = -10 lifts the dialog 10 px above center.
        lp.y = -10;
        window.setAttributes(lp);
        return dialog;
    }
}
