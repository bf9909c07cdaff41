/*
 * Reacts to the result of a parking reservation request. Both the success and failure paths send
 * an analytics event for the building, close the loading UI and detach from reservationResult, so
 * the observer handles one result. Only a non-null success result triggers the onReserved action.
 */
package app.viewmodel;

import analytics.Analytics2;
import app.reward.RewardActionHandler;
import com.melbelix.baselib.bean.parking.CreateReservationBean;
import com.melbelix.baselib.network.Message;
import com.melbelix.baselib.network.SimpleObserver;

import java.util.HashMap;

public final class ParkingReservationObserver implements SimpleObserver<CreateReservationBean> {
    public final String buildingName;
    public final CarParkingViewModel viewModel;
    public final RewardActionHandler onReserved;

    public ParkingReservationObserver(String buildingName,CarParkingViewModel viewModel, RewardActionHandler onReserved) {
        this.buildingName = buildingName;
        this.viewModel = viewModel;
        this.onReserved = onReserved;
    }

    @Override
    public void onChanged(Message<CreateReservationBean> message) {
        SimpleObserver.DefaultImpls.onChanged(this, message);
    }

    @Override
    public final void onSuccess(CreateReservationBean bean) {
        // 打埋點
        HashMap<String, Object> data = new HashMap<>();
        // Both paths report under the same analytics page and differ only in the s.goal value,
        // which is what tells a success event from a failure event.
        data.put("s.goal", "parking|reservation_success");
        data.put("s.building", this.buildingName);
        Analytics2.AnalyticsTracker.track(Analytics2.AnalyticsPage.PARKING_CREATE_RESERVATION, data);

        // success
        if (bean != null) {
            // A null bean on the success path still logs the success event but skips the
            // onReserved action.
            this.onReserved.invoke();
        }

        // close loading, remove observer
        CarParkingViewModel viewModel = this.viewModel;
        viewModel.getUiHelper().dismiss();
        viewModel.reservationResult.removeObserver(this);
    }

    @Override
    public void onFinish() {
        SimpleObserver.DefaultImpls.onFinish(this);
    }

    @Override
    public final void onFail(int code, String msg) {

        // 打埋點
        HashMap<String, Object> data = new HashMap<>();
        data.put("s.goal", "parking|registration_fails");
        data.put("s.building", this.buildingName);
        Analytics2.AnalyticsTracker.track(Analytics2.AnalyticsPage.PARKING_CREATE_RESERVATION, data);

        CarParkingViewModel viewModel = this.viewModel;
        viewModel.getUiHelper().dismiss();
        viewModel.reservationResult.removeObserver(this);
    }
}
