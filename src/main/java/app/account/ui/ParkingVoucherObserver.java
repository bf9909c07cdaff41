/*
 * Observer for a MainFragment that switches the wallet view to the parking-voucher screen each
 * time the observed value is true. Null and false are ignored.
 */
package app.account.ui;

import androidx.lifecycle.Observer;

public final class ParkingVoucherObserver implements Observer {
    public final MainFragment fragment;

    public ParkingVoucherObserver(MainFragment mainFragment) {
        this.fragment = mainFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        // The cast throws ClassCastException if a non-Boolean value is emitted.
        Boolean bool = (Boolean) obj;
        MainFragment.Companion companion = MainFragment.Companion;
        if (bool != null && bool.booleanValue()) {
            this.fragment.switchWalletFragment(OrderFragment.ScreenType.PARKING_VOUCHER);
        }
    }
}
