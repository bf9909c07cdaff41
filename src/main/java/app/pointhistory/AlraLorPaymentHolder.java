package app.pointhistory;

import com.melbelix.app.fragment.alralor.AlraLorPaymentFragment;

/**
 * Keeps a fixed reference to the AlraLorPaymentFragment it was built with.
 */
public final class AlraLorPaymentHolder {
    public final AlraLorPaymentFragment fragment;

    public AlraLorPaymentHolder(AlraLorPaymentFragment alraLorPaymentFragment) {
        this.fragment = alraLorPaymentFragment;
    }
}
