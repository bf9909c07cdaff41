/*
 * Stores a rejection-reason Message in PickListViewModel.rejectionReasonLiveData and observes it
 * from MainActivity with a RejectionReasonObserver built around the AccountHandler, so the result
 * is handled once the activity is active.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;

import app.pointhistory.AccountHandler;
import com.melbelix.app.activity.MainActivity;
import com.melbelix.baselib.bean.RejectionReasonBean;
import com.melbelix.baselib.network.Message;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class RejectionReasonCallback implements Function1<Message<RejectionReasonBean>, Unit> {
    public final MainActivity mainActivity;
    public final AccountHandler observerFactory;
    public final PickListViewModel viewModel;

    public RejectionReasonCallback(final PickListViewModel viewModel, final MainActivity mainActivity, final AccountHandler observerFactory) {
        this.observerFactory = observerFactory;
        this.viewModel = viewModel;
        this.mainActivity = mainActivity;
    }

    @Override
    public final Unit invoke(final Message<RejectionReasonBean> into) {
        MutableLiveData<Message<RejectionReasonBean>> liveData = this.viewModel.rejectionReasonLiveData;
        // A null message throws NullPointerException before the LiveData is set.
        Intrinsics.checkNotNull(into);
        liveData.setValue(into);
        // Nothing is removed first, so each invocation registers one more observer on the same
        // LiveData.
        liveData.observe(this.mainActivity, new RejectionReasonObserver(this.viewModel, this.observerFactory));
        return Unit.INSTANCE;
    }
}
