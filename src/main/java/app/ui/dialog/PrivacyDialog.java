/*
 * Shows a consent dialog whose message holds two clickable links that open the user agreement and
 * privacy policy in WebViewActivity. Tapping agree or disagree reports the choice through the
 * callback, true or false, then tracks a click event and dismisses the dialog. initView builds the
 * styled message and records an exposure event, setupListeners wires the two buttons, and
 * inflateBinding creates the layout binding from the dialog's layout inflater.
 */
package app.ui.dialog;

import android.content.Intent;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.briteren.databinding.DialogTipBinding;
import com.briteren.setting.view.WebViewActivity;
import com.weather.jinghao.R;

import app.sdk.core.module.analytics.EventTracker;
import app.airquality.status.PrivacyTextBuilder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class PrivacyDialog extends BaseBindingDialog<DialogTipBinding> {
    /**
     * Receives true on agree and false on disagree; it runs before the click is tracked and before
     * the dialog is dismissed.
     */
    public final Function1<Boolean, Unit> callback;

    public ClickableSpan userAgreementSpan;

    public ClickableSpan privacySpan;

    public PrivacyDialog(Function1<? super Boolean, Unit> callback) {
        Intrinsics.checkNotNullParameter(callback, "onChecked");
        this.callback = (Function1<Boolean, Unit>) callback;
        // Both spans start the same web screen with a url and a title extra and differ only in the
        // page. Underlining is turned off, so the links stand out only through the foreground
        // color set in initView.
        this.userAgreementSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                Intrinsics.checkNotNullParameter(widget, "widget");
                Intent intent = new Intent(getActivity(), WebViewActivity.class);
                intent.putExtra("url", "https://agreements.example/agreement/user.html");
                intent.putExtra("title", "用户服务协议");
                startActivity(intent);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                Intrinsics.checkNotNullParameter(ds, "ds");
                ds.setUnderlineText(false);
            }
        };
        this.privacySpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                Intrinsics.checkNotNullParameter(widget, "widget");
                Intent intent = new Intent(getActivity(), WebViewActivity.class);
                intent.putExtra("url", "https://agreements.example/agreement/privacy.html");
                intent.putExtra("title", "隐私政策");
                startActivity(intent);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                Intrinsics.checkNotNullParameter(ds, "ds");
                ds.setUnderlineText(false);
            }
        };
    }

    @Override
    public void initView() {
        EventTracker.trackExposure("warm_prompt", getActivity());
        // Made non-cancelable so that the agree and disagree buttons are the intended way to close
        // it, each reporting a choice.
        setCancelable(false);
        ((DialogTipBinding) this.binding).tvPrivacy.setMovementMethod(LinkMovementMethod.getInstance());
        TextView textView = ((DialogTipBinding) this.binding).tvPrivacy;
        // Each appended segment is followed by its span and/or color
        PrivacyTextBuilder builder = new PrivacyTextBuilder();
        builder.append("游客模式不会收集您的个人信息，但可能导致部分功能无法使用，请同意");
        builder.setForegroundColor(getResources().getColor(R.color.base_un_privacy_text));
        builder.append("《用户服务协议》");
        builder.setClickSpan(this.userAgreementSpan);
        // The two link segments use base_privacy_text and the plain sentences around them use
        // base_un_privacy_text. This keeps the links visible, since their underline is off.
        builder.setForegroundColor(getResources().getColor(R.color.base_privacy_text));
        builder.append("《隐私政策》");
        builder.setClickSpan(this.privacySpan);
        builder.setForegroundColor(getResources().getColor(R.color.base_privacy_text));
        builder.append("，体验精准天气预报。");
        builder.setForegroundColor(getResources().getColor(R.color.base_un_privacy_text));
        textView.setText(builder.build());
    }

    @Override
    public void setupListeners() {
        binding.tvAgree.setOnClickListener(v -> handleAgree(PrivacyDialog.this, v));
        binding.tvUnAgree.setOnClickListener(v -> handleDisagree(PrivacyDialog.this, v));
    }

    @Override
    public DialogTipBinding inflateBinding() {
        DialogTipBinding inflate = DialogTipBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(layoutInflater)");
        return inflate;
    }

    /**
     * Declining reports false, tracks click code 2 for warm_prompt and then dismisses. handleAgree
     * follows the same order with true and code 3.
     */
    public static final void handleDisagree(PrivacyDialog privacyDialog, View view) {
        Intrinsics.checkNotNullParameter(privacyDialog, "this$0");
        privacyDialog.callback.invoke(Boolean.FALSE);
        EventTracker.trackClick("2", "warm_prompt", privacyDialog.getActivity());
        privacyDialog.dismiss();
    }

    public static final void handleAgree(PrivacyDialog privacyDialog, View view) {
        Intrinsics.checkNotNullParameter(privacyDialog, "this$0");
        privacyDialog.callback.invoke(Boolean.TRUE);
        EventTracker.trackClick("3", "warm_prompt", privacyDialog.getActivity());
        privacyDialog.dismiss();
    }
}
