/*
 * Reacts to a LiveData emission on one of two fragments, chosen by the type given at construction.
 * Type 0 sends a back press to the RegisterFragment's host activity. Any other type selects the
 * second top tab of an OrderFragment, resets its segment tabs to the first entry and refreshes its
 * tabs. The emitted Boolean only signals the event; its value is not read.
 */
package app.account.ui;

import androidx.lifecycle.Observer;

import analytics.Analytics2;
import app.databinding.DineFilterBinding4;
import app.base.BaseFragment;
import com.google.android.material.tabs.TabLayout;
import kotlin.jvm.internal.Intrinsics;

public final class BackOrTabObserver
implements
    Observer
{
    public final int type;
    public final BaseFragment target;

    public BackOrTabObserver(BaseFragment baseFragment, int n) {
        this.type = n;
        this.target = baseFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        int n = this.type;
        BaseFragment baseFragment = target;
        // Case 0 has an empty body, so it leaves the switch and reaches the RegisterFragment code
        // below.
        switch (n) {
            default:
                OrderFragment claimsFragment = (OrderFragment)baseFragment;
                Boolean bl = (Boolean)obj;
                DineFilterBinding4 dineFilterBinding4 = claimsFragment.binding;
                Intrinsics.checkNotNull(dineFilterBinding4);
                TabLayout.Tab tab = dineFilterBinding4.tabLayoutTop.getTabAt(1);
                if (tab != null) {
                    tab.select();
                }
                DineFilterBinding4 dineFilterBinding42 = claimsFragment.binding;
                Intrinsics.checkNotNull(dineFilterBinding42);
                dineFilterBinding42.segmentTabs.setCurrentTab(0);
                claimsFragment.updateTabs();
                return;
            case 0:
        }
        RegisterFragment registerFragment = (RegisterFragment)baseFragment;
        Boolean bl = (Boolean)obj;
        Analytics2.AnalyticsPage screen = RegisterFragment.SCREEN;
        registerFragment.getHostActivity().onBackPressed();
    }
}
