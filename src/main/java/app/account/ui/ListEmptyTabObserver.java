/*
 * Observes a Boolean LiveData for OrderFragment. On each change it selects the fourth tab of
 * tabLayout and the first tab of tabLayout1, then starts or restarts a countdown timer if the
 * fragment's list is loaded and empty.
 */
package app.account.ui;

import android.os.CountDownTimer;

import androidx.lifecycle.Observer;

import com.google.android.material.tabs.TabLayout;

import java.util.List;

import app.databinding.DineFilterBinding;

public final class ListEmptyTabObserver implements Observer {

    public final OrderFragment fragment;

    public ListEmptyTabObserver(OrderFragment fragment) {
        this.fragment = fragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        Boolean bool = (Boolean) obj;
        OrderFragment claimsFragment = this.fragment;
        // skipTabCallback is set to true before the selections below, because these selections
        // come from code rather than from a tap.
        claimsFragment.skipTabCallback = true;
        app.databinding.DineFilterBinding4 binding = claimsFragment.binding;
        TabLayout.Tab tabAt = binding.tabLayout.getTabAt(3);
        // getTabAt returns null when the layout has fewer tabs than the index, so the selection is
        // skipped instead of throwing.
        if (tabAt != null) {
            tabAt.select();
        }
        app.databinding.DineFilterBinding4 binding2 = claimsFragment.binding;
        TabLayout.Tab tabAt2 = binding2.tabLayout1.getTabAt(0);
        if (tabAt2 != null) {
            tabAt2.select();
        }
        List list = (List) claimsFragment.getListViewModel().getList().getValue();
        // A null list, meaning no value yet, starts no timer; only a loaded, empty list does.
        if (list != null && list.isEmpty()) {
            // The fragment keeps one timer and reuses it. The first empty result creates and
            // starts it; later ones cancel and restart it, so the countdown begins again from full
            // length.
            if (claimsFragment.countDownTimer == null) {
                ThirdResendCountDownTimer thirdResendCountDownTimer = new ThirdResendCountDownTimer(claimsFragment);
                claimsFragment.countDownTimer = thirdResendCountDownTimer;
                thirdResendCountDownTimer.start();
                return;
            }
            CountDownTimer resendCountDownTimer = claimsFragment.countDownTimer;
            resendCountDownTimer.cancel();
            resendCountDownTimer.start();
        }
    }
}
