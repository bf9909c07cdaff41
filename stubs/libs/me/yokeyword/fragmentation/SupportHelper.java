// Stand-in for Fragmentation (me.yokeyword.fragmentation): not served on Maven Central; only the members this app calls.
package me.yokeyword.fragmentation;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.List;

/**
 * Lookups over the fragments a FragmentManager holds.
 */
public final class SupportHelper {
    private SupportHelper() {
    }

    /**
     * The last added fragment of exactly this class in the manager, or null.
     */
    @SuppressWarnings("unchecked")
    public static <T extends ISupportFragment> T findFragment(FragmentManager fragmentManager, Class<T> fragmentClass) {
        if (fragmentManager == null || fragmentClass == null) {
            return null;
        }
        List<Fragment> fragments = fragmentManager.getFragments();
        for (int i = fragments.size() - 1; i >= 0; i--) {
            Fragment fragment = fragments.get(i);
            if (fragment != null && fragment.getClass() == fragmentClass) {
                return (T) fragment;
            }
        }
        return null;
    }

    /**
     * The library fragment at this position among the manager's added fragments (0 = the first
     * added, the root), or null.
     */
    @SuppressWarnings("unchecked")
    public static <T extends ISupportFragment> T getFragmentAt(FragmentManager fragmentManager, int index) {
        if (fragmentManager == null) {
            return null;
        }
        int position = 0;
        for (Fragment fragment : fragmentManager.getFragments()) {
            if (fragment instanceof ISupportFragment) {
                if (position == index) {
                    return (T) fragment;
                }
                position++;
            }
        }
        return null;
    }

    /**
     * The topmost shown library fragment of the manager (the one the user sees), or null.
     */
    public static Fragment getActiveFragment(FragmentManager fragmentManager) {
        if (fragmentManager == null) {
            return null;
        }
        List<Fragment> fragments = fragmentManager.getFragments();
        for (int i = fragments.size() - 1; i >= 0; i--) {
            Fragment fragment = fragments.get(i);
            if (fragment instanceof ISupportFragment && fragment.isAdded() && !fragment.isHidden()) {
                return fragment;
            }
        }
        return null;
    }
}
