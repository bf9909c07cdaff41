/*
 * Handles the event list for EventViewModel: the result list is sorted in place with
 * EventStartTimeComparator and handed to the deep-link list handler, and loading is hidden after
 * success or failure. The observer is not detached here, so it keeps receiving later values.
 */
package app.viewmodel;

import com.melbelix.baselib.bean.event.EventListBean;
import com.melbelix.baselib.bean.event.EventListItem;
import com.melbelix.baselib.network.Message;
import com.melbelix.baselib.network.SimpleObserver;
import app.alralor.detail.DeepLinkListHandler;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public final class EventListObserver implements SimpleObserver<EventListBean> {
    public final DeepLinkListHandler onResult;
    public final EventViewModel viewModel;

    public EventListObserver(EventViewModel eventViewModel, DeepLinkListHandler deepLinkListHandler) {
        this.viewModel = eventViewModel;
        this.onResult = deepLinkListHandler;
    }

    @Override // com.melbelix.baselib.network.SimpleObserver
    public void onChanged(Message<EventListBean> message) {
        SimpleObserver.DefaultImpls.onChanged(this, message);
    }

    @Override // com.melbelix.baselib.network.SimpleObserver
    public void onFinish() {
        SimpleObserver.DefaultImpls.onFinish(this);
    }

    @Override // com.melbelix.baselib.network.SimpleObserver
    public void onSuccess(EventListBean eventListBean) {
        List<EventListItem> result;
        // A null bean or null list skips the handler entirely; an empty list is still delivered,
        // with only the sort skipped.
        if (eventListBean != null && (result = eventListBean.getResult()) != null) {
            Comparator comparator = new EventStartTimeComparator();
            if (!result.isEmpty()) {
                // Sorting mutates the bean's own list, so the handler receives that same list
                // already reordered with later start strings first.
                Collections.sort(result, comparator);
            }
            this.onResult.invoke(result);
        }
        this.viewModel.getUiHelper().hideLoading();
    }

    @Override // com.melbelix.baselib.network.SimpleObserver
    public void onFail(int code, String message) {
        this.viewModel.getUiHelper().hideLoading();
    }
}
