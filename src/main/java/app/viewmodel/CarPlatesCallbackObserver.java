package app.viewmodel;

import com.melbelix.baselib.bean.CarPlatesDataBean;
import com.melbelix.baselib.network.Message;
import com.melbelix.baselib.network.SimpleObserver;

import kotlin.jvm.functions.Function1;

/**
 * One-shot observer of carPlateData: the plates go to carPlatesList and list, the callback gets
 * the data, and the dialog closes; failure only closes the dialog. It detaches either way.
 */
public final class CarPlatesCallbackObserver implements SimpleObserver {
    public final CardPlateViewModel viewModel;
    public final Function1 callback;

    public CarPlatesCallbackObserver(CardPlateViewModel viewModel, Function1 callback) {
        this.viewModel = viewModel;
        this.callback = callback;
    }

    @Override
    public void onSuccess(Object result) {
        CarPlatesDataBean data = (CarPlatesDataBean) result;
        if (data != null) {
            viewModel.getCarPlatesList().setValue(data.getCarPlates());
            viewModel.getLoading().setValue(true);
            viewModel.getList().setValue((java.util.List) data.getCarPlates());
            callback.invoke(data);
            viewModel.getUiHelper().dismiss();
        }
        viewModel.carPlateData.removeObserver(this);
    }

    @Override
    public void onFail(int code, String msg) {
        viewModel.getUiHelper().dismiss();
        viewModel.carPlateData.removeObserver(this);
    }

    public void onChanged(Object message) {
        SimpleObserver.DefaultImpls.onChanged(this, (Message) message);
    }
}
