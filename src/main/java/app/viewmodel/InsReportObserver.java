/*
 * Observer for a report result: a non-null bean goes to the result handler. The car-parking view
 * model's loading indicator is hidden on both success and failure.
 */
package app.viewmodel;

import com.melbelix.baselib.bean.parking.InsReportBean;
import com.melbelix.baselib.network.Message;
import com.melbelix.baselib.network.SimpleObserver;

import app.shop.filter.ResultHandler;

public final class InsReportObserver implements SimpleObserver<InsReportBean> {

    public final CarParkingViewModel viewModel;
    public final ResultHandler callback;

    public InsReportObserver(CarParkingViewModel carParkingViewModel, ResultHandler resultHandler) {
        this.viewModel = carParkingViewModel;
        this.callback = resultHandler;
    }

    @Override
    public void onSuccess(InsReportBean data) {
        // A null bean skips the handler, but loading is still hidden.
        if (data != null) {
            this.callback.invoke(data);
        }
        CarParkingViewModel carParkingViewModel = this.viewModel;
        carParkingViewModel.getUiHelper().hideLoading();
    }

    @Override
    public void onFail(int code, String errorMsg) {
        CarParkingViewModel carParkingViewModel = this.viewModel;
        carParkingViewModel.getUiHelper().hideLoading();
    }

    /**
     * Delegates to SimpleObserver's default implementation; this class adds no handling of the raw
     * Message.
     */
    @Override
    public void onChanged(Message<InsReportBean> message) {
        SimpleObserver.DefaultImpls.onChanged(this, message);
    }

    @Override
    public void onFinish() {
        SimpleObserver.DefaultImpls.onFinish(this);
    }
}
