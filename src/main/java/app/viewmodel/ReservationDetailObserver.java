/*
 * SimpleObserver for CarParkingViewModel.reservationDetailData that hands the first reservation
 * detail of a successful result list to the load handler. Success and failure both dismiss the
 * loading UI and detach the observer, so it handles one result.
 */
package app.viewmodel;

import com.melbelix.baselib.bean.parking.ReservationsDetailBean;
import com.melbelix.baselib.network.Message;
import com.melbelix.baselib.network.SimpleObserver;

import app.wallet.filter.ReservationLoadHandler;
import java.util.List;

public final class ReservationDetailObserver implements SimpleObserver {
    public final CarParkingViewModel viewModel;
    public final ReservationLoadHandler callback;

    public ReservationDetailObserver(CarParkingViewModel carParkingViewModel, ReservationLoadHandler reservationLoadHandler) {
        this.viewModel = carParkingViewModel;
        this.callback = reservationLoadHandler;
    }

    @Override // com.melbelix.baselib.network.SimpleObserver
    public final void onChanged(Message message) {
        SimpleObserver.DefaultImpls.onChanged(this, message);
    }

    @Override // com.melbelix.baselib.network.SimpleObserver
    public final void onFail(int code, String str) {
        this.viewModel.getUiHelper().dismiss();
        this.viewModel.reservationDetailData.removeObserver(this);
    }

    @Override // com.melbelix.baselib.network.SimpleObserver
    public final void onFinish() {
        SimpleObserver.DefaultImpls.onFinish(this);
    }

    @Override // com.melbelix.baselib.network.SimpleObserver
    public final void onSuccess(Object obj) {
        ReservationsDetailBean reservationsDetailBean;
        List list = (List) obj;
        // Only element 0 is used. A null or empty list, or a null first item, skips the callback;
        // with a list of three details, only the first is passed.
        if (list != null && !list.isEmpty() && (reservationsDetailBean = (ReservationsDetailBean) list.get(0)) != null) {
            this.callback.invoke(reservationsDetailBean);
        }
        // Runs whether or not the callback ran.
        this.viewModel.getUiHelper().dismiss();
        this.viewModel.reservationDetailData.removeObserver(this);
    }

    @Override // com.melbelix.baselib.network.SimpleObserver
    public final void onChanged(Object obj) {
        SimpleObserver.DefaultImpls.onChanged(this, (Message) obj);
    }
}
