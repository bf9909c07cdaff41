/*
 * Back-navigation callback for code that expects a Kotlin Function0, so the screen's back control
 * goes through the host activity's own back handling.
 */
package app.wallet.filter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Back action for BespokeDollarsMoreInfoFragment. It calls onBackPressed on what getHostActivity() returns, then
 * returns Unit.
 */
public final class BackPressAction implements Function0 {
    /**
     * Held for the callback's lifetime. The host activity is looked up each time the callback
     * runs, not when this object is built.
     */
    public final BespokeDollarsMoreInfoFragment fragment;

    public BackPressAction(BespokeDollarsMoreInfoFragment bespokeDollarsMoreInfoFragment) {
        this.fragment = bespokeDollarsMoreInfoFragment;
    }

    @Override
    public final Object invoke() {
        return goBack(this.fragment);
    }

    private static Unit goBack(BespokeDollarsMoreInfoFragment bespokeDollarsMoreInfoFragment) {
        bespokeDollarsMoreInfoFragment.getHostActivity().onBackPressed();
        return Unit.INSTANCE;
    }
}
