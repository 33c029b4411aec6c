package app.ui;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class AdShowCallback extends FragmentStatePagerAdapter {
  public final List<Fragment> fragments = new ArrayList<>();

  public AdShowCallback(FragmentManager manager) {
    super(manager, 1);
    Intrinsics.checkNotNull(manager);
  }

  @Override
  public int getCount() {
    return this.fragments.size();
  }

  @Override
  public Fragment getItem(int position) {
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
