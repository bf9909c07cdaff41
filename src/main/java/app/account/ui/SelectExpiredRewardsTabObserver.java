/*
 * On each change of the observed value, sets OrderFragment's skipTabCallback and selects the
 * fourth tab of tabLayout and the second tab of tabLayout1. It differs from
 * SelectRedeemedRewardsTabObserver only in that second index, and from ListEmptyTabObserver in
 * having no empty-list timer.
 */
package app.account.ui;

import androidx.lifecycle.Observer;

import com.google.android.material.tabs.TabLayout;

import app.databinding.DineFilterBinding;

public final class SelectExpiredRewardsTabObserver implements Observer {

    public final OrderFragment fragment;

    public SelectExpiredRewardsTabObserver(OrderFragment fragment) {
        this.fragment = fragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        Boolean bool = (Boolean) obj;
        OrderFragment claimsFragment = this.fragment;
        // The flag is set before both select calls, so each selection happens with it already
        // true.
        claimsFragment.skipTabCallback = true;
        app.databinding.DineFilterBinding4 binding = claimsFragment.binding;
        TabLayout.Tab tabAt = binding.tabLayout.getTabAt(3);
        if (tabAt != null) {
            tabAt.select();
        }
        app.databinding.DineFilterBinding4 binding2 = claimsFragment.binding;
        TabLayout.Tab tabAt2 = binding2.tabLayout1.getTabAt(1);
        if (tabAt2 != null) {
            tabAt2.select();
        }
    }
}
