/*
 * Observes a list result on RewardDetailViewModel. A non-null list is passed to a
 * RedeemSuccessHandler, and the view model's loading UI is dismissed after both success and
 * failure.
 */
package app.viewmodel;

import app.reward.RedeemSuccessHandler;
import com.melbelix.baselib.network.Message;
import com.melbelix.baselib.network.SimpleObserver;

import java.util.List;

public final class ListObserver implements SimpleObserver {
    public final RewardDetailViewModel viewModel;
    public final RedeemSuccessHandler onLoadedCallback;

    public ListObserver(RewardDetailViewModel viewModel, RedeemSuccessHandler onLoadedCallback) {
        this.viewModel = viewModel;
        this.onLoadedCallback = onLoadedCallback;
    }

    @Override
    public final void onChanged(Message message) {
        SimpleObserver.DefaultImpls.onChanged(this, message);
    }

    @Override
    public final void onFail(int code, String error) {
        this.viewModel.getUiHelper().dismiss();
    }

    @Override
    public final void onFinish() {
        SimpleObserver.DefaultImpls.onFinish(this);
    }

    @Override
    public final void onSuccess(Object result) {
        // The list is raw and unchecked, so its elements are whatever the request produced. An
        // empty list is still passed on.
        List list = (List) result;
        if (list != null) {
            onLoadedCallback.invoke(list);
        }
        // This runs for a null list as well.
        this.viewModel.getUiHelper().dismiss();
    }

    @Override
    public final void onChanged(Object value) {
        SimpleObserver.DefaultImpls.onChanged(this, (Message) value);
    }
}
