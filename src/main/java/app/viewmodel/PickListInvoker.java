/*
 * Receives a pick-list reply, stores it in pickListLiveData, and subscribes a new PickListObserver
 * scoped to the main activity, which forwards the result to the pick callback.
 */
package app.viewmodel;

import app.callback.PickListCallback;
import com.melbelix.app.activity.MainActivity;
import com.melbelix.baselib.bean.PickList;
import com.melbelix.baselib.network.Message;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PickListInvoker implements Function1<Message<PickList>, Unit> {
    public final PickListViewModel viewModel;
    public final MainActivity activity;
    public final PickListCallback pickCallback;

    public PickListInvoker(PickListViewModel viewModel, MainActivity activity, PickListCallback pickCallback) {
        this.viewModel = viewModel;
        this.activity = activity;
        this.pickCallback = pickCallback;
    }

    @Override
    public Unit invoke(Message<PickList> message) {
        PickListViewModel viewModel = this.viewModel;
        // No null check runs here, so a null message is stored as is and reaches the observer.
        viewModel.pickListLiveData.setValue(message);
        PickListObserver observer = new PickListObserver(viewModel, this.pickCallback);
        viewModel.pickListLiveData.observe(this.activity, observer);
        return Unit.INSTANCE;
    }
}
