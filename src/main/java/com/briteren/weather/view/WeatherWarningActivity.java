/*
 * Shows the weather warnings screen: a titled list of warning records plus one ad slot. initView
 * sets the title and back button, attaches a WarningAdapter to the RecyclerView and loads the
 * IN_WARNING ad into flAdNew. initListener asks the lazily created view model for alarms and
 * observes its LiveData. Each emitted ResAlarmBean goes through handleWarning to showRecords,
 * which hands its records to the adapter, so the adapter from initView must exist before any
 * result arrives.
 */
package com.briteren.weather.view;

import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import app.ads.dialog.outad.core.params.AdParams;
import app.lib.core.ui.ad.listener.ScopeFinishListener;
import app.sdk.core.config.position.AdPositions;
import app.sdk.core.module.analytics.EventTracker;
import app.ui.city.adapter.WarningAdapter;
import app.viewmodel.WeatherWarningViewModel;

import com.briteren.base.view.BaseActivity;
import com.briteren.databinding.ActivityWeatherWarningBinding;
import com.briteren.weather.data.ReqWarningBean;
import com.briteren.weather.data.ResAlarmBean;
import com.valmelor.android.wifimaster.outlive.scope.AdScope;
import com.valmelor.android.wifimaster.outlive.view.AutoConfigAdViewScope;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/** 天气预警 */
public final class WeatherWarningActivity extends BaseActivity<ActivityWeatherWarningBinding> {

    /**
     * Built on the first getValue call, so the view model is fetched only when first needed;
     * ViewModelProviders scopes it to this activity, so later lookups give the same instance.
     */
    public final Lazy viewModel = LazyKt.lazy(new Function0<WeatherWarningViewModel>() {

        @Override
        public final WeatherWarningViewModel invoke() {
            return ViewModelProviders.of(WeatherWarningActivity.this).get(WeatherWarningViewModel.class);
        }
    });

    public WarningAdapter adapter;

    public final WeatherWarningViewModel getViewModel()  {
        // The cast is needed because the Lazy field is untyped; the first call runs the factory
        // above.
        return (WeatherWarningViewModel) viewModel.getValue();
    }

    /**
     * Shows the ad unit adKey inside flAdNew. Every listener callback is empty, so a failed or closed
     * ad leaves the container as it is.
     */
    public final void loadAd(final String adKey) {
        AdScope scope = new AutoConfigAdViewScope();
        AdParams adParams = new AdParams();
        adParams.setActivity(this);
        adParams.setAdKey(adKey);
        adParams.setContainer(getBinding().flAdNew);
        registerAdScope(scope);
        scope.showWithCallback(adParams, new ScopeFinishListener() {

            @Override
            public void onFinish() {
            }

            @Override
            public void onAdShown() {
            }

            @Override
            public void requestAd() {
            }
        });
    }

    @Override
    public void initView() {
        EventTracker.track(EventTracker.PAGE_WARNING, this);
        getBinding().layoutTitle.tvTitle.setText("\u5929\u6c14\u9884\u8b66");
        getBinding().layoutTitle.ivBack.setOnClickListener(view -> { WeatherWarningActivity.onBackClick(WeatherWarningActivity.this, view); });
        adapter = new WarningAdapter(this);
        getBinding().recyclerView.setAdapter(adapter);
        final String IN_WARNING = AdPositions.IN_WARNING;
        // Throws at once if the position constant is null, instead of passing null into the ad
        // params.
        Intrinsics.checkNotNullExpressionValue(IN_WARNING, "IN_WARNING");
        loadAd(IN_WARNING);
    }

    @Override
    public void initListener() {
        // The request goes out before observing; LiveData still hands its latest value to the
        // observer once it becomes active, and stops delivering when this activity's lifecycle
        // ends.
        getViewModel().getAlarm(new ReqWarningBean(null, 1, null));
        getViewModel().getAlarmLiveData().observe(this, alarm -> { WeatherWarningActivity.handleWarning(WeatherWarningActivity.this, alarm); });
    }

    public final void showRecords(ResAlarmBean result) {
        WarningAdapter adapter = this.adapter;
        // adapter is set only in initView; if a result arrives first, the uninitialized-property
        // exception is thrown, and the throw null after it is never reached.
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        adapter.updateResults(result.getRecords());
    }

    public static final void handleWarning(final WeatherWarningActivity this$0, ResAlarmBean it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // A null alarm throws here rather than reaching showRecords.
        Intrinsics.checkNotNullExpressionValue(it, "it");
        this$0.showRecords(it);
    }

    public static final void onBackClick(final WeatherWarningActivity this$0, View it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.finish();
    }
}
