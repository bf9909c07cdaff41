/*
 * Publishes an affiliate-member Message into the AffiliateViewModel's affiliateMemberResult and
 * attaches a new AffiliateMemberObserver bound to the fragment's lifecycle; as a Kotlin Function1
 * it returns Unit.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.melbelix.baselib.bean.AffiliateMemberAndAuthorizeUserBean;
import com.melbelix.baselib.network.Message;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import app.account.ui.AffiliateMemberFragment;
import app.account.ui.ProfileUpdateHandler;

public final class AffiliateMemberResultHandler implements Function1<Object, Unit> {
    public final AffiliateViewModel viewModel;
    public final AffiliateMemberFragment owner;
    public final ProfileUpdateHandler callback;

    public AffiliateMemberResultHandler( AffiliateViewModel viewModel,  AffiliateMemberFragment owner,  ProfileUpdateHandler callback) {
        this.viewModel = viewModel;
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public final Unit invoke(Object p0) {
        Message message = (Message) p0;
        AffiliateViewModel viewModel = this.viewModel;
        MutableLiveData<Message<AffiliateMemberAndAuthorizeUserBean>> liveData = viewModel.affiliateMemberResult;
        // A null Message fails here with NullPointerException before the LiveData is touched.
        Intrinsics.checkNotNull(message);
        // Clearing the fragment's earlier observers before setValue keeps them from receiving this
        // message, so only the observer added below handles it.
        liveData.removeObservers(this.owner);
        liveData.setValue(message);
        AffiliateMemberObserver observer = new AffiliateMemberObserver(viewModel, callback);
        // Because it is added after setValue, the new observer is delivered the latest value once
        // the fragment is active.
        liveData.observe(this.owner, observer);
        return Unit.INSTANCE;
    }
}
