/*
 * Applies an event detail response to EventViewModel. A non-null detail becomes selectedEvent, its
 * upper-cased subject becomes title, an analytics event for the event list page is tracked, and
 * onLoaded receives the detail. The loading dialog closes after failure and after success,
 * including success with a null detail. The observer never removes itself.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.melbelix.baselib.bean.event.EventDetailData;
import com.melbelix.baselib.network.Message;
import com.melbelix.baselib.network.SimpleObserver;

import analytics.Analytics2;
import app.concierge.ResultConsumer;

import java.util.HashMap;
import java.util.Locale;

public final class RsvpDetailObserver implements SimpleObserver {
  public final EventViewModel viewModel;
  public final ResultConsumer onLoaded;
  
  public RsvpDetailObserver(EventViewModel viewModel, ResultConsumer onLoaded) {
    this.viewModel = viewModel;
    this.onLoaded = onLoaded;
  }
  
  public void onSuccess(Object data) {
    EventDetailData detail = (EventDetailData)data;
    EventViewModel model = this.viewModel;
    MutableLiveData<EventDetailData> selected = model.selectedEvent;
    if (detail != null) {
      selected.setValue(detail);
      MutableLiveData<String> title = model.title;
      // Reads the value just set back out of selectedEvent; setValue is synchronous, so current is
      // the same detail.
      EventDetailData current = selected.getValue();
      String empty = "";
      String subject;
      String upperSubject;
      if (current != null && (subject = current.getSubject()) != null) {
        Locale locale = Locale.ROOT;
        // Locale.ROOT gives locale-independent upper case, so "Jazz night" becomes "JAZZ NIGHT". A
        // null subject gives an empty title.
        upperSubject = subject.toUpperCase(locale);
      } else {
        upperSubject = "";
      }
      title.setValue(upperSubject);
      HashMap map = new HashMap<>();
      map.put("s.goal", "event|list");
      String summary = detail.getSummary();
      map.put("s.event_name", summary != null ? summary : empty);
      Analytics2.AnalyticsTracker.track(Analytics2.AnalyticsPage.EVENT_LIST, map);
      this.onLoaded.invoke(detail);
    }
    model.getUiHelper().dismissLoading();
  }
  
  public void onFail(int code, String msg) {
    this.viewModel.getUiHelper().dismissLoading();
  }

  public void onChanged(Message message) {
    SimpleObserver.DefaultImpls.onChanged(this, message);
  }

  public void onChanged(Object message) {
    onChanged((Message) message);
  }

  public void onFinish() {
    SimpleObserver.DefaultImpls.onFinish(this);
  }
}
