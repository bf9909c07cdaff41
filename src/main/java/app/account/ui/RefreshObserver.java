/*
 * Observer that, on every change, submits the given RegisterThreeFragment's registration through a
 * new RegisterActions inner instance. The emitted value does not affect the call, so null or false
 * also trigger a submission.
 */
package app.account.ui;

import androidx.lifecycle.Observer;

public final class RefreshObserver implements Observer {
    public final RegisterThreeFragment owner;

    public RefreshObserver(RegisterThreeFragment registerThreeFragment) {
        this.owner = registerThreeFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        Boolean bool = (Boolean) obj;
        int i = RegisterThreeFragment.ZERO_INT;
        Boolean bool2 = Boolean.TRUE;
        // Both arguments are fixed: Boolean.TRUE and true.
        this.owner.new RegisterActions().submitRegistration(bool2, true);
    }
}
