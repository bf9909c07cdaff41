/*
 * SimpleObserver that passes reward filter data to a CallbackDispatcher and dismisses the reward
 * view model's loading UI on success or failure. Nothing here removes it, so it keeps receiving
 * changes for as long as it stays attached.
 */
package app.viewmodel;

import com.melbelix.baselib.bean.reward.RewardFilterDataBean;
import app.shop.filter.CallbackDispatcher;
import com.melbelix.baselib.network.Message;
import com.melbelix.baselib.network.SimpleObserver;

public final class RewardFilterDataObserver implements SimpleObserver {
    public final RewardViewModel viewModel;
    public final CallbackDispatcher callback;

    public RewardFilterDataObserver(RewardViewModel rewardViewModel, CallbackDispatcher callbackDispatcher) {
        this.viewModel = rewardViewModel;
        this.callback = callbackDispatcher;
    }

    @Override // com.melbelix.baselib.network.SimpleObserver
    public final void onChanged(Message message) {
        SimpleObserver.DefaultImpls.onChanged(this, message);
    }

    @Override // com.melbelix.baselib.network.SimpleObserver
    public final void onFail(int code, String str) {
        // A failure only closes the loading UI; the code and message are not used.
        this.viewModel.getUiHelper().dismiss();
    }

    @Override // com.melbelix.baselib.network.SimpleObserver
    public final void onFinish() {
        SimpleObserver.DefaultImpls.onFinish(this);
    }

    @Override // com.melbelix.baselib.network.SimpleObserver
    public final void onSuccess(Object obj) {
        RewardFilterDataBean rewardFilterDataBean = (RewardFilterDataBean) obj;
        // A null bean skips the dispatcher but still dismisses the loading UI.
        if (rewardFilterDataBean != null) {
            this.callback.invoke(rewardFilterDataBean);
        }
        this.viewModel.getUiHelper().dismiss();
    }

    @Override // com.melbelix.baselib.network.SimpleObserver
    public final void onChanged(Object obj) {
        SimpleObserver.DefaultImpls.onChanged(this, (Message) obj);
    }
}
