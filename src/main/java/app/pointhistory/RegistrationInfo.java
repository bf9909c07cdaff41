/*
 * Holds the payment fragment and the loaded account together, so they can be passed as one value
 * to the card registration dialog.
 */
package app.pointhistory;

import com.melbelix.app.fragment.alralor.AlraLorPaymentFragment;
import com.melbelix.baselib.bean.AccountBean;

public final class RegistrationInfo {
    public final AlraLorPaymentFragment fragment;
    public final AccountBean account;

    public RegistrationInfo(AlraLorPaymentFragment fragment, AccountBean account) {
        this.fragment = fragment;
        this.account = account;
    }
}
