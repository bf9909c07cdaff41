/*
 * Receives an event search result, publishes its item list to EventViewModel.getList(), passes the
 * same list to the callback, then dismisses the loading UI. A failure only dismisses the loading
 * UI; a null bean or a null result list leaves the list LiveData and the callback untouched.
 */
package app.viewmodel;

import com.melbelix.baselib.bean.event.EventListBean;
import kotlin.jvm.functions.Function1;
import com.melbelix.baselib.bean.event.EventListItem;
import com.melbelix.baselib.network.Message;
import com.melbelix.baselib.network.SimpleObserver;


import java.util.List;

public final class EventSearchObserver implements SimpleObserver {
    public final EventViewModel viewModel;
    public final Function1 callback;

    public EventSearchObserver(EventViewModel viewModel, Function1 callback) {
        this.viewModel = viewModel;
        this.callback = callback;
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
        EventListBean result = (EventListBean) p1;
        if (result != null) {
            List<EventListItem> event = result.getResult();
            if (event != null) {
                // The raw cast lets the List of EventListItem be stored in the view model's list
                // LiveData whatever element type it declares.
                viewModel.getList().setValue((List) event);
                callback.invoke(event);
            }
        }
        viewModel.getUiHelper().dismiss();
    }

    @Override
    public void onChanged(Object o) {
        SimpleObserver.DefaultImpls.onChanged(this, (Message) o);
    }
}
