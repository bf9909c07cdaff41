/*
 * Turns TabLayout selections into calls on a ShopTabCallbacks bound to the host ShopListFragment,
 * so positions 0, 1 and 2 switch what the shop list shows; unselect and reselect events are
 * ignored.
 */
package app.shop.filter;

import com.google.android.material.tabs.TabLayout;
import hc.ShopListFragment;

public final class TabSelectListener implements TabLayout.OnTabSelectedListener {
    /**
     * Fragment whose inner ShopTabCallbacks class runs each tab's action; set once in the
     * constructor.
     */
    public final ShopListFragment host;

    public TabSelectListener(ShopListFragment host) {
        this.host = host;
    }

    /**
     * Reads tab.getPosition() and runs showAll for 0, showFavorite for 1 and showCurated for 2. A null tab or
     * any other value does nothing.
     */
    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        Integer position;
        if (tab != null) {
            position = Integer.valueOf(tab.getPosition());
        } else {
            position = null;
        }
        ShopListFragment shopListFragment = this.host;
        if (position != null && position.intValue() == 0) {
            // A new inner instance is built on each selection, so no callback object is kept
            // between selections.
            shopListFragment.new ShopTabCallbacks().showAllTab();
        } else if (position != null && position.intValue() == 1) {
            shopListFragment.new ShopTabCallbacks().showFavoriteTab();
        } else if (position != null && position.intValue() == 2) {
            shopListFragment.new ShopTabCallbacks().showCuratedTab();
        }
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
    }

    /**
     * Only onTabSelected acts, so tapping the already selected tab does not rerun its action.
     */
    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
    }
}
