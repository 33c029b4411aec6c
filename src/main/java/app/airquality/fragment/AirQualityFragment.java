/*
 * Shows one air-quality page per saved city in a ViewPager, together with the current city's name,
 * a location icon for the local city and a row of dots marking the selected page. loadData and
 * onResume read the city list from PrefsHelper under "city", and reloadCities clears the old
 * pages, rebuilds the dots and child fragments, and shows the first city. Page changes come back
 * to this fragment as its OnPageChangeListener, which redraws the dots and shows the selected
 * city. initView must set the viewPager field before reloadCities runs, since that method uses it.
 */
package app.airquality.fragment;

import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.briteren.databinding.FragmentAirQualityBinding;
import com.briteren.weather.data.CityBean;
import com.weather.jinghao.R;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

import app.base.view.BaseFragment;
import app.sdk.core.module.analytics.EventTracker;
import app.airquality.status.PrefsHelper;

public class AirQualityFragment extends BaseFragment<FragmentAirQualityBinding> implements ViewPager.OnPageChangeListener {
    public ViewPager viewPager;
    public List<CityBean> cities = new ArrayList<>();
    public List<Fragment> fragments = new ArrayList<>();


    public static AirQualityFragment newInstance() {
        return new AirQualityFragment();
    }


    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        buildIndicator(position);
        showCity(cities.get(position));
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onResume() {
        super.onResume();
        List<CityBean> cacheCityList = PrefsHelper.getList(getHostContext(), "city");
        if (cacheCityList != null) {
            // The saved list is compared with the shown one by hashCode, and the pages are rebuilt
            // only when the two values differ.
            if (cities != null && cacheCityList.hashCode() != cities.hashCode()) {
                reloadCities();
            }
        }

        // The selected page is restored from the saved "fragment_position" value, defaulting to
        // the first page, since the pager's own state saving is turned off in initPager.
        int position =(Integer) PrefsHelper.get(getActivity(), "fragment_position", 0);
        binding.viewPager.setCurrentItem(position);
    }

    public final void reloadCities() {
        if (cities != null) {
            cities.clear();
        }
        fragments.clear();
        // The pager lets go of the cleared pages, also when no city follows.
        viewPager.setAdapter(null);
        // A null or empty saved list leaves the pager with no adapter, and the dots and city label
        // keep what they showed before.
        cities = PrefsHelper.getList(getHostContext(), "city");
        if(cities == null ) return;
        if (cities.size() ==0) return;
        buildIndicator(0);
        showFirstCity();
        initPager();
    }

    @Override
    public void loadData() {
        reloadCities();
    }

    public final void initPager() {
        for (CityBean cityBean : cities) {
            // One child fragment per city, in list order, so page index and city index match for
            // onPageSelected.
            fragments.add(AirQualityChildFragment.newInstance(cityBean));
        }
        CityPagerAdapter cityPagerAdapter = new CityPagerAdapter(getChildFragmentManager(), fragments);
        viewPager.setAdapter(cityPagerAdapter);
        viewPager.setSaveEnabled(false);
        viewPager.addOnPageChangeListener(this);
        // Keeps up to five pages on each side of the current one alive, so swiping among a few
        // cities does not recreate their fragments.
        viewPager.setOffscreenPageLimit(5);
    }


    public final void showFirstCity() {
        showCity(cities.get(0));
    }
    public class CityPagerAdapter extends FragmentStatePagerAdapter {
        public List<Fragment> fragments;

        /**
         * The adapter reads the fragment's own list object, so it serves whatever initPager added
         * to it.
         */
        public CityPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
            super(fm);
            this.fragments = fragments;
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }
    }
    /**
     * Enables only the dot at position; buildIndicator first recreates every dot disabled, and a
     * position past the last dot enables none.
     */
    public final void selectIndicator(int position) {
        View v = binding.llRound.getChildAt(position);
        if (v != null) {
            v.setEnabled(true);
        }
    }

    /**
     * Shows the location icon only for the city marked local and hides it, without keeping its
     * space, for every other city.
     */
    public final void showCity(CityBean city) {
        binding.tvLocation.setText(city.getCityName());
        if(city.isLocal()){
            binding.ivLoc.setVisibility(View.VISIBLE);
        }else{
            binding.ivLoc.setVisibility(View.GONE);
        }
    }

    @Override
    public void initView(@NonNull FragmentAirQualityBinding binding) {
        viewPager = binding.viewPager;
        EventTracker.track(EventTracker.AIR_QUALITY_PAGE, requireContext());
    }


    public final void buildIndicator(int position) {
        binding.llRound.removeAllViews();
        // Each dot is a square 4 dp wide with 10 px margins on both sides.
        int w = AutoSizeUtils.dp2px(getActivity(), 4);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(w, w);
        params.rightMargin = 10;
        params.leftMargin = 10;
        params.gravity = Gravity.CENTER_HORIZONTAL;
        for (int i = 0; i < cities.size(); i++) {
            View v = new View(getActivity());
            v.setBackgroundResource(R.drawable.background);
            v.setEnabled(false);
            binding.llRound.addView(v, params);
        }
        // The dot row is hidden when there are no cities.
        if (cities.size() >= 1) {
            binding.llRound.setVisibility(View.VISIBLE);
        } else {
            binding.llRound.setVisibility(View.GONE);
        }
        selectIndicator(position);
    }


}
