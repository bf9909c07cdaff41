/*
 * Reacts to any emission of a LiveData Boolean on OrderFragment; the value itself is never read.
 * It moves the main tabs to position 5 and the secondary tabs to position 0. If the order list is
 * already loaded and empty, it also starts a countdown.
 */
package app.account.ui;

import android.os.CountDownTimer;

import androidx.lifecycle.Observer;

import com.google.android.material.tabs.TabLayout;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class BalanceObserver implements Observer {
    public final OrderFragment owner;

    public BalanceObserver(OrderFragment orderFragment) {
        this.owner = orderFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        Boolean it = (Boolean) obj;
        OrderFragment orderFragment = this.owner;
        // Set before selecting tab 5 so MainTabSelectedListener treats the selection as
        // programmatic, calls showTab5(true) and clears the flag.
        orderFragment.skipTabCallback = true;
        Intrinsics.checkNotNull(orderFragment.binding);
        // getTabAt returns null when the layout has fewer than six tabs, and the selection is then
        // skipped.
        TabLayout.Tab tabAt = orderFragment.binding.tabLayout.getTabAt(5);
        if (tabAt != null) {
            tabAt.select();
        }
        Intrinsics.checkNotNull(orderFragment.binding);
        TabLayout.Tab tabAt2 = orderFragment.binding.secondaryTabs.getTabAt(0);
        if (tabAt2 != null) {
            tabAt2.select();
        }
        List<Object> list = (List) orderFragment.getOrderViewModel().getList().getValue();
        // A null list, meaning no value yet, skips the timer; only a loaded empty list starts it.
        if (list != null && list.isEmpty()) {
            CountDownTimer countDownTimer = orderFragment.countDownTimer;
            // The timer is created once on first need and stored on the fragment, and later
            // emissions restart that same instance.
            if (countDownTimer == null) {
                (orderFragment.countDownTimer = new ResendCountDownTimer(orderFragment)).start();
                return;
            }
            countDownTimer.start();
        }
    }
}
