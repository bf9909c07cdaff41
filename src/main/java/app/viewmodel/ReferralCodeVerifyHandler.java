/*
 * Takes the result of a referral code check and closes the loading dialog first. It then stores
 * the message in referralCodeResult and registers a ReferralCodeVerifyObserver holding the
 * transaction detail callback, so the dialog is already gone when the observer handles the stored
 * value.
 */
package app.viewmodel;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.melbelix.baselib.bean.VerifyReferralCodeResp;
import com.melbelix.baselib.network.Message;

import app.alralor.detail.TransactionDetailCallback;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class ReferralCodeVerifyHandler implements Function1<Object, Unit> {
    public final AlraLorViewModel2 viewModel;
    public final LifecycleOwner owner;
    public final TransactionDetailCallback handler;

    public ReferralCodeVerifyHandler(AlraLorViewModel2 viewModel, LifecycleOwner owner, TransactionDetailCallback handler) {
        this.viewModel = viewModel;
        this.owner = owner;
        this.handler = handler;
    }

    @Override
    public final Unit invoke(Object o) {
        Message message = (Message) o;
        AlraLorViewModel2 alraLorViewModel = this.viewModel;
        alraLorViewModel.getUiHelper().dismiss();
        MutableLiveData<Message<VerifyReferralCodeResp>> referralCodeResult = alraLorViewModel.referralCodeResult;
        referralCodeResult.setValue(message);
        // Prior observers on referralCodeResult are kept, and LiveData gives the new one the
        // stored message once the owner is active.
        referralCodeResult.observe(this.owner, new ReferralCodeVerifyObserver(alraLorViewModel, this.handler));
        return Unit.INSTANCE;
    }
}
