/*
 * Stores a referral code Message in PrivilegesViewModel's referralResult. It then attaches a
 * ReferralCodeObserver, built from the view model and the next callback, to that live data for the
 * given owner.
 */
package app.viewmodel;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.melbelix.baselib.bean.ReferralCodeBean;
import com.melbelix.baselib.network.Message;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class ReferralCodeHandler implements Function1<Object, Unit> {
    public final PrivilegesViewModel viewModel;
    public final LifecycleOwner owner;
    public final Function1 nextCallback;

    public ReferralCodeHandler(PrivilegesViewModel viewModel, LifecycleOwner owner, Function1 nextCallback) {
        this.viewModel = viewModel;
        this.owner = owner;
        this.nextCallback = nextCallback;
    }

    @Override
    public final Unit invoke(Object result) {
        Message message = (Message) result;
        PrivilegesViewModel viewModel = this.viewModel;
        MutableLiveData<Message<ReferralCodeBean>> referralResult = viewModel.referralResult;
        // A null message throws NullPointerException before the live data changes.
        Intrinsics.checkNotNull(message);
        referralResult.setValue(message);
        LiveData observed = viewModel.referralResult;
        ReferralCodeObserver observer = new ReferralCodeObserver(viewModel, this.nextCallback);
        // LiveData delivers the value set just above to this new observer once the owner is at
        // least started.
        observed.observe(this.owner, observer);
        return Unit.INSTANCE;
    }
}
