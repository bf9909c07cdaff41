/*
 * Maps the list screen's tab selection to DineListFragment actions. Positions 0, 1 and 2 show the
 * restaurant, recent and favourite tabs.
 */
package app.dine;

import com.google.android.material.tabs.TabLayout;

public final class DineTabSelectedListener implements TabLayout.OnTabSelectedListener {

    public final DineListFragment fragment;

    public DineTabSelectedListener(DineListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        Integer position;
        // A null tab leaves position null, and the method then returns without doing anything.
        if(tab!=null){
            position = tab.getPosition();
        }else{
            position=null;
        }

        DineListFragment owner = this.fragment;
        if(position==null){
            return;
        }

        // A fresh DineTabActions inner instance is made for each selection. Positions beyond 2 are
        // ignored.
        if(position==0){
            (owner.new DineTabActions()).showRestaurantTab();
        } else if(position==1){
            (owner.new DineTabActions()).showRecentTab();
        } else if(position==2){
            (owner.new DineTabActions()).showFavoriteTab();
        }

    }

    /**
     * Unselect and reselect do nothing, so tapping the current tab again does not refresh it.
     */
    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
    }
}
