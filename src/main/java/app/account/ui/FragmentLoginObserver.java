/*
 * LiveData observer for the account settings screen. When it receives true, it asks the account
 * view model to fetch the account, scoped to the host fragment's view lifecycle, with
 * ProfileUpdateHandler (mode 1) and AccountResultHandler as result handlers. False is ignored.
 */
package app.account.ui;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import app.viewmodel.ProfileCodeViewModel;
import kotlin.jvm.internal.Intrinsics;

public final class FragmentLoginObserver implements Observer<Boolean> {
    public final AccountSettingsFragment fragment;

    public FragmentLoginObserver(AccountSettingsFragment accountSettingsFragment) {
        this.fragment = accountSettingsFragment;
    }

    @Override
    public final void onChanged(final Boolean obj) {
        // Auto-unboxing throws NullPointerException if a null value is ever posted to the observed
        // LiveData.
        final boolean value = obj;
        int i = AccountSettingsFragment.DEFAULT_MODE;
        if (value) {
            final AccountSettingsFragment fragment2 = this.fragment;
            ProfileCodeViewModel fetchAccount = fragment2.getAccountViewModel();
            LifecycleOwner viewLifecycleOwner = fragment2.getHostFragment().getViewLifecycleOwner();
            Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "getViewLifecycleOwner(...)");
            fetchAccount.fetchAccount(viewLifecycleOwner, fragment2.getHostActivity(), new ProfileUpdateHandler(fragment2, 1), new AccountResultHandler());
        }
    }
}
