package app.reward;

import com.google.android.material.tabs.TabLayout;

/**
 * Maps the selected tab position to the matching ClickProxy action.
 */
public final class TabSelectedListener implements TabLayout.d_2 {
    public final RewardListFragment owner;

    public TabSelectedListener(RewardListFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void a(TabLayout.g_2 tab) {
        Integer pos = null;
        if (tab != null) {
            pos = tab.d;
        }

        RewardListFragment owner = this.owner;

        // Each tab position triggers its own action
        if (pos == null || pos != 0) {
            if (pos == null || pos != 1) {
                if (pos == null || pos != 2) {
                    return;
                }

                owner.new ClickProxy().selectThirdTab();
                return;
            }

            owner.new ClickProxy().selectSecondTab();
            return;
        }

        owner.new ClickProxy().selectFirstTab();
    }
}
