package home;

import app.dialog.ConfirmDialog2;
import app.home2.HomeFragment;

/**
 * The "member id missing" message of the home screen's bespoke dollars tile: closing it only
 * closes the dialog, and the tile can be tapped again.
 */
public final class MemberIdFailCallback implements ConfirmDialog2.DialogCallback {
    public final HomeFragment homeFragment;

    public MemberIdFailCallback(HomeFragment homeFragment) {
        this.homeFragment = homeFragment;
    }

    @Override
    public void onConfirm() {
    }

    @Override
    public void cancel() {
    }
}
