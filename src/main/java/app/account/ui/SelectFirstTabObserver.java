/*
 * Observes a LiveData value for OrderFragment. On each change, whatever the Boolean value is, it
 * selects the first tab and then refreshes the tabs.
 */
package app.account.ui;

import androidx.lifecycle.Observer;

import app.databinding.DineFilterBinding4;
import com.google.android.material.tabs.TabLayout;
import kotlin.jvm.internal.Intrinsics;

/**
 * Selects the first tab of OrderFragment and refreshes its tabs when the observed value changes.
 */
public final class SelectFirstTabObserver implements Observer {
    public final OrderFragment fragment;

    public SelectFirstTabObserver(OrderFragment orderFragment) {
        this.fragment = orderFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        // The cast fails if the observed value is not a Boolean.
        Boolean bool = (Boolean) obj;
        OrderFragment orderFragment = this.fragment;
        DineFilterBinding4 dineFilterBinding4 = orderFragment.binding;
        Intrinsics.checkNotNull(dineFilterBinding4);
        TabLayout.Tab tab = dineFilterBinding4.tabLayout.getTabAt(0);
        // With no tabs, selection is skipped but refreshTabs still runs.
        if (tab != null) {
            tab.select();
        }
        orderFragment.refreshTabs();
    }

}
