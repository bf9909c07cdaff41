/*
 * Passes each emitted flag to the account-settings fragment's PIPL consent update. A false value
 * first clears the fragment's pendingUpdate flag.
 */
package app.account.ui;

import androidx.lifecycle.Observer;

public final class BooleanObserver implements Observer<Boolean> {

    public final AccountSettingsFragment viewModel;

    public BooleanObserver(AccountSettingsFragment fragment) {
        this.viewModel = fragment;
    }

    @Override
    public void onChanged(Boolean it) {
        int mode = AccountSettingsFragment.DEFAULT_MODE;
        // Auto-unboxing means a null emission throws NullPointerException here.
        boolean flag = it;
        AccountSettingsFragment fragment = this.viewModel;
        if (flag) {
            fragment.updateChinaPIPLConsent(Boolean.TRUE);
            return;
        }
        fragment.pendingUpdate = false;
        fragment.updateChinaPIPLConsent(Boolean.FALSE);
    }
}
