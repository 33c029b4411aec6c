/*
 * Consent dialog that back press and outside touch cannot dismiss, taking 90 percent of the
 * display width with a wrapping height. Its text joins plain and highlighted segments into one
 * styled string. The two highlighted segments are clickable and open a web view activity with a
 * page address and title. The agree and disagree buttons each pass true or false to the callback,
 * log a click event with code 1 or 0, then dismiss.
 */
package app.ui.dialog;

import android.content.Intent;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.briteren.databinding.DialogPeivacyBinding;
import com.briteren.setting.view.WebViewActivity;
import com.weather.jinghao.R;

import app.airquality.status.PrivacyTextBuilder;
import app.sdk.core.module.analytics.EventTracker;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PrivacyDialog2 extends BaseBindingDialog<DialogPeivacyBinding> {

    public final Function1<Boolean, Unit> onChecked;

    public PrivacyDialog2(@NonNull Function1<? super Boolean, Unit> onChecked) {
        super(0.9f, 0.0f);
        // The cast is unchecked; the callback is only invoked with Boolean values here.
        this.onChecked = (Function1<Boolean, Unit>) onChecked;
    }

    public ClickableSpan userAgreementSpan = new ClickableSpan() {
        @Override
        public void onClick(@NonNull View widget) {
            Intent intent = new Intent(getActivity(), WebViewActivity.class);
            intent.putExtra("url", "https://app.example/agreement/user.html");
            intent.putExtra("title", "用户服务协议");
            startActivity(intent);
        }
        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            ds.setUnderlineText(false); // 去除下划线
        }
    };

    public ClickableSpan privacyPolicySpan = new ClickableSpan() {
        @Override
        public void onClick(@NonNull View widget) {
            Intent intent = new Intent(getActivity(), WebViewActivity.class);
            intent.putExtra("url", "https://app.example/agreement/privacy.html");
            intent.putExtra("title", "隐私政策");
            startActivity(intent);
        }
        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            ds.setUnderlineText(false); // 去除下划线
        }
    };
    @Override
    public void initView() {
        EventTracker.trackShow("privacy_dialog", getActivity());
        setCancelable(false);
        // Without a link movement method, the clickable spans would not respond to taps.
        binding.tvPrivacy.setMovementMethod(LinkMovementMethod.getInstance());
        TextView textView = binding.tvPrivacy;
        PrivacyTextBuilder builder = new PrivacyTextBuilder();
        // Each segment is appended and then given its color, and the two titles also get their
        // click span. Plain segments use the un-privacy color and both titles use the privacy
        // color.
        builder.append("欢迎使用" + getResources().getString(R.string.app_name) + "！为了更好的向您提供服务，请您阅读");
        builder.setForegroundColor(getResources().getColor(R.color.base_un_privacy_text));
        builder.append("《用户服务协议》");
        builder.setClickSpan(userAgreementSpan);
        builder.setForegroundColor(getResources().getColor(R.color.base_privacy_text));
        builder.append("《隐私政策》");
        builder.setClickSpan(privacyPolicySpan);
        builder.setForegroundColor(getResources().getColor(R.color.base_privacy_text));
        builder.append("，我们将严格按照您同意的各项条款使用您的个人信息，以便为您提供更好的服务。如您同意，请点击“同意并使用”接受我们的服务。");
        builder.setForegroundColor(getResources().getColor(R.color.base_un_privacy_text));
        textView.setText(builder.build());

    }



    @Override
    public void setupListeners() {
        binding.tvAgree.setOnClickListener(view -> onAgreeClick(this, view));
        binding.tvUnAgree.setOnClickListener(view -> onDisagreeClick(this, view));
    }

    @Override
    public DialogPeivacyBinding inflateBinding() {
        return DialogPeivacyBinding.inflate(getLayoutInflater());
    }

    /**
     * Together with onAgreeClick, this is how the dialog closes, since initView makes it
     * non-cancelable. The callback sees false before the event is logged and the dialog dismissed.
     */
    public static final void onDisagreeClick(PrivacyDialog2 privacyDialog, View it) {
        privacyDialog.onChecked.invoke(false);
        EventTracker.trackClick("0", "privacy_dialog", privacyDialog.getActivity());
        privacyDialog.dismiss();
    }


    public static final void onAgreeClick(PrivacyDialog2 privacyDialog, View it) {
        privacyDialog.onChecked.invoke(true);
        EventTracker.trackClick("1", "privacy_dialog", privacyDialog.getActivity());
        privacyDialog.dismiss();
    }
}
