/*
 * Callback for a stamp card request: it clears StampCardFragment's observers on
 * StampCardViewModel.stampCardMessage, stores the new Message, then attaches a StampCardObserver
 * with the ViewUpdateHandler.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.melbelix.baselib.bean.StampCardBean;
import com.melbelix.baselib.network.Message;

import app.account.ui.StampCardFragment;
import app.wallet.filter.ViewUpdateHandler;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class StampCardHandler implements Function1<Object, Unit> {
    public final StampCardViewModel viewModel;
    public final StampCardFragment owner;
    public final ViewUpdateHandler callback;

    public StampCardHandler(StampCardViewModel viewModel, StampCardFragment owner, ViewUpdateHandler callback) {
        this.viewModel = viewModel;
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public final Unit invoke(Object p1) {
        Message message = (Message)p1;
        // Removing before setValue means this fragment's old observers never receive this message;
        // only the new StampCardObserver sees it, as the current value once the fragment is
        // started.
        viewModel.stampCardMessage.removeObservers(owner);
        viewModel.stampCardMessage.setValue(message);
        MutableLiveData<Message<StampCardBean>> stampCardMessage = viewModel.stampCardMessage;
        StampCardObserver observer = new StampCardObserver(callback, viewModel);
        stampCardMessage.observe(owner, observer);
        return Unit.INSTANCE;
    }
}
