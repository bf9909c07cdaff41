/*
 * Pushes a new WithdrawAccountFragment, with an empty arguments Bundle, each time the withdraw row
 * is tapped.
 */
package app.account;

import android.os.Bundle;
import android.view.View;

public final class WithdrawClickListener implements View.OnClickListener {
    public final AccountManagementFragment fragment;

    public WithdrawClickListener(AccountManagementFragment accountManagementFragment) {
        this.fragment = accountManagementFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = AccountManagementFragment.KEY_CODE;
        // The Bundle carries no keys, but it makes the new fragment's arguments non-null.
        Bundle bundle = new Bundle();
        WithdrawAccountFragment withdrawAccountFragment = new WithdrawAccountFragment();
        withdrawAccountFragment.setArguments(bundle);
        this.fragment.start(withdrawAccountFragment);
    }
}
