package app.account.ui;

import com.google.android.material.tabs.TabLayout;

public final class TabPositionSelectedListener implements TabLayout.d_2 {
    public final OrderFragment owner;

    public TabPositionSelectedListener(OrderFragment orderFragment) {
        this.owner = orderFragment;
    }

    @Override
    public final void a(TabLayout.Tab tab) {
        int i = tab != null ? tab.getPosition() : 0;
        this.owner.selectTab(i);
    }
}
