/*
 * No-argument action whose kind selects what runs. Kind 0 submits the payment fragment's promo
 * codes, and kind 1 moves the splash activity on. Kind 2 and any other value press back on the
 * host activity of the authorised-user fragment or the booking form fragment. The target is cast
 * per branch, so it must match its kind.
 */
package app.pointhistory;

import app.account.ui.AddAuthorisedUserFragment;
import app.base.BaseFragment;
import app.parking.BookingFormFragment;

import com.melbelix.app.activity.SplashActivity;
import com.melbelix.app.fragment.alralor.AlraLorPaymentFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PageAction implements Function0<Unit> {
    public final int kind;
    public final Object target;

    public PageAction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Unit invoke() {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0: {
                AlraLorPaymentFragment paymentFragment = (AlraLorPaymentFragment) target;
                paymentFragment.submitPromoCodes();
                return Unit.INSTANCE;
            }
            case 1: {
                SplashActivity activity = (SplashActivity) target;
                activity.navigateNext();
                return Unit.INSTANCE;
            }
            case 2: {
                BaseFragment fragment = (AddAuthorisedUserFragment) target;
                fragment.getHostActivity().onBackPressed();
                return Unit.INSTANCE;
            }
            // Every kind above 2, and any negative kind, lands here and expects a
            // BookingFormFragment.
            default: {
                BaseFragment fragment = (BookingFormFragment) target;
                fragment.getHostActivity().onBackPressed();
                return Unit.INSTANCE;
            }
        }
    }
}
