/*
 * On any emission of a LiveData Boolean, whose value is unused, sets skipTabCallback and selects
 * main tab 5 and then secondary tab 1. BalanceObserver follows the same path but selects secondary
 * tab 0.
 */
package app.account.ui;

import androidx.lifecycle.Observer;

import com.google.android.material.tabs.TabLayout;

import kotlin.jvm.internal.Intrinsics;

public final class TabSecondObserver implements Observer {
    public final OrderFragment owner;

    public TabSecondObserver(OrderFragment orderFragment) {
        this.owner = orderFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        Boolean it = (Boolean) obj;
        OrderFragment orderFragment = this.owner;
        // Set before select(), because TabLayout reports the selection to MainTabSelectedListener
        // during that call.
        orderFragment.skipTabCallback = true;
        Intrinsics.checkNotNull(orderFragment.binding);
        TabLayout.Tab tabAt = orderFragment.binding.tabLayout.getTabAt(5);
        if (tabAt != null) {
            tabAt.select();
        }
        Intrinsics.checkNotNull(orderFragment.binding);
        // getTabAt returns null if the secondary layout has fewer than two tabs, and the step is
        // then skipped.
        TabLayout.Tab tabAt2 = orderFragment.binding.secondaryTabs.getTabAt(1);
        if (tabAt2 != null) {
            tabAt2.select();
        }
    }
}
