/*
 * Callback for a tier pick list request: it publishes the Message in
 * PickListViewModel.tierPickListLiveData and observes it with a TierPickObserver bound to the
 * TierPickListHandler, using MainActivity as lifecycle owner. It is typed to Message of
 * TierPickList rather than Object.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.melbelix.app.activity.MainActivity;
import com.melbelix.baselib.bean.TierPickList;
import com.melbelix.baselib.network.Message;

import app.callback.TierPickListHandler;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class TierPickHandler implements Function1<Message<TierPickList>, Unit> {
    public final PickListViewModel viewModel;
    public final MainActivity activity;
    public final TierPickListHandler callback;

    public TierPickHandler(PickListViewModel viewModel, MainActivity activity, TierPickListHandler callback) {
        this.viewModel = viewModel;
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public final Unit invoke(Message p1) {
        Message message = p1;
        // No earlier observers are removed, so each call leaves one more TierPickObserver
        // registered for as long as the activity lives.
        viewModel.tierPickListLiveData.setValue(message);
        MutableLiveData<Message<TierPickList>> tierPickList = viewModel.tierPickListLiveData;
        TierPickObserver observer = new TierPickObserver(viewModel, callback);
        tierPickList.observe(activity, observer);
        return Unit.INSTANCE;
    }
}
