/*
 * Forwards an index chosen in a custom tab widget straight to OrderFragment.setTabIndex, with no
 * checks or mapping of the value.
 */
package app.account.ui;

import widget.OnTabIndexSelectListener;

public final class TabIndexListener implements OnTabIndexSelectListener {
    public final OrderFragment owner;

    public TabIndexListener(OrderFragment orderFragment) {
        this.owner = orderFragment;
    }

    @Override // widget.OnTabIndexSelectListener
    public final void onTabIndexSelected(int i) {
        this.owner.setTabIndex(i);
    }
}
