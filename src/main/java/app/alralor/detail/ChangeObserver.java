/*
 * One Boolean LiveData observer shared by two screens, with kind choosing the branch. Kind 0
 * treats the target as a request list and may reload its rejected transactions. Any other kind
 * treats the target as a member-dollars screen and reloads member data. The target's actual type
 * must match the kind, or the cast throws.
 */
package app.alralor.detail;

import androidx.lifecycle.Observer;

import app.wallet.filter.BespokeDollarsFragment;

import app.base.BaseFragment;

public final class ChangeObserver implements Observer<Boolean> {
    public final int kind;
    public final BaseFragment target;

    public ChangeObserver(BaseFragment baseFragment, int kind) {
        this.kind = kind;
        target = baseFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Boolean obj) {
        int i = kind;
        BaseFragment baseFragment = target;
        switch (i) {
            case 0:
                RequestListFragment requestListFragment = (RequestListFragment) baseFragment;
                // The emitted value is ignored here. The reload runs only when the view is ready
                // and the rejected tab is selected, and false is passed as the second argument.
                if (requestListFragment.viewReady && requestListFragment.rejectedSelected) {
                    requestListFragment.loadTransactions("Rejected", false);
                    return;
                }
                return;
            default:
                BespokeDollarsFragment bespokeDollarsFragment = (BespokeDollarsFragment) baseFragment;
                Boolean bool2 = obj;
                BespokeDollarsFragment.Companion companion = BespokeDollarsFragment.Companion;
                // Only a true value triggers the reload and false does nothing. A null value would
                // throw when unboxed.
                if (bool2.booleanValue()) {
                    bespokeDollarsFragment.loadMemberData();
                    return;
                }
                return;
        }
    }
}
