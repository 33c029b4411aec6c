/*
 * Backs a pager with a list of fragments, one page per list entry.
 */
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
        // With this behaviour only the visible page reaches the resumed state, while the other
        // pages stop at started.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.fragments = list;
    }

    @Override
    public Fragment getItem(int position) {
        // Position indexes the list directly, so the pager's positions must stay within the list
        // size.
        return this.fragments.get(position);
    }
}
