/*
 * Fixed four-page pager: positions 0 to 3 map to the four promo fragments, and a new fragment is
 * built each time the pager asks for one.
 */
package app.promo;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

public class AppPagerAdapter extends FragmentPagerAdapter {
    public AppPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public int getCount() {
        return 4;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        switch (position){
            case 0: return new FirstPromoFragment();
            case 1: return new SecondPromoFragment();
            case 2: return new ThirdPromoFragment();
            case 3: return new FourthPromoFragment();
        }
        // Any other position falls back to the first page.
        return new FirstPromoFragment();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Titles are zero-based, from Page 0 to Page 3.
        return "Page " + position;
    }
}
