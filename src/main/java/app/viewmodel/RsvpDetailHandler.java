/*
 * Runs each time an event detail message arrives. It first detaches every observer the detail
 * fragment holds on selectedEventMessage, then stores the message and attaches one new
 * RsvpDetailObserver. The fragment is the lifecycle owner, so LiveData drops that observer when
 * the fragment's lifecycle is destroyed.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.melbelix.baselib.bean.event.EventDetailData;
import com.melbelix.baselib.network.Message;

import kotlin.jvm.functions.Function1;
import app.concierge.ResultConsumer;
import kotlin.Unit;
import app.event.RsvpDetailFragment;

/**
 * Publishes event detail on selectedEventMessage and attaches an RsvpDetailObserver that reports
 * errors through errorCallback.
 */
public final class RsvpDetailHandler implements Function1<Object, Unit> {
    public final EventViewModel viewModel;
    public final RsvpDetailFragment detailCallback;
    public final ResultConsumer errorCallback;

    public RsvpDetailHandler(EventViewModel viewModel, RsvpDetailFragment detailCallback, ResultConsumer errorCallback) {
        this.viewModel = viewModel;
        this.detailCallback = detailCallback;
        this.errorCallback = errorCallback;
    }

    @Override
    public final Unit invoke(Object o) {
        Message message = (Message) o;
        EventViewModel eventViewModel = this.viewModel;
        MutableLiveData<Message<EventDetailData>> selectedEventMessage = eventViewModel.selectedEventMessage;
        // Clearing first keeps repeated loads through this handler from stacking observers that
        // would each act on the same detail.
        selectedEventMessage.removeObservers(this.detailCallback);
        // The value is set before observing, and the new observer still receives this message when
        // it becomes active.
        selectedEventMessage.setValue(message);
        selectedEventMessage.observe(this.detailCallback, new RsvpDetailObserver(eventViewModel, this.errorCallback));
        return Unit.INSTANCE;
    }
}
