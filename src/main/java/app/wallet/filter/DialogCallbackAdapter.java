/*
 * Connects a ConfirmDialog2's two buttons to the redeem screen. Confirming starts redemption on
 * the fragment's root view, and cancelling navigates back through the host activity.
 */
package app.wallet.filter;

import app.dialog.ConfirmDialog2;
import app.wallet.filter.BespokeDollarUseFragment.RedeemAction;

public final class DialogCallbackAdapter implements ConfirmDialog2.DialogCallback {
    public final RedeemAction holder;
    public final BespokeDollarUseFragment fragment;

    public DialogCallbackAdapter(RedeemAction redeemAction, BespokeDollarUseFragment bespokeDollarUseFragment) {
        this.holder = redeemAction;
        this.fragment = bespokeDollarUseFragment;
    }

    @Override
    public final void onConfirm() {
        // requireView throws IllegalStateException if the fragment has no view when the dialog is
        // confirmed.
        this.holder.redeemPoints(this.fragment.requireView());
    }

    @Override
    public final void cancel() {
        this.fragment.getHostActivity().onBackPressed();
    }
}
