/*
 * Confirm-dialog callback for CarParkingFragment: confirming pushes a new PrivilegesFragment onto
 * the fragment's navigation stack, and cancelling does nothing.
 */
package app.parking;

import app.dialog.ConfirmDialog2;
import app.privilege.PrivilegesFragment;

public final class SubmitCallback implements ConfirmDialog2.DialogCallback {
    public final CarParkingFragment fragment;

    public SubmitCallback(CarParkingFragment carParkingFragment) {
        this.fragment = carParkingFragment;
    }

    @Override
    public final void cancel() {
    }

    @Override
    public final void onConfirm() {
        this.fragment.start(PrivilegesFragment.Companion.newInstance());
    }
}
