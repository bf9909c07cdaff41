/*
 * On confirm, closes the QR code dialog that RewardQrDialogLauncher stored on the fragment, then
 * starts redemption with the fragment's view.
 */
package app.wallet.filter;

import app.dialog.BespokeDollarQrCodeDialog;
import app.dialog.ConfirmDialog;

import kotlin.jvm.internal.Intrinsics;
import app.wallet.filter.BespokeDollarUseFragment.RedeemAction;

public final class DollarQrDismissHandler implements ConfirmDialog.ConfirmListener {
    public final BespokeDollarUseFragment fragment;
    public final RedeemAction holder;

    public DollarQrDismissHandler(RedeemAction redeemAction, BespokeDollarUseFragment bespokeDollarUseFragment) {
        this.fragment = bespokeDollarUseFragment;
        this.holder = redeemAction;
    }

    @Override
    public final void onConfirm() {
        BespokeDollarQrCodeDialog bespokeDollarQrCodeDialog = this.fragment.bespokeDollarQrCodeDialog;
        // The launcher sets this field before showing the dialog; if it is still null, an
        // UninitializedPropertyAccessException is thrown.
        if (bespokeDollarQrCodeDialog == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bespokeDollarQrCodeDialog");
            throw null;
        }
        // Dismissed before redeeming, so the QR dialog is closed by the time redemption begins.
        bespokeDollarQrCodeDialog.dismiss();
        this.holder.redeemPoints(this.fragment.requireView());
    }
}
