/*
 * Routes a main TabLayout selection on OrderFragment to the matching showTab method for positions
 * 0 to 5 and records the position in currentTab. For positions 3 and 5 it also consumes the
 * skipTabCallback flag that observers set before they select a tab in code.
 */
package app.account.ui;

import com.google.android.material.tabs.TabLayout;

public final class MainTabSelectedListener implements TabLayout.OnTabSelectedListener {
    public final OrderFragment owner;

    public MainTabSelectedListener(OrderFragment orderFragment) {
        this.owner = orderFragment;
    }

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        // A null tab leaves valueOf null, so no branch matches and nothing changes; positions
        // above 5 are ignored the same way.
        Integer valueOf = tab != null ? Integer.valueOf(tab.getPosition()) : null;
        OrderFragment orderFragment = this.owner;
        if (valueOf != null && valueOf.intValue() == 0) {
            orderFragment.currentTab = 0;
            orderFragment.showTab0();
            return;
        }
        if (valueOf != null && valueOf.intValue() == 1) {
            orderFragment.currentTab = 1;
            orderFragment.showTab1();
            return;
        }
        if (valueOf != null && valueOf.intValue() == 2) {
            orderFragment.currentTab = 2;
            orderFragment.showTab2();
            return;
        }
        if (valueOf != null && valueOf.intValue() == 3) {
            orderFragment.currentTab = 3;
            // After an observer-driven selection, showTab3 gets true and the flag is cleared, so
            // the next user tap passes false.
            if (orderFragment.skipTabCallback) {
                orderFragment.showTab3(true);
                orderFragment.skipTabCallback = false;
                return;
            } else {
                orderFragment.showTab3(false);
                return;
            }
        }
        if (valueOf != null && valueOf.intValue() == 4) {
            orderFragment.currentTab = 4;
            orderFragment.showTab4();
        } else if (valueOf != null && valueOf.intValue() == 5) {
            orderFragment.currentTab = 5;
            if (orderFragment.skipTabCallback) {
                orderFragment.showTab5(true);
                orderFragment.skipTabCallback = false;
            } else {
                // Position 5 clears the flag on both paths, so it is always false after a
                // position-5 selection; position 3 clears it only on the true path.
                orderFragment.skipTabCallback = false;
                orderFragment.showTab5(false);
            }
        }
    }

    /**
     * Unselect and reselect are ignored, so tapping the current tab again does not rerun its
     * showTab method.
     */
    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
    }
}
