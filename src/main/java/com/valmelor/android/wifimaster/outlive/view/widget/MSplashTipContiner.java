/*
 * Frame layout that inflates a splash layout holding a tip text view and an inner frame for ad
 * content, and exposes both to callers. Every constructor runs initViews, so the two fields are
 * set as soon as the view exists.
 */
package com.valmelor.android.wifimaster.outlive.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.valmelor.android.ad_api.R;

public class MSplashTipContiner extends FrameLayout {
    public TextView tipView;
    public FrameLayout adContainer;

    public MSplashTipContiner(Context context) {
        super(context);
        initViews();
    }

    public FrameLayout getAdView() {
        return adContainer;
    }

    public void setTip(String content) {
        if (tipView != null) {
            tipView.setText(content);
        }
    }

    public final void initViews() {
        // Inflating with attachToRoot true adds the layout as children of this view, which lets
        // findViewById resolve the two ids right after.
        LayoutInflater.from(getContext()).inflate(R.layout.layout_ad_splash_tip, this, true);
        tipView = findViewById(R.id.tipTv);
        adContainer =  findViewById(R.id.ad_contenaer);
    }

    public MSplashTipContiner(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public MSplashTipContiner(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }
}
