/*
 * Shows a WebView with the given app-info page, a progress bar, and reload, confirm and close
 * buttons. Confirm and close both dismiss the dialog before telling the callback, which may be
 * null. Reload shows the progress bar again and reloads the same page.
 */
package com.valmelor.android.ad_api.ui;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.qq.e.comm.compliance.DownloadConfirmCallBack;
import com.valmelor.android.ad_api.databinding.DownloadConfirmDialogBinding;

/**
 * GDT download confirmation: shows the app-info page and reports confirm or cancel.
 */
public class DownloadConfirmDialog extends Dialog {
    public final DownloadConfirmDialogBinding binding;
    public final DownloadConfirmCallBack callBack;

    public DownloadConfirmDialog(Context context, String appInfoUrl, DownloadConfirmCallBack callBack) {
        super(context);
        this.callBack = callBack;
        binding = DownloadConfirmDialogBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());

        // The WebView is built in code and put into downloadConfirmHolder. It is final so the
        // reload listener below can reach it.
        final WebView webView = new WebView(context);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // This fires after every finished load, including reloads, so it also hides the
                // bar that the reload button shows again.
                binding.downloadConfirmProgressBar.setVisibility(View.GONE);
            }
        });
        binding.downloadConfirmHolder.addView(webView);
        // Loading starts in the constructor, before the dialog is shown.
        webView.loadUrl(appInfoUrl);

        binding.downloadConfirmReloadButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.downloadConfirmProgressBar.setVisibility(View.VISIBLE);
                webView.reload();
            }
        });
        binding.downloadConfirmConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                // Dismissing comes first, so the dialog closes even when no callback was given.
                if (callBack != null) {
                    callBack.onConfirm();
                }
            }
        });
        binding.downloadConfirmClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (callBack != null) {
                    callBack.onCancel();
                }
            }
        });
    }
}
