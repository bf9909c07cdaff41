/*
 * Receives event detail results for EventViewModel. A non-null detail is published to eventDetail,
 * its subject becomes an uppercase subtitle, an event-list analytics page view is tracked, and the
 * caller's handler runs. The loading dialog is dismissed on success and on failure. This observer
 * never detaches itself.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.melbelix.baselib.bean.event.EventDetailData;
import com.melbelix.baselib.network.Message;
import com.melbelix.baselib.network.SimpleObserver;

import java.util.HashMap;
import java.util.Locale;

import analytics.Analytics2;
import app.account.ui.ResultHandler;

public final class EventDetailObserver implements SimpleObserver<EventDetailData> {
   public final EventViewModel viewModel;
   public final ResultHandler onLoaded;

   public EventDetailObserver(EventViewModel viewModel, ResultHandler onLoaded) {
      this.viewModel = viewModel;
      this.onLoaded = onLoaded;
   }

   public void onSuccess(EventDetailData data) {
      EventViewModel model = this.viewModel;
      MutableLiveData<EventDetailData> eventDetail = model.eventDetail;
      if (data != null) {
         eventDetail.setValue(data);
         MutableLiveData<String> subtitle = model.subtitle;
         // The subject is read back from the eventDetail value just set, so it equals data's
         // subject. A null subject becomes empty, and "Spring fair" is shown as "SPRING FAIR".
         EventDetailData value = eventDetail.getValue();
         String subject = value != null ? value.getSubject() : null;
         Locale locale = Locale.ROOT;
         if (subject == null) {
            subject = "";
         }

         subject = subject.toUpperCase(locale);
         subtitle.setValue(subject);
         HashMap params = new HashMap();
         params.put("s.goal", "event|list");
         String summary = data.getSummary();
         // A missing summary is sent as an empty event name rather than left out.
         params.put("s.event_name", summary != null ? summary : "");
         Analytics2.AnalyticsPage page = Analytics2.AnalyticsPage.EVENT_LIST;
         Analytics2.AnalyticsTracker.track(page, params);
         this.onLoaded.invoke(data);
      }

      model.getUiHelper().dismiss();
   }

   public void onFail(int code, String msg) {
      this.viewModel.getUiHelper().dismiss();
   }

   public void onFinish() {
      SimpleObserver.DefaultImpls.onFinish(this);
   }

   public void onChanged(Message<EventDetailData> message) {
      SimpleObserver.DefaultImpls.onChanged(this, message);
   }
}
