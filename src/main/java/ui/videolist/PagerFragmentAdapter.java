/*
 * ViewPager2 adapter that serves pages from a fixed list of prebuilt fragments. Position i returns
 * the i-th fragment, and the page count is the list size.
 */
package ui.videolist;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

public class PagerFragmentAdapter extends FragmentStateAdapter {

  public List<Fragment> fragments;

  public PagerFragmentAdapter(FragmentActivity fragmentActivity, List<Fragment> list) {
    super(fragmentActivity);
    this.fragments = list;
  }

  @Override public Fragment createFragment(int i) {
    // Returns the stored instance itself rather than creating a new fragment per call.
    return this.fragments.get(i);
  }

  @Override public int getItemCount() {
    return this.fragments.size();
  }
}
