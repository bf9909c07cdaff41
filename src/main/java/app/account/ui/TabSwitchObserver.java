/*
 * Reacts to a LiveData emission according to its type. Type 0 moves an OrderFragment to its sixth
 * top tab and third bottom tab. Any other type sends a back press to a
 * ParkingVoucherListFragment's host activity.
 */
package app.account.ui;

import androidx.lifecycle.Observer;

import app.databinding.DineFilterBinding4;
import app.parking.ParkingVoucherListFragment;
import app.base.BaseFragment;
import com.google.android.material.tabs.TabLayout;
import kotlin.jvm.internal.Intrinsics;

public final class TabSwitchObserver
implements
    Observer<Object>
{
    public final int type;
    public final BaseFragment target;

    public TabSwitchObserver(BaseFragment baseFragment, int n) {
        this.type = n;
        this.target = baseFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        int n = this.type;
        BaseFragment baseFragment = target;
        switch (n) {
            default:
                BaseFragment parkingVoucherListFragment = (ParkingVoucherListFragment)baseFragment;
                Boolean bl = (Boolean)obj;
                parkingVoucherListFragment.getHostActivity().onBackPressed();
                return;
            case 0:
        }
        OrderFragment claimsFragment = (OrderFragment)baseFragment;
        Boolean bl = (Boolean)obj;
        // The skipTabCallback flag is raised before the tab selections below, and this observer
        // leaves it set.
        claimsFragment.skipTabCallback = true;
        DineFilterBinding4 dineFilterBinding4 = claimsFragment.binding;
        Intrinsics.checkNotNull(dineFilterBinding4);
        // getTabAt returns null for an index past the last tab, so a layout with fewer than six
        // top tabs skips this selection.
        TabLayout.Tab tab = dineFilterBinding4.tabLayoutTop.getTabAt(5);
        if (tab != null) {
            tab.select();
        }
        DineFilterBinding4 dineFilterBinding42 = claimsFragment.binding;
        Intrinsics.checkNotNull(dineFilterBinding42);
        TabLayout.Tab tab2 = dineFilterBinding42.tabLayoutBottom.getTabAt(2);
        if (tab2 != null) {
            tab2.select();
        }
    }
}
