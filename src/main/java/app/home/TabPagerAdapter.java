/*
 * Supplies a fixed set of titled fragments to a view pager. Both constructor lists are copied into
 * the adapter, the page count comes from the fragment list, and titles are read at the same
 * positions, so the title list must be at least as long as the fragment list.
 */
package app.home;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentTransaction;

import java.util.ArrayList;
import java.util.List;

public final class TabPagerAdapter extends FragmentPagerAdapter {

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
    public final Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public final void destroyItem(ViewGroup pager, int position, Object obj) {
        super.destroyItem(pager, position, obj);
    }

    @Override
    public final int getCount() {
        return fragments.size();
    }

    @Override
    public final CharSequence getPageTitle(int position) {
        return titles.get(position);
    }

    @Override
    public final Object instantiateItem(ViewGroup pager, int position) {
        // FragmentPagerAdapter looks up an existing fragment by a tag built from the pager id and
        // the item id, and calls getItem only when none is found.
        Fragment fragment = (Fragment) super.instantiateItem(pager, position);
        String tag = fragment.getTag();
        // A fragment restored under the pager's tag is swapped for the one held in the list.
        if (fragment != fragments.get(position)) {
            Fragment f = fragments.get(position);
            // The swap removes the old fragment, adds the list's fragment to the pager container
            // under the old tag so that later lookups find it, and attaches it.
            // commitAllowingStateLoss lets the swap run even after state has been saved, but then
            // the change can be lost on restore.
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.remove(fragment);
            transaction.add(pager.getId(), f, tag);
            transaction.attach(f);
            transaction.commitAllowingStateLoss();
            return f;
        }

        return fragment;
    }
}
