/*
 * Runs one of two navigation steps chosen by kind, on a target held as Object: kind 0 shows
 * MainActivity's initial fragment, and any other kind presses back on the host activity of an
 * UpdatePhoneFragment.
 */
package app.callback;

import com.melbelix.app.activity.MainActivity;

import app.base.BaseFragment;
import kotlin.jvm.functions.Function0;
import app.account.ui.UpdatePhoneFragment;
import kotlin.Unit;

public final class NavigationAction implements Function0<Unit> {
    public final int kind;
    public final Object target;

    public NavigationAction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Unit invoke() {
        int kind1 = kind;
        Object target = this.target;

        // The target must match the kind; a MainActivity passed with a nonzero kind, or the
        // reverse, fails the cast with ClassCastException.
        switch (kind1) {
            case 0: {
                MainActivity activity = (MainActivity) target;
                int defaultState = MainActivity.DEFAULT_STATE;
                activity.showInitialFragment();
                return Unit.INSTANCE;
            }
            default: {
                BaseFragment fragment = (UpdatePhoneFragment) target;
                int defaultFlag = UpdatePhoneFragment.DEFAULT_FLAG;
                fragment.getHostActivity().onBackPressed();
                return Unit.INSTANCE;
            }
        }
    }
}
