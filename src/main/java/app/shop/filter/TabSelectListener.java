package app.shop.filter;

import com.google.android.material.tabs.TabLayout;

public final class TabSelectListener implements TabLayout.d_2 {
    public final ShopListFragment host;

    public TabSelectListener(ShopListFragment host) {
        this.host = host;
    }

    /**
     * Reads tab.d and runs showAll for 0, showFavorite for 1 and showCurated for 2. A null tab or
     * any other value does nothing.
     */
    @Override
    public final void a(TabLayout.g_2 tab) {
        Integer position;
        if (tab != null) {
            position = Integer.valueOf(tab.d);
        } else {
            position = null;
        }
        ShopListFragment shopListFragment = this.host;
        if (position != null && position.intValue() == 0) {
            // Each selection creates a fresh TabActions on the host.
            shopListFragment.new TabActions().showAll();
        } else if (position != null && position.intValue() == 1) {
            shopListFragment.new TabActions().showFavorite();
        } else if (position != null && position.intValue() == 2) {
            shopListFragment.new TabActions().showCurated();
        }
    }
}
