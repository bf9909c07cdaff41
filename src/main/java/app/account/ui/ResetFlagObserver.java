/*
 * Clears the account-settings fragment's pendingUpdate flag on every emission, whatever the value,
 * including null.
 */
package app.account.ui;

import androidx.lifecycle.Observer;

public final class ResetFlagObserver implements Observer<Boolean> {

    public final AccountSettingsFragment viewModel;

    public ResetFlagObserver(AccountSettingsFragment fragment) {
        this.viewModel = fragment;
    }

    @Override
    public void onChanged(Boolean it) {
        this.viewModel.pendingUpdate = false;
    }
}
