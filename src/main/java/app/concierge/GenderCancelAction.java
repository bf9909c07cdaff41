package app.concierge;

import android.view.View;

import com.melbelix.baselib.bean.ProfileCardPrivilegeBean;

import app.account.ui.ProfileCodeFragment;
import app.base.BaseFragment;
import app.databinding.MemberCardBinding;
import app.parking.EditParkingReservationFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Result callback for three screens. Kind 0 expects a StyleConciergeFragment and a ProductListBean
 * (a search from page 1), kind 1 a ProfileCodeFragment and a ProfileCardPrivilegeBean, any other
 * kind an EditParkingReservationFragment and the value picked in the car plate dialog.
 */
public final class GenderCancelAction implements Function1<Object, Unit> {
    public final int kind;
    public final BaseFragment receiver;

    public GenderCancelAction(BaseFragment baseFragment, int kind) {
        this.kind = kind;
        this.receiver = baseFragment;
    }

    @Override
    public final Unit invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // Search results: the list is replaced and paging restarts, as on the first load.
                return new ResultConsumer(this.receiver, 0).invoke(obj);
            case 1: {
                // Tier privileges loaded: the privilege section shows only when there are any.
                ProfileCardPrivilegeBean privileges = (ProfileCardPrivilegeBean) obj;
                Intrinsics.checkNotNullParameter(privileges, "it");
                MemberCardBinding binding = ((ProfileCodeFragment) this.receiver).getBinding();
                if (binding != null) {
                    binding.rootLayout.setVisibility(privileges.getProfile_card_privilege_list().isEmpty() ? View.GONE : View.VISIBLE);
                }
                return Unit.INSTANCE;
            }
            default: {
                // A plate was picked: the submit button is re-checked with the chosen time.
                Intrinsics.checkNotNullParameter((String) obj, "it");
                EditParkingReservationFragment fragment = (EditParkingReservationFragment) this.receiver;
                fragment.updateSubmitEnabled(fragment.selectedTime);
                return Unit.INSTANCE;
            }
        }
    }
}
