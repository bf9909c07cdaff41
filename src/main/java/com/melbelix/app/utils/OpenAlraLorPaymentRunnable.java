/*
 * Carries one MainFragment so the payment screen can be pushed later through Runnable.run; the
 * push uses SupportFragment.start, which places the new fragment on top of that fragment's stack.
 */
package com.melbelix.app.utils;

import android.os.Bundle;

import com.melbelix.app.fragment.alralor.AlraLorPaymentFragment;

import app.account.ui.MainFragment;
import me.yokeyword.fragmentation.SupportFragment;

/**
 * Opens AlraLorPaymentFragment with an empty argument bundle. A null callback makes run() do
 * nothing.
 */
public final class OpenAlraLorPaymentRunnable implements Runnable {
    @Override
    public final void run() {
        SupportFragment navigator = this.callback;
        if (navigator != null) {
            AlraLorPaymentFragment.Companion companion = AlraLorPaymentFragment.Companion;
            Bundle bundle = new Bundle();
            AlraLorPaymentFragment fragment = new AlraLorPaymentFragment();
            // The arguments are set even though they are empty, so getArguments in the new
            // fragment returns a bundle.
            fragment.setArguments(bundle);
            navigator.start(fragment);
        }
    }

    public final MainFragment callback;

    public OpenAlraLorPaymentRunnable(MainFragment callback) {
        this.callback = callback;
    }
}
