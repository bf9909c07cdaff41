package home;

import app.dialog.ConfirmDialog2;
import app.home2.HomeFragment;
import app.privilege.PrivilegesFragment;

/**
 * The bespoke dollars popup of the home screen (a ConfirmDialog2): its "my privileges" button
 * opens the privileges.
 */
public final class BespokePopupCallback implements ConfirmDialog2.DialogCallback {
    public final HomeFragment homeFragment;

    public BespokePopupCallback(HomeFragment homeFragment) {
        this.homeFragment = homeFragment;
    }

    @Override
    public void onConfirm() {
        homeFragment.mainFragment.start(PrivilegesFragment.Companion.newInstance());
    }

    /** The dismiss button only closes the popup. */
    @Override
    public void cancel() {
    }
}
