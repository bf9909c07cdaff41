/*
 * Passes the position of a selected TabLayout tab to OrderFragment.selectTab. Unselect and
 * reselect events are ignored, so tapping the current tab does nothing.
 */
package app.account.ui;

import com.google.android.material.tabs.TabLayout;

public final class TabPositionSelectedListener implements TabLayout.OnTabSelectedListener {
    public final OrderFragment owner;

    public TabPositionSelectedListener(OrderFragment orderFragment) {
        this.owner = orderFragment;
    }

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        // A null tab is treated as position 0.
        int i = tab != null ? tab.getPosition() : 0;
        this.owner.selectTab(i);
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
    }
}
