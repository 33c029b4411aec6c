/*
 * Hosts a four-page main screen whose pages are switched only by bottom tab clicks, with swiping
 * blocked by a touch listener that consumes every event. initView builds the pager and its
 * adapter, and initListener routes each tab's clicks to onClick. onClick first resets all tabs,
 * then selects the page and highlights the tab for the clicked view. initData requests several ad
 * placements. The back key may show an exit ad in the flAdMain container, and the activity closes
 * once that ad's scope finishes.
 */
package com.briteren;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.briteren.base.view.BaseActivity;
import com.briteren.databinding.ActivityMainBinding;
import com.briteren.widget.NoScrollViewPager;
import com.valmelor.android.base_api_bean.PlacementBean;
import com.valmelor.android.wifimaster.outlive.scope.AdScope;
import com.valmelor.android.wifimaster.outlive.view.AutoConfigAdViewScope;
import com.weather.jinghao.R;

import app.ads.AdViewHelper;
import app.ads.AdManager;
import app.sdk.core.config.position.AdPositions;
import app.ads.dialog.outad.core.params.AdParams;
import app.lib.core.ui.ad.listener.ScopeFinishListener;
import app.ui.MainPagerAdapter;
import app.weather.child.fragment.ToolsFragment;
import app.weather.child.fragment.WeatherFragment;
import app.sdk.core.module.analytics.EventTracker;
import app.airquality.fragment.AirQualityFragment;
import app.weather.weather.app.MoreWeatherFragment;

public final class MainActivity extends BaseActivity<ActivityMainBinding> implements ViewPager.OnPageChangeListener {
    @Override
    public void initData() {
        // 注册事件统计观察者
        EventTracker.register(EventTracker.EVENT_MAIN,this);

        // 预加载广告
        AdViewHelper.showPlacement(this, AdPositions.PLACEMENT_1,"");
        AdViewHelper.showPlacement(this, AdPositions.PLACEMENT_2,"");
        AdViewHelper.showPlacement(this, AdPositions.PLACEMENT_3,"");
        AdViewHelper.showPlacement(this, AdPositions.PLACEMENT_4,"");
        AdViewHelper.showPlacement(this, AdPositions.HOME_MAIN_EXIT,"");
        AdViewHelper.showPlacement(this, AdPositions.PLACEMENT_6,"");
        AdViewHelper.showPlacement(this, AdPositions.PLACEMENT_7,"");
        AdViewHelper.showPlacement(this, AdPositions.PLACEMENT_8,"");
    }

    @Override
    public void initView() {
        // The page-change callbacks registered here are all empty, so tab highlighting depends
        // only on onClick and never follows page changes made elsewhere.
        getBinding().viewpager.addOnPageChangeListener(this);
        // 拦截触摸事件，禁止手势滑动切换页面
        getBinding().viewpager.setOnTouchListener((v, event) -> true);
        // The adapter must be attached before setCurrentItem, or there is no page 0 to select.
        setupViewPager(getBinding().viewpager);
        getBinding().viewpager.setCurrentItem(0,false);
        // 可缓存4个子Fragment
        getBinding().viewpager.setOffscreenPageLimit(4);

    }


    /**
     * Adapter order fixes the page indexes that onClick relies on: 0 weather, 1 more weather, 2
     * air quality, 3 tools. Reordering these calls requires changing the indexes in onClick to
     * match.
     */
    public final void setupViewPager(NoScrollViewPager viewPager) {
        MainPagerAdapter fragmentPagerAdapter = new MainPagerAdapter(getSupportFragmentManager());
        fragmentPagerAdapter.clearFragments();
        fragmentPagerAdapter.addFragment(WeatherFragment.Companion.newInstance());
        fragmentPagerAdapter.addFragment(MoreWeatherFragment.Companion.create(this));
        fragmentPagerAdapter.addFragment(AirQualityFragment.newInstance());
        fragmentPagerAdapter.addFragment(ToolsFragment.newInstance());
        viewPager.setAdapter(fragmentPagerAdapter);
    }

    @Override
    public void onBackPressed() {
        // The exit ad is shown only when a placement bean exists for HOME_MAIN_EXIT and is
        // enabled. A missing or disabled bean falls back to the default back behaviour.
        PlacementBean bean = AdManager.getInstance().getPlacementBean(AdPositions.HOME_MAIN_EXIT);
        if (bean != null && bean.enable) {
            showExitAd(AdPositions.HOME_MAIN_EXIT);
        } else {
            super.onBackPressed();
        }
    }

    // 显示退出广告
    public final void showExitAd(String placement) {
        // Each call creates a fresh scope and request. The ad renders into flAdMain, and the scope
        // is passed to registerAdScope before it is shown.
        AdScope scope = new AutoConfigAdViewScope();
        AdParams request = new AdParams();
        request.setActivity(this);
        request.setAdKey(placement);
        request.setContainer(getBinding().flAdMain);
        registerAdScope(scope);
        scope.showWithCallback(request, new ScopeFinishListener() {
            @Override
            public void onFinish() {
                // Only the HOME_MAIN_EXIT placement closes the activity when its scope finishes.
                // Any other placement passed here leaves the screen open.
                if (placement.equals(AdPositions.HOME_MAIN_EXIT)) {
                    finish();
                }
            }

            // Nothing is done when the ad appears, so the activity stays open until onFinish runs.
            @Override
            public void onAdShown() {
            }
        });
    }

    @Override
    public void initListener() {
        // Each tab passes this activity as its click listener, so every tap arrives in onClick.
        getBinding().tvToolbox.setOnClickListener(this);
        getBinding().ivTodayWeather.setOnClickListener(this);
        getBinding().tvMoreWeather.setOnClickListener(this);
        getBinding().tvAqi.setOnClickListener(this);

    }



    @Override
    public void onClick(View v) {
        // Resetting first leaves exactly one tab highlighted after a matched click. A null view
        // maps to id -1 and matches no branch, which leaves all tabs unselected and the page
        // unchanged. For example, tapping tv_aqi resets all four tabs, moves to page 2, and then
        // swaps in the selected AQI icon and text colour.
        resetTabIcons();
        int id = v!=null?v.getId():-1;
        if (id==R.id.iv_today_weather){
            getBinding().viewpager.setCurrentItem(0, false);
            // This tab is an ImageView, so only its image is swapped; there is no text colour to
            // change.
            getBinding().ivTodayWeather.setImageResource(R.mipmap.icon_today_weather);
        }else if (id==R.id.tv_more_weather){
            getBinding().viewpager.setCurrentItem(1, false);
            Drawable drawable = getResources().getDrawable(R.mipmap.icon_more_wether_select);
            // setCompoundDrawables draws using the drawable's existing bounds, so the bounds are
            // set to its minimum size first; without them the icon would not appear.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(),
                    drawable.getMinimumHeight());
            getBinding().tvMoreWeather.setCompoundDrawables( null,drawable,null,null);
            getBinding().tvMoreWeather.setTextColor(getResources().getColor(R.color.color_tab_text_selected));

        }else if (id==R.id.tv_aqi){
            getBinding().viewpager.setCurrentItem(2, false);
            Drawable drawable = getResources().getDrawable(R.mipmap.icon_aqi_select);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(),
                    drawable.getMinimumHeight());
            getBinding().tvAqi.setCompoundDrawables( null,drawable,null,null);
            getBinding().tvAqi.setTextColor(getResources().getColor(R.color.color_tab_text_selected));
        }else if (id==R.id.tv_toolbox){
            getBinding().viewpager.setCurrentItem(3, false);
            Drawable drawable = getResources().getDrawable(R.mipmap.icon_tool_box_select);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(),
                    drawable.getMinimumHeight());
            getBinding().tvToolbox.setCompoundDrawables( null,drawable,null,null);
            getBinding().tvToolbox.setTextColor(getResources().getColor(R.color.color_tab_text_selected));

        }
    }
    /**
     * Returns every tab to its unselected icon and colour. The three text tabs keep their icon on
     * top, in the second slot of setCompoundDrawables, matching the selected state set in onClick.
     */
    public final void resetTabIcons() {
        Drawable drawable = getResources().getDrawable(R.mipmap.icon_tool_box_unselect);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(),
                drawable.getMinimumHeight());
        getBinding().tvToolbox.setCompoundDrawables( null,drawable,null,null);
        getBinding().tvToolbox.setTextColor(getResources().getColor(R.color.color_tab_text_unselected));
        Drawable drawable2 = getResources().getDrawable(R.mipmap.icon_more_wether_unselect);
        drawable2.setBounds(0, 0, drawable2.getMinimumWidth(),
                drawable2.getMinimumHeight());
        getBinding().tvMoreWeather.setCompoundDrawables( null,drawable2,null,null);
        getBinding().tvMoreWeather.setTextColor(getResources().getColor(R.color.color_tab_text_unselected));
        Drawable drawable3 = getResources().getDrawable(R.mipmap.icon_aqi_unselect);
        drawable3.setBounds(0, 0, drawable3.getMinimumWidth(),
                drawable3.getMinimumHeight());
        getBinding().tvAqi.setCompoundDrawables(null, drawable3, null, null);
        getBinding().tvAqi.setTextColor(getResources().getColor(R.color.color_tab_text_unselected));
        getBinding().ivTodayWeather.setImageResource(R.mipmap.icon_weather_unselect);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
