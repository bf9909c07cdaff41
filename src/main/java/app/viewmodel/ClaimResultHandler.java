/*
 * Stores a reward-claim Message in RewardDetailViewModel.claimResults and observes it with a
 * ListObserver built from the same view model and RedeemSuccessHandler, scoped to the given
 * LifecycleOwner.
 */
package app.viewmodel;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.melbelix.baselib.bean.reward.ClaimResult;
import com.melbelix.baselib.network.Message;

import java.util.List;

import app.reward.RedeemSuccessHandler;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class ClaimResultHandler implements Function1<Object, Unit> {
    public final RewardDetailViewModel viewModel;
    public final LifecycleOwner owner;
    public final RedeemSuccessHandler callback;

    public ClaimResultHandler(RewardDetailViewModel viewModel, LifecycleOwner owner, RedeemSuccessHandler callback) {
        this.viewModel = viewModel;
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public final Unit invoke(Object p0) {
        Message message = (Message)p0;
        RewardDetailViewModel viewModel = this.viewModel;
        MutableLiveData<Message<List<ClaimResult>>> liveData = viewModel.claimResults;
        // A null Message throws NullPointerException here, before anything is stored.
        Intrinsics.checkNotNull(message);
        liveData.setValue(message);
        ListObserver observer = new ListObserver(viewModel, callback);
        // Observing after setValue lets the new ListObserver receive this message as the current
        // value once the owner is active.
        liveData.observe(this.owner, observer);
        return Unit.INSTANCE;
    }
}
