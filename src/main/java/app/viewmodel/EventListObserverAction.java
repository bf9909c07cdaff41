/*
 * Function1 that publishes an event search Message into the view model's searchResultMessage and
 * attaches an EventSearchObserver carrying the view update callback. Old observers are removed
 * before the new value is set, so only the freshly attached observer handles it.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;

import app.event.EventListFragment;
import com.melbelix.baselib.bean.event.EventListBean;
import com.melbelix.baselib.network.Message;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class EventListObserverAction implements Function1<Object, Unit> {
    public final EventViewModel viewModel;
    public final EventListFragment owner;
    public final Function1 callback;

    public EventListObserverAction(EventViewModel eventViewModel, EventListFragment eventListFragment, Function1 viewUpdateHandler) {
        this.viewModel = eventViewModel;
        this.owner = eventListFragment;
        this.callback = viewUpdateHandler;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(Object obj) {
        Message message = (Message) obj;
        MutableLiveData<Message<EventListBean>> mutableLiveData = this.viewModel.searchResultMessage;
        // A null message throws here, before the LiveData or its observers are touched.
        Intrinsics.checkNotNull(message);
        mutableLiveData.removeObservers(this.owner);
        mutableLiveData.setValue(message);
        // The observer is tied to the fragment's lifecycle. Each call replaces the fragment's
        // earlier observers with a single EventSearchObserver.
        this.viewModel.searchResultMessage.observe(this.owner, new EventSearchObserver(this.viewModel, this.callback));
        return Unit.INSTANCE;
    }
}
