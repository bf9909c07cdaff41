/*
 * Dispatches loaded results by mode. Mode 0 takes a RewardsItemBean; when it carries an exchange
 * rate, a DispatchRunnable with that rate is posted to the UI thread of BespokeDollarsFragment's
 * host activity. Any other mode takes a list and stores the location list from its second element
 * as EditParkingReservationFragment's car park vacancies.
 */
package app.wallet.filter;

import com.melbelix.baselib.bean.parking.CarParkVancanciesListItem;
import com.melbelix.baselib.bean.parking.ServerLocationItem;
import com.melbelix.baselib.bean.reward.RewardsItemBean;

import app.base.BaseFragment;
import app.parking.EditParkingReservationFragment;
import extensions.ObjectUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.TypeIntrinsics;

import java.util.List;

public final class ResponseHandler implements Function1<Object, Unit> {
    public final int mode;
    public final BaseFragment owner;

    public ResponseHandler(BaseFragment fragment, int mode) {
        this.mode = mode;
        this.owner = fragment;
    }

    @Override
    public final Unit invoke(final Object value) {
        switch (this.mode) {
            case 0:
                return onExchangeRateLoaded((BespokeDollarsFragment) this.owner, (RewardsItemBean) value);
            default:
                return onLocationsLoaded((EditParkingReservationFragment) this.owner, (List) value);
        }
    }

    private static Unit onExchangeRateLoaded(BespokeDollarsFragment bespokeDollarsFragment, RewardsItemBean rewardsItemBean) {
        Intrinsics.checkNotNullParameter(rewardsItemBean, "it");
        String exchangeRate = rewardsItemBean.getExchangeRate();
        if (exchangeRate != null) {
            // runOnUiThread runs the task at once when already on the UI thread and otherwise
            // queues it there. A null rate posts nothing.
            bespokeDollarsFragment.getHostActivity().runOnUiThread(new DispatchRunnable(0, exchangeRate, bespokeDollarsFragment));
        }
        return Unit.INSTANCE;
    }

    private static Unit onLocationsLoaded(EditParkingReservationFragment editParkingReservationFragment, List list) {
        Intrinsics.checkNotNullParameter(list, "it");
        // The list must hold at least two elements, since index 1 is read directly, and that
        // element must be a ServerLocationItem. A one-element list throws
        // IndexOutOfBoundsException.
        if (ObjectUtils.isNotEmpty(list.get(1))) {
            List<CarParkVancanciesListItem> locationList = ((ServerLocationItem) list.get(1)).getLocationList();
            if (locationList != null) {
                // A null location list leaves the previous carParkVacancies in place.
                editParkingReservationFragment.carParkVacancies = TypeIntrinsics.asMutableList(locationList);
            }
        }
        return Unit.INSTANCE;
    }
}
