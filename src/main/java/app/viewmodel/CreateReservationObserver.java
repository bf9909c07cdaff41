/*
 * One-shot observer for a create-reservation result on CarParkingViewModel.reservationResult. A
 * success with data runs the callback, and both success and failure close the loading dialog and
 * detach this observer.
 */
package app.viewmodel;

import com.melbelix.baselib.bean.parking.CreateReservationBean;
import com.melbelix.baselib.network.Message;
import com.melbelix.baselib.network.SimpleObserver;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CreateReservationObserver implements SimpleObserver {

    public final Function0<Unit> callback;

    public final CarParkingViewModel viewModel;

    public CreateReservationObserver(CarParkingViewModel carParkingViewModel, Function0<Unit> function) {
        this.viewModel = carParkingViewModel;
        this.callback = function;
    }

    @Override
    public void onChanged(Message message) {
        SimpleObserver.DefaultImpls.onChanged(this, message);
    }

    @Override
    public void onChanged(Object obj) {
        SimpleObserver.DefaultImpls.onChanged(this, (Message) obj);
    }

    @Override
    public void onFail(int i, String errorMessage) {
        CarParkingViewModel carParkingViewModel = this.viewModel;
        carParkingViewModel.getUiHelper().dismiss();
        // Removing itself stops a later value on reservationResult from reaching this observer
        // again.
        carParkingViewModel.reservationResult.removeObserver(this);
    }

    @Override
    public void onFinish() {
        SimpleObserver.DefaultImpls.onFinish(this);
    }

    @Override
    public void onSuccess(Object obj) {
        // A null bean skips the callback but still closes the dialog and detaches; the callback
        // itself receives no data.
        if ((CreateReservationBean) obj != null) {
            this.callback.invoke();
        }
        CarParkingViewModel carParkingViewModel = this.viewModel;
        carParkingViewModel.getUiHelper().dismiss();
        carParkingViewModel.reservationResult.removeObserver(this);
    }
}
