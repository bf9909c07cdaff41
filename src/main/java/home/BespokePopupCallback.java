package home;

import app.dialog.ConfirmDialog;
import app.home2.HomeFragment;
import app.privilege.PrivilegesFragment;

/**
 * The bespoke dollars popup of the home screen: its "my privileges" button opens the privileges.
 */
public final class BespokePopupCallback implements ConfirmDialog.ConfirmListener {
    public final HomeFragment homeFragment;

    public BespokePopupCallback(HomeFragment homeFragment) {
        this.homeFragment = homeFragment;
    }

    @Override
    public void onConfirm() {
        homeFragment.mainFragment.start(PrivilegesFragment.Companion.newInstance());
    }
}
