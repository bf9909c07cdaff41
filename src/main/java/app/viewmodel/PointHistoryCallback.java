/*
 * Stores a point-history message in the AlraLor view model's pointHistory LiveData. It then
 * registers a new PointHistoryObserver on it for the given owner, passing the point-history
 * callback and the filter action through to that observer.
 */
package app.viewmodel;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.melbelix.baselib.bean.alralor.PointHistoryBean;
import com.melbelix.baselib.network.Message;

import app.pointhistory.FilterAction;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class PointHistoryCallback implements Function1<Object, Unit> {

    public final AlraLorViewModel viewModel;
    public final LifecycleOwner owner;
    public final app.pointhistory.PointHistoryCallback repository;
    public final FilterAction historyCallback;

    public PointHistoryCallback(AlraLorViewModel viewModel2, LifecycleOwner lifecycleOwner, app.pointhistory.PointHistoryCallback callback, FilterAction filterAction) {
        this.viewModel = viewModel2;
        owner = lifecycleOwner;
        repository = callback;
        historyCallback = filterAction;
    }

    @Override
    public Unit invoke(Object obj) {
        Message message = (Message) obj;
        AlraLorViewModel alraLorViewModel = this.viewModel;
        // Kotlin's checkNotNull throws NullPointerException for a null message, so nothing is
        // stored or observed in that case.
        Intrinsics.checkNotNull(message);
        alraLorViewModel.pointHistory.setValue(message);

        MutableLiveData<Message<PointHistoryBean>> pointHistoryOrderBy = alraLorViewModel.pointHistory;
        PointHistoryObserver pointHistoryObserver = new PointHistoryObserver(alraLorViewModel, repository, historyCallback);
        // The value is set before observe, so the new observer receives it once the owner is at
        // least started.
        pointHistoryOrderBy.observe(owner, pointHistoryObserver);
        return Unit.INSTANCE;
    }
}
