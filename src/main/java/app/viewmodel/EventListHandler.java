/*
 * Handles an event list result. It requires a non-null Message, clears the owner's observers on
 * EventViewModel.eventListMessage, stores the message, and registers a new EventListObserver that
 * wraps the deep link handler.
 */
package app.viewmodel;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import app.alralor.detail.DeepLinkListHandler;

import com.melbelix.baselib.bean.event.EventListBean;
import com.melbelix.baselib.network.Message;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class EventListHandler implements Function1<Object, Unit> {
    public final EventViewModel viewModel;
    public final LifecycleOwner lifecycleOwner;
    public final DeepLinkListHandler observer;

    public EventListHandler(EventViewModel eventViewModel, LifecycleOwner lifecycleOwner, DeepLinkListHandler deepLinkListHandler) {
        this.viewModel = eventViewModel;
        this.lifecycleOwner = lifecycleOwner;
        this.observer = deepLinkListHandler;
    }

    @Override
    public Unit invoke(Object obj) {
        EventViewModel eventViewModel = this.viewModel;
        MutableLiveData<Message<EventListBean>> mutableLiveData = eventViewModel.eventListMessage;
        Intrinsics.checkNotNull((Message) obj);
        // Removal comes before setValue, so the old observers never receive the new value and only
        // one observer from this owner remains; the new one gets the stored value when it is
        // added.
        mutableLiveData.removeObservers(this.lifecycleOwner);
        mutableLiveData.setValue((Message<EventListBean>) obj);
        EventListObserver observer = new EventListObserver(eventViewModel, this.observer);
        mutableLiveData.observe(this.lifecycleOwner, observer);
        return Unit.INSTANCE;
    }
}
