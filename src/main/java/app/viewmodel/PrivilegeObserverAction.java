/*
 * Function1 that publishes a ProfileCardPrivilegeBean Message into privilegeResult and observes it
 * with a ProfileCardPrivilegeObserver. That observer is bound to the ProfileCodeFragment's
 * lifecycle and gets the GenderCancelAction callback. Earlier observers stay attached, so each
 * call adds one.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;

import app.account.ui.ProfileCodeFragment;
import app.concierge.GenderCancelAction;
import com.melbelix.baselib.bean.ProfileCardPrivilegeBean;
import com.melbelix.baselib.network.Message;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class PrivilegeObserverAction implements Function1<Object, Unit> {
    public final ProfileCodeViewModel4 viewModel;
    public final ProfileCodeFragment owner;
    public final GenderCancelAction callback;

    public PrivilegeObserverAction(ProfileCodeViewModel4 profileCodeViewModel4, ProfileCodeFragment profileCodeFragment, GenderCancelAction genderCancelAction) {
        this.viewModel = profileCodeViewModel4;
        this.owner = profileCodeFragment;
        this.callback = genderCancelAction;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(Object obj) {
        Message message = (Message) obj;
        MutableLiveData<Message<ProfileCardPrivilegeBean>> mutableLiveData = this.viewModel.privilegeResult;
        // A null message throws here, before privilegeResult changes.
        Intrinsics.checkNotNull(message);
        mutableLiveData.setValue(message);
        this.viewModel.privilegeResult.observe(this.owner, new ProfileCardPrivilegeObserver(this.viewModel, this.callback));
        return Unit.INSTANCE;
    }
}
