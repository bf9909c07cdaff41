/*
 * Holds the privilege and referral-code results for a privileges screen, on top of an RvViewModel
 * backed by a PrivilegesRepository. loadPrivileges shows the loading dialog on the host activity,
 * then sends a ReferralCodeFetch for the given reward type. ReferralCodeHandler receives the
 * response together with the lifecycle owner and the callback.
 */
package app.viewmodel;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import app.cache.RvViewModel;
import base.HostActivity;
import com.melbelix.baselib.bean.ReferralCodeBean;
import com.melbelix.baselib.bean.privileges.PrivilegeBean;
import com.melbelix.baselib.bean.privileges.PrivilegeEntity;
import com.melbelix.baselib.network.Message;
import com.melbelix.baselib.network.repository.PrivilegesRepository;
import com.melbelix.baselib.utils.LoadingDialogHelper;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

public final class PrivilegesViewModel extends RvViewModel<PrivilegesRepository> {
    public final MutableLiveData<Message<PrivilegeBean>> privilegeResult = new MutableLiveData<>();
    /**
     * A plain mutable list, not LiveData, so changes to it notify no observer.
     */
    public List<PrivilegeEntity> privilegeList = new ArrayList<>();
    public final MutableLiveData<Message<ReferralCodeBean>> referralResult = new MutableLiveData<>();

    public final void loadPrivileges(LifecycleOwner lifecycleOwner, HostActivity hostActivity, String rewardType, Function1 unaryCallback) {
        LoadingDialogHelper.show(getUiHelper(), hostActivity);
        sendBaseResponseRequest(new ReferralCodeFetch(this, rewardType, null), new ReferralCodeHandler(this, lifecycleOwner, unaryCallback));
    }
}
