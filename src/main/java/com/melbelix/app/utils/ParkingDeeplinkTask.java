/*
 * Runs after DeeplinkHandler pops back to MainFragment for a "/home/parking" link. A stored
 * account under "user_info" opens the parking booking form; otherwise the login screen opens. A
 * null fragment means nothing opens in either case.
 */
package com.melbelix.app.utils;

import android.os.Bundle;

import com.melbelix.baselib.bean.AccountBean;

import extensions.ObjectUtils;

import app.account.ui.LoginRegisterFragment;
import app.account.ui.MainFragment;

import me.yokeyword.fragmentation.SupportFragment;

import app.parking.BookingFormFragment;

public final class ParkingDeeplinkTask implements Runnable {
    public final MainFragment mainFragment;

    public ParkingDeeplinkTask(MainFragment mainFragment) {
        this.mainFragment = mainFragment;
    }

    @Override
    public final void run() {
        // The login state is read when the task runs after the pop, not when the link arrived.
        if (ObjectUtils.isNotNull(SharedPrefsHelper.loadValue(AccountBean.class, "user_info"))) {
            SupportFragment mainFragment2 = this.mainFragment;
            if (mainFragment2 != null) {
                // The booking form is given an empty Bundle as its arguments.
                Bundle bundle = new Bundle();
                BookingFormFragment bookingFormFragment = new BookingFormFragment();
                bookingFormFragment.setArguments(bundle);
                mainFragment2.start(bookingFormFragment);
                return;
            }
            return;
        }
        SupportFragment mainFragment3 = this.mainFragment;
        if (mainFragment3 != null) {
            mainFragment3.start(LoginRegisterFragment.Factory.create());
        }
    }
}
