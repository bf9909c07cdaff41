/*
 * Dispatches a LiveData emission to one of three fragments, chosen by the type given at
 * construction. Type 0 moves an OrderFragment to its third top tab and first bottom tab. When that
 * fragment's list value is non-null and empty, it also starts a 1.5 second timer that later
 * selects tab 0. Type 1 tells a ParkingVouchersFragment to show its rewards. Any other type writes
 * the emitted string, formatted as an amount, into HomeFragment's first amount text.
 */
package app.account.ui;

import android.os.CountDownTimer;

import androidx.lifecycle.Observer;

import app.databinding.DineFilterBinding4;
import app.databinding.HomeBinding;
import app.device.AppHelpersKt;
import app.home2.HomeFragment;
import app.parking.ParkingVouchersFragment;
import app.base.BaseFragment;
import com.google.android.material.tabs.TabLayout;

import java.util.Collection;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ListTabObserver
implements
    Observer<Object>
{
    public final int type;
    public final BaseFragment target;

    public ListTabObserver(BaseFragment baseFragment, int n) {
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
                String string = (String)obj;
                HomeBinding homeBinding = homeFragment.binding;
                Intrinsics.checkNotNull(homeBinding);
                String string2 = AppHelpersKt.formatAmount(string);
                homeBinding.amountText1.setText(string2);
                return;
            case 1:
                ParkingVouchersFragment parkingVouchersFragment = (ParkingVouchersFragment)baseFragment;
                Boolean bl = (Boolean)obj;
                parkingVouchersFragment.new VoucherRefreshHandler().showRewards();
                return;
            // Case 0 has no body, so it exits the switch and falls to the OrderFragment code
            // below.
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
        TabLayout.Tab tab2 = dineFilterBinding42.tabLayoutBottom.getTabAt(0);
        if (tab2 != null) {
            tab2.select();
        }
        Collection collection = (List)claimsFragment.getViewModel().getList().getValue();
        // A null list value skips the timer; only a non-null, empty list starts it.
        if (collection != null && collection.isEmpty()) {
            CountDownTimer countDownTimer = claimsFragment.countDownTimer;
            // The timer is created once and stored on the fragment, so later empty emissions
            // restart the same instance instead of creating another.
            if (countDownTimer == null) {
                claimsFragment.countDownTimer = countDownTimer = new SecondResendCountDownTimer(claimsFragment);
                countDownTimer.start();
                return;
            }
            countDownTimer.start();
        }
    }
}
