/*
 * Deferred navigation: run pushes a new CarParkingFragment, with an empty argument bundle, on top
 * of the stored MainFragment, and does nothing when that reference is null.
 */
package com.melbelix.app.utils;

import android.os.Bundle;

import app.account.ui.MainFragment;
import me.yokeyword.fragmentation.SupportFragment;
import app.parking.CarParkingFragment;

public final class OpenFragmentRunnable implements Runnable {
    @Override
    public final void run() {
        SupportFragment navigator = this.callback;
        if (navigator != null) {
            CarParkingFragment.Companion companion = CarParkingFragment.Companion;
            Bundle bundle = new Bundle();
            CarParkingFragment fragment = new CarParkingFragment();
            // The bundle is empty but set, so the fragment's getArguments is non-null.
            fragment.setArguments(bundle);
            navigator.start(fragment);
        }
    }

    public final MainFragment callback;

    public OpenFragmentRunnable(MainFragment callback) {
        this.callback = callback;
    }
}
