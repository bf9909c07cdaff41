/*
 * Handles an event detail result. It requires a non-null Message, stores it in
 * EventViewModel.eventDetailMessage, and then swaps in a fresh EventDetailObserver for the
 * fragment that wraps the ResultHandler.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;

import app.account.ui.ResultHandler;
import app.event.EventDetailFragment;

import com.melbelix.baselib.bean.event.EventDetailData;
import com.melbelix.baselib.network.Message;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class EventDetailHandler implements Function1<Object, Unit> {
    public final EventViewModel viewModel;
    public final EventDetailFragment lifecycleOwner;
    public final ResultHandler observer;

    public EventDetailHandler(EventViewModel eventViewModel, EventDetailFragment eventDetailFragment, ResultHandler resultHandler) {
        this.viewModel = eventViewModel;
        this.lifecycleOwner = eventDetailFragment;
        this.observer = resultHandler;
    }

    @Override // hg.Function1
    public Unit invoke(Object obj) {
        EventViewModel eventViewModel = this.viewModel;
        MutableLiveData<Message<EventDetailData>> mutableLiveData = eventViewModel.eventDetailMessage;
        // A null message throws here, before anything is stored.
        Intrinsics.checkNotNull((Message) obj);
        // The value is set before observing, so the new observer receives it as soon as the
        // fragment's lifecycle allows. removeObservers drops every observer this fragment has on
        // that LiveData, not only those added by this handler.
        mutableLiveData.setValue((Message<EventDetailData>) obj);
        // Each call replaces the fragment's earlier observer with a new instance.
        eventViewModel.eventDetailMessage.removeObservers(this.lifecycleOwner);
        eventViewModel.eventDetailMessage.observe(this.lifecycleOwner, new EventDetailObserver(eventViewModel, this.observer));
        return Unit.INSTANCE;
    }
}
