/*
 * Kotlin callback that, when run, reports one claim item to the voucher adapter's listener as a
 * voucher click.
 */
package app.home;

import com.melbelix.baselib.bean.wallet.ClaimItemBean;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class ClaimSubmitAction implements Function0<Unit> {
    public final ParkingVoucherAdapter inner;
    public final ClaimItemBean it;

    public ClaimSubmitAction(ClaimItemBean claimItemBean, ParkingVoucherAdapter baseScreenFragment) {
        this.it = claimItemBean;
        this.inner = baseScreenFragment;
    }

    @Override
    public final Unit invoke() {
        ClaimItemBean claimItemBean = this.it;
        // A null item makes the call a no-op, so the listener is never called with null; Unit is
        // returned either way.
        if (claimItemBean != null) {
            this.inner.listener.onVoucherClick(claimItemBean);
        }
        return Unit.INSTANCE;
    }
}
