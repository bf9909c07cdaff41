/*
 * Opens a new AffiliateMemberFragment on top of the account management screen each time the member
 * row is tapped.
 */
package app.account;

import android.view.View;

import app.account.ui.AffiliateMemberFragment;

public final class AuthUserClickListener implements View.OnClickListener {
    public final AccountManagementFragment fragment;

    public AuthUserClickListener(AccountManagementFragment accountManagementFragment) {
        this.fragment = accountManagementFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = AccountManagementFragment.KEY_CODE;
        this.fragment.start(new AffiliateMemberFragment());
    }
}
