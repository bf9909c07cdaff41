/*
 * Publishes a dine-detail Message to DineDetailViewModel.dineDetailMessage and rebinds a fresh
 * DineDetailObserver to the fragment, which receives the stored value once the fragment's
 * lifecycle is active.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;

import app.concierge.DetailOnSuccess;
import app.dine.DineDetailFragment;
import com.melbelix.baselib.bean.DineDetail;
import com.melbelix.baselib.network.Message;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class DineDetailCallback implements Function1<Message<DineDetail>, Unit> {
    public final DetailOnSuccess observerFactory;
    public final DineDetailFragment owner;
    public final DineDetailViewModel viewModel;

    public DineDetailCallback(DineDetailViewModel dineViewModel2, DineDetailFragment fragment, DetailOnSuccess detailOnSuccess) {
        this.viewModel = dineViewModel2;
        this.owner = fragment;
        this.observerFactory = detailOnSuccess;
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(Message<DineDetail> message) {
        Message<DineDetail> it = message;
        MutableLiveData<Message<DineDetail>> mutableLiveData = this.viewModel.dineDetailMessage;
        Intrinsics.checkNotNull(it);
        mutableLiveData.setValue(it);
        // Clearing every observer tied to this fragment first keeps repeated calls from stacking
        // observers, so each delivery is handled once rather than once per earlier call.
        mutableLiveData.removeObservers(this.owner);
        mutableLiveData.observe(this.owner, new DineDetailObserver(this.viewModel, this.observerFactory));
        return Unit.INSTANCE;
    }
}
