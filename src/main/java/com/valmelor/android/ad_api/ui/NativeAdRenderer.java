/*
 * Inflates a native ad view on each createView call and fills its title, description and
 * call-to-action text from the ad. The binding field holds only the most recently inflated view,
 * so renderAdView and getContainer both work on that view. createView must run before
 * renderAdView.
 */
package com.valmelor.android.ad_api.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.anythink.nativead.api.ATNativeAdRenderer;
import com.anythink.nativead.unitgroup.api.CustomNativeAd;
import com.valmelor.android.ad_api.databinding.LayoutNativeAdItemBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Self-render of a native ad into layout_native_ad_item.
 */
public class NativeAdRenderer implements ATNativeAdRenderer<CustomNativeAd> {
    public final Context context;
    public LayoutNativeAdItemBinding binding;

    public NativeAdRenderer(Context context) {
        this.context = context;
    }

    @Override
    public View createView(Context context, int networkFirmId) {
        // Inflates with the constructor's context and ignores the passed context and
        // networkFirmId.
        binding = LayoutNativeAdItemBinding.inflate(LayoutInflater.from(this.context));
        return binding.getRoot();
    }

    @Override
    public void renderAdView(View view, CustomNativeAd ad) {
        binding.nativeAdTitle.setText(ad.getTitle());
        binding.nativeAdDesc.setText(ad.getDescriptionText());
        binding.nativeAdInstallBtn.setText(ad.getCallToActionText());
    }

    /**
     * The views that open the ad when clicked.
     */
    public List<View> getContainer() {
        List<View> views = new ArrayList<>();
        // Before createView has run, the list comes back empty.
        if (binding != null) {
            views.add(binding.getRoot());
            views.add(binding.nativeAdInstallBtn);
        }
        return views;
    }
}
