package app.home;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.a_2;
import androidx.fragment.app.p0_2;
import androidx.fragment.app.t0_2;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * Pager adapter over a title list and a fragment list, copied at construction and read by the same
 * index. Both lists must stay the same length and order.
 */
public final class TabPagerAdapter extends p0_2 {

    public final FragmentManager fragmentManager;
    public final ArrayList<String> titles = new ArrayList<>();
    public final ArrayList<Fragment> fragments = new ArrayList<>();

    public TabPagerAdapter(FragmentManager fm, List<String> list, List<Fragment> list2) {
        super(fm);
        this.fragmentManager = fm;
        titles.clear();
        fragments.clear();
        titles.addAll(list);
        fragments.addAll(list2);
    }

    @Override
    public final void a(ViewPager pager, int position, Object obj) {
        Fragment f = (Fragment) obj;
        if (d == null) {
            d = new a_2(c);
        }
        d.i(f);
        // When the removed fragment equals the stored one, the reference is cleared so it is not
        // kept after removal.
        if (f.equals(e)) {
            e = null;
        }
    }

    @Override
    public final int c() {
        // The page count comes from the fragment list only. A shorter title list makes the title
        // lookup throw for the extra pages.
        return fragments.size();
    }

    @Override
    public final CharSequence d(int position) {
        return titles.get(position);
    }

    @Override
    public final Object e(ViewPager pager, int position) {
        if (d == null) {
            d = new a_2(c);
        }
        // The position doubles as the item id in the tag, e.g. pager id 5 and position 2 give
        // "android:switcher:5:2".
        long itemId = position;
        Fragment fragment = c.H("android:switcher:" + pager.getId() + ":" + itemId);
        if (fragment != null) {
            d.b(new t0_2.a_2(fragment, 7));
        } else {
            fragment = fragments.get(position);
            d.e(pager.getId(), fragment, "android:switcher:" + pager.getId() + ":" + itemId, 1);
        }
        if (fragment != e) {
            fragment.setMenuVisibility(false);
            fragment.setUserVisibleHint(false);
        }
        String tag = fragment.getTag();
        // A fragment restored under the pager's tag is swapped for the one held in the list.
        if (fragment != fragments.get(position)) {
            Fragment f = fragments.get(position);
            // A separate transaction on the constructor's manager swaps the found fragment for the
            // listed one under the same tag, so this method always returns the listed instance.
            a_2 transaction = new a_2(fragmentManager);
            transaction.l(fragment);
            transaction.e(pager.getId(), f, tag, 1);
            transaction.b(new t0_2.a_2(f, 7));
            transaction.h(true);
            return f;
        }

        return fragment;
    }
}
