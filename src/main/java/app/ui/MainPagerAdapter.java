/*
 * Pages through a fragment list that the caller fills with addFragment. getCount and getItem read
 * the list directly, and the state adapter resumes only the current page's fragment.
 */
package app.ui;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class MainPagerAdapter extends FragmentStatePagerAdapter {
  public final List<Fragment> fragments = new ArrayList<>();

  public MainPagerAdapter(FragmentManager manager) {
    super(manager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    Intrinsics.checkNotNull(manager);
  }

  @Override
  public int getCount() {
    return this.fragments.size();
  }

  @Override
  public Fragment getItem(int position) {
    // A position outside the list throws IndexOutOfBoundsException; the pager asks only for
    // positions below getCount.
    return this.fragments.get(position);
  }

  public final void clearFragments() {
    this.fragments.clear();
  }

  public final void addFragment(Fragment fragment) {
    Intrinsics.checkNotNullParameter(fragment, "fragment");
    this.fragments.add(fragment);
  }
}
