/*
 * Maps a RewardListFragment tab selection to an action, each run on a new TabActions instance:
 * position 0 runs onAllTabSelected, 1 runs onCuratedTabSelected, and 2 runs
 * onFavouriteTabSelected.
 */
package app.reward;

import com.google.android.material.tabs.TabLayout;

public final class TabSelectedListener implements TabLayout.OnTabSelectedListener {
    public final RewardListFragment owner;

    public TabSelectedListener(RewardListFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        // A null tab leaves pos null, which falls through every check and does nothing; positions
        // above 2 do the same.
        Integer pos = null;
        if (tab != null) {
            pos = tab.getPosition();
        }

        RewardListFragment owner = this.owner;

        // Each tab position triggers its own action
        if (pos == null || pos != 0) {
            if (pos == null || pos != 1) {
                if (pos == null || pos != 2) {
                    return;
                }

                owner.new TabActions().onFavouriteTabSelected();
                return;
            }

            owner.new TabActions().onCuratedTabSelected();
            return;
        }

        owner.new TabActions().onAllTabSelected();
    }

    /**
     * Unselect and reselect do nothing, so tapping the current tab again does not rerun its
     * action.
     */
    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
    }
}
