/*
 * No-argument callback that asks the fragment's CarParkingViewModel for e-tickets. It passes the
 * host fragment's view lifecycle owner, the detail activity and an ActionCallback built with the
 * fragment and mode 2, then returns Unit.
 */
package app.parking;

import androidx.lifecycle.LifecycleOwner;

import app.pointhistory.ActionCallback;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import app.viewmodel.CarParkingViewModel;

public final class ObserveReservationsAction implements Function0<Unit> {

    public final ParkingDetailTabFragment fragment;

    public ObserveReservationsAction(ParkingDetailTabFragment parkingDetailTabFragment) {
        this.fragment = parkingDetailTabFragment;
    }

    @Override
    public final Unit invoke() {
        ParkingDetailTabFragment fragment = this.fragment;
        CarParkingViewModel carParkingViewModel = fragment.getViewModel();
        // The owner comes from the host fragment, not from this fragment, and the check throws if
        // it is null.
        LifecycleOwner viewLifecycleOwner = fragment.getHostFragment().getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "getViewLifecycleOwner(...)");
        carParkingViewModel.eticket(viewLifecycleOwner, fragment.getDetailActivity(), new ActionCallback(fragment, 2));
        return Unit.INSTANCE;
    }
}
