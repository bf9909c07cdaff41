package app.wallet.filter;

import app.wallet.filter.BespokeDollarUseFragment.RedeemAction;

/**
 * Holds a redemption action together with its fragment for the QR code dialog.
 */
public final class BespokeDollarContext {
    public final BespokeDollarUseFragment fragment;
    public final RedeemAction holder;

    public BespokeDollarContext(RedeemAction redeemAction, BespokeDollarUseFragment bespokeDollarUseFragment) {
        this.fragment = bespokeDollarUseFragment;
        this.holder = redeemAction;
    }

    /**
     * Called when the QR code dialog's close button is tapped; the dialog dismisses itself and
     * nothing else needs to happen here.
     */
    public void onClickClose() {
    }
}
