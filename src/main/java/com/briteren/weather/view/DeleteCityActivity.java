/*
 * Screen listing saved cities, where tapping an item deletes it and writes the shortened list back
 * to preferences under "city". initView binds the views, wires the title bar's back action and the
 * add-city row, and starts an ad in the container. initListener then loads the list and attaches
 * the adapter, so it needs listView to be set by initView first. Deletions act on the same list
 * that was handed to the adapter, so notifyDataSetChanged shows them.
 */
package com.briteren.weather.view;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.briteren.base.view.BaseActivity;
import com.briteren.databinding.ActivityDeleteCityBinding;
import com.briteren.weather.data.CityBean;
import com.valmelor.android.wifimaster.outlive.scope.AdScope;
import com.valmelor.android.wifimaster.outlive.view.AutoConfigAdViewScope;

import java.util.List;

import app.ui.city.adapter.CityListAdapter;
import app.sdk.core.module.analytics.EventTracker;
import app.airquality.status.PrefsHelper;
import app.sdk.core.config.position.AdPositions;
import app.ads.dialog.outad.core.params.AdParams;

public class DeleteCityActivity extends BaseActivity<ActivityDeleteCityBinding> implements CityListAdapter.ItemClickListener {
    public List<CityBean> cities;
    public CityListAdapter adapter;
    public ListView listView;
    public LinearLayout addCityLayout;
    public FrameLayout adContainer;

    @Override
    public void itemClick(View v) {
        // The row's tag must hold its Integer position, and the unboxing cast throws if the tag is
        // missing. Removing by index shifts every later city down one place.
        int position = (int) v.getTag();
        cities.remove(position);
        adapter.notifyDataSetChanged();
        // Saving after every removal keeps stored preferences in step with the displayed list.
        PrefsHelper.putList(this, "city", cities);
    }

    @Override
    public void initListener() {
        cities = PrefsHelper.getList(this, "city");
        adapter = new CityListAdapter(cities, this);
        adapter.setListener(this);
        listView.setAdapter(adapter);
    }

    @Override
    public void initView() {
        setupTitleBar();
        listView = binding.lvCities;
        addCityLayout = binding.llAddCity;
        adContainer = binding.adLayout;
        addCityLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishing after the launch means going back from the add screen skips this one.
                startActivity(new Intent(DeleteCityActivity.this, AddCityActivity.class));
                finish();
            }
        });
        adContainer.setVisibility(View.VISIBLE);
        setupAd();
        EventTracker.trackEvent(EventTracker.PAGE_OPEN, getApplicationContext());
    }

    public final void setupTitleBar() {
        binding.titleBar.setTitle("城市列表", null, null, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    //广告
    public final void setupAd() { //广告使用
        AdScope adScope = new AutoConfigAdViewScope();
        AdParams adParams = new AdParams();
        adParams.setActivity(this);
        adParams.setAdKey(AdPositions.DELETE_CITY_AD_ID);
        adParams.setContainer(adContainer);
        // The scope is registered with the base activity before the ad is shown.
        registerAdScope(adScope);
        adScope.showAd(adParams);
    }
}
