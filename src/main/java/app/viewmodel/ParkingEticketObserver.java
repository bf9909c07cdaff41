/*
 * Observes a car parking claim list response for CarParkingViewModel: a non-null ClaimListBean is
 * passed to satisfies, and success and failure both dismiss the loading UI. The error code and
 * message given to onFail are not used.
 */
package app.viewmodel;

import com.melbelix.baselib.bean.wallet.ClaimListBean;
import com.melbelix.baselib.network.Message;
import com.melbelix.baselib.network.SimpleObserver;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class ParkingEticketObserver implements SimpleObserver {
    public final CarParkingViewModel viewModel;
    public final Function1<ClaimListBean, Unit> satisfies;

    public ParkingEticketObserver(CarParkingViewModel viewModel, Function1<? super ClaimListBean, Unit> callback) {
        this.viewModel = viewModel;
        // The unchecked cast narrows the wildcard so invoke can take a ClaimListBean; this holds
        // because a consumer of any supertype of ClaimListBean accepts one.
        this.satisfies = (Function1<ClaimListBean, Unit>) callback;
    }

    @Override
    public void onChanged(Message message) {
        SimpleObserver.DefaultImpls.onChanged(this, message);
    }

    @Override
    public void onFail(int i, String s) {
        viewModel.getUiHelper().dismiss();
    }

    @Override
    public void onFinish() {
        SimpleObserver.DefaultImpls.onFinish(this);
    }

    @Override
    public void onSuccess(Object p1) {
        ClaimListBean claimListBean = (ClaimListBean) p1;
        // A null bean skips the callback, but the loading UI is still dismissed.
        if (claimListBean != null)
            satisfies.invoke(claimListBean);
        viewModel.getUiHelper().dismiss();
    }

    @Override
    public void onChanged(Object o) {
        SimpleObserver.DefaultImpls.onChanged(this, (Message) o);
    }
}
