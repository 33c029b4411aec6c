package app.ui.city.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

public final class ForecastPagerAdapter extends FragmentStatePagerAdapter {
    public List<? extends Fragment> fragments;

    @Override
    public int getCount() {
        return fragments.size();
    }
    public ForecastPagerAdapter(FragmentManager fm, List<? extends Fragment> list) {
        // 1: only the current fragment is resumed
        super(fm, 1);
        this.fragments = list;
    }

    @Override
    public Fragment getItem(int position) {
        return this.fragments.get(position);
    }
}
