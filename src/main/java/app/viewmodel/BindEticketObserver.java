/*
 * One-shot observer for binding an e-ticket in CarParkingViewModel: a non-null result runs the
 * onBound action, and both success and failure hide loading and detach it from bindEticketData.
 * The other callbacks keep SimpleObserver's defaults.
 */
package app.viewmodel;

import com.melbelix.baselib.bean.parking.BindEticketBean;
import com.melbelix.baselib.network.Message;
import com.melbelix.baselib.network.SimpleObserver;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BindEticketObserver implements SimpleObserver<BindEticketBean> {
    public final Function0<Unit> onBound;
    public final CarParkingViewModel viewModel;

    public BindEticketObserver(CarParkingViewModel viewModel, Function0<Unit> onBound) {
        this.viewModel = viewModel;
        this.onBound = onBound;
    }

    @Override // com.melbelix.baselib.network.SimpleObserver
    public void onChanged(Message<BindEticketBean> message) {
        SimpleObserver.DefaultImpls.onChanged(this, message);
    }

    @Override // com.melbelix.baselib.network.SimpleObserver
    public void onFinish() {
        SimpleObserver.DefaultImpls.onFinish(this);
    }

    @Override // com.melbelix.baselib.network.SimpleObserver
    public void onSuccess(BindEticketBean bindEticketBean) {
        // A null bean counts as finished but not bound: onBound is skipped while the cleanup below
        // still runs.
        if (bindEticketBean != null) {
            this.onBound.invoke();
        }
        this.viewModel.getUiHelper().hideLoading();
        // Once removed, a later value posted to bindEticketData reaches only an observer
        // registered by a fresh request, not this one.
        this.viewModel.bindEticketData.removeObserver(this);
    }

    @Override // com.melbelix.baselib.network.SimpleObserver
    public void onFail(int code, String message) {
        this.viewModel.getUiHelper().hideLoading();
        this.viewModel.bindEticketData.removeObserver(this);
    }
}
