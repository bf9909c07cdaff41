/*
 * Holds the event list and detail state and filters events locally by search text. The constructor
 * sets the three flags isLoading, isRefreshing and isEmpty to false. filterEvents is a
 * suspend-style function written against the coroutine machinery. It matches items synchronously,
 * publishes the matches to the base class's list LiveData and resumes its continuation with the
 * same list.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.melbelix.baselib.bean.event.EventDetailData;
import com.melbelix.baselib.bean.event.EventListBean;
import com.melbelix.baselib.bean.event.EventListItem;
import com.melbelix.baselib.network.Message;
import com.melbelix.baselib.network.repository.EventRepository;

import app.cache.RvViewModel;
import kotlinx.coroutines.CancellableContinuationImpl;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class EventViewModel extends RvViewModel<EventRepository> {
   public final MutableLiveData<Message<EventDetailData>> eventDetailMessage = new MutableLiveData<>();
   public final MutableLiveData<EventDetailData> eventDetail = new MutableLiveData<>();
   public final MutableLiveData<Message<EventDetailData>> selectedEventMessage = new MutableLiveData<>();
   public final MutableLiveData<EventDetailData> selectedEvent = new MutableLiveData<>();
   public final MutableLiveData<String> subtitle = new MutableLiveData<>();
   public final MutableLiveData<String> title = new MutableLiveData<>();
   public final MutableLiveData<Message<EventListBean>> eventListMessage = new MutableLiveData<>();
   public final MutableLiveData<Message<EventListBean>> searchResultMessage = new MutableLiveData<>();
   public final MutableLiveData<Boolean> isLoading = new MutableLiveData<>();
   public final MutableLiveData<Boolean> isRefreshing = new MutableLiveData<>();
   public final MutableLiveData<Boolean> isEmpty = new MutableLiveData<>();

   public EventViewModel() {
      Boolean initial = Boolean.FALSE;
      this.isLoading.setValue(initial);
      this.isRefreshing.setValue(initial);
      this.isEmpty.setValue(initial);
   }

   /**
    * Matching ignores spaces and case on both sides: a key of "Jazz Night" becomes "jazznight" and
    * matches the subject "JAZZ NIGHT Live", whose compact form is "jazznightlive". Items with a
    * null subject are skipped, and an empty key matches every item that has a subject.
    */
   public final Object filterEvents(String searchKey, List listEvents, kotlin.coroutines.Continuation<? super List<EventListItem>> cont) {
      // The continuation is resumed before getResult is called, so getResult returns the list
      // itself and the call never actually suspends.
      CancellableContinuationImpl continuation = new CancellableContinuationImpl<>(IntrinsicsKt.intercepted(cont), 1);
      continuation.initCancellability();
      ArrayList<Object> filteredEvents = new ArrayList<>();
      for (EventListItem item : (List<EventListItem>) listEvents) {
         String subject = item.getSubject();
         if (subject != null) {
            String compactSubject = StringsKt.replace(subject, " ", "", false);
            // Locale.ROOT keeps lowercasing independent of the device language, for example the
            // Turkish dotted I. The key is normalized again for each item with a subject and gives
            // the same result each time.
            Locale locale = Locale.ROOT;
            String lowerSubject = compactSubject.toLowerCase(locale);
            String lowerKey = StringsKt.replace(searchKey, " ", "", false).toLowerCase(locale);
            Intrinsics.checkNotNullExpressionValue(lowerKey, "toLowerCase(...)");
            if (StringsKt.contains(lowerSubject, lowerKey, false)) {
               filteredEvents.add(item);
            }
         }
      }
      this.getList().setValue(filteredEvents);
      continuation.resumeWith(filteredEvents);
      Object result = continuation.getResult();
      return result;
   }
}
