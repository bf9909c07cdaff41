/*
 * Performs one of two actions chosen by kind: kind 0 makes the top bar of a PersonalInfoFragment
 * focusable, any other kind presses back on the host activity of an
 * EditParkingReservationFragment.
 */
package app.account.ui;

import app.databinding.FormBinding;
import app.parking.EditParkingReservationFragment;
import app.base.BaseFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class FocusAction implements Function0<Unit> {
    public final int kind;
    /**
     * Cast to the fragment type the kind expects, so a target of the other type throws
     * ClassCastException.
     */
    public final BaseFragment target;

    public FocusAction(BaseFragment baseFragment, int n) {
        this.kind = n;
        this.target = baseFragment;
    }

    @Override
    public final Unit invoke() {
        switch (this.kind) {
            default: {
                BaseFragment editParkingReservationFragment = (EditParkingReservationFragment)this.target;
                int n = EditParkingReservationFragment.INITIAL_INDEX;
                editParkingReservationFragment.getHostActivity().onBackPressed();
                return Unit.INSTANCE;
            }
            // Kind 0 leaves the switch and runs the focus step below; the fragment's binding must
            // be set by then or checkNotNull throws.
            case 0: 
        }
        PersonalInfoFragment personalInfoFragment = (PersonalInfoFragment)this.target;
        FormBinding formBinding = personalInfoFragment.binding;
        Intrinsics.checkNotNull(formBinding);
        formBinding.topBar.setFocusable(true);
        return Unit.INSTANCE;
    }
}
