package app.viewmodel;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.melbelix.baselib.bean.ReferralCodeBean;
import com.melbelix.baselib.network.Message;
import hg.l_2;
import ig.k_2;
import tf.t_2;

/**
 * Stores the referral code message and observes it from the owner.
 */
public final class ReferralCodeHandler implements l_2 {
    public final PrivilegesViewModel viewModel;
    public final LifecycleOwner owner;
    public final l_2 nextCallback;

    public ReferralCodeHandler(PrivilegesViewModel viewModel, LifecycleOwner owner, l_2 nextCallback) {
        this.viewModel = viewModel;
        this.owner = owner;
        this.nextCallback = nextCallback;
    }

    @Override
    public final Object invoke(Object result) {
        Message message = (Message) result;
        PrivilegesViewModel viewModel = this.viewModel;
        MutableLiveData<Message<ReferralCodeBean>> referralResult = viewModel.referralResult;
        k_2.c(message);
        // The value is set before observing, so the observer gets it once the owner is active.
        // Each call attaches one more observer.
        referralResult.setValue(message);
        LiveData observed = viewModel.referralResult;
        ReferralCodeObserver observer = new ReferralCodeObserver(viewModel, this.nextCallback);
        observed.observe(this.owner, observer);
        return t_2.a;
    }
}
