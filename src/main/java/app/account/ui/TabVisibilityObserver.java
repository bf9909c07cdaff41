/*
 * Reacts to a LiveData emission according to its type. Type 0 moves an OrderFragment to its third
 * top tab and second bottom tab. Any other type reloads HomeFragment's user state when the emitted
 * Boolean is true.
 */
package app.account.ui;

import androidx.lifecycle.Observer;

import app.databinding.DineFilterBinding4;
import app.home2.HomeFragment;
import app.base.BaseFragment;
import com.google.android.material.tabs.TabLayout;
import kotlin.jvm.internal.Intrinsics;

public final class TabVisibilityObserver
implements
    Observer
{
    public final int type;
    public final BaseFragment target;

    public TabVisibilityObserver(BaseFragment baseFragment, int n) {
        this.type = n;
        this.target = baseFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        int n = this.type;
        BaseFragment baseFragment = target;
        switch (n) {
            default:
                HomeFragment homeFragment = (HomeFragment)baseFragment;
                Boolean bl = (Boolean)obj;
                HomeFragment.Companion companion = HomeFragment.Companion;
                // A null Boolean counts as false, so only an explicit true triggers loadUserState.
                boolean bl3 = bl != null ? bl.booleanValue() : false;
                if (!bl3) return;
                homeFragment.loadUserState();
                return;
            // Case 0 has no body and exits the switch into the OrderFragment code below.
            case 0:
        }
        OrderFragment claimsFragment = (OrderFragment)baseFragment;
        Boolean bl = (Boolean)obj;
        DineFilterBinding4 dineFilterBinding4 = claimsFragment.binding;
        Intrinsics.checkNotNull(dineFilterBinding4);
        TabLayout.Tab tab = dineFilterBinding4.tabLayoutTop.getTabAt(2);
        if (tab != null) {
            tab.select();
        }
        DineFilterBinding4 dineFilterBinding42 = claimsFragment.binding;
        Intrinsics.checkNotNull(dineFilterBinding42);
        // ListTabObserver picks bottom tab 0 for the same top tab, while this observer selects
        // bottom tab 1.
        TabLayout.Tab tab2 = dineFilterBinding42.tabLayoutBottom.getTabAt(1);
        if (tab2 != null) {
            tab2.select();
        }
    }
}
