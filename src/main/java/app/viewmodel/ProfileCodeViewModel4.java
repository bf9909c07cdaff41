/*
 * Loads the signed-in account's profile. It shows the loading dialog over the given activity, then
 * sends a ProfileInfoContinuation request through sendBaseResponseRequest with an
 * AccountFetchObserver holding the caller's callbacks.
 */
package app.viewmodel;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.melbelix.baselib.bean.AccountBean;
import com.melbelix.baselib.bean.ProfileCardPrivilegeBean;
import com.melbelix.baselib.network.Message;
import com.melbelix.baselib.network.repository.ProfileCodeRepository;
import com.melbelix.baselib.utils.LoadingDialogHelper;

import app.cache.RvViewModel;
import androidx.appcompat.app.AppCompatActivity;
import kotlin.jvm.functions.Function1;

public final class ProfileCodeViewModel4 extends RvViewModel<ProfileCodeRepository> {
   public final MutableLiveData<Message<AccountBean>> accountResult = new MutableLiveData();
   public final MutableLiveData<Message<ProfileCardPrivilegeBean>> privilegeResult = new MutableLiveData();

   public final void fetchProfile(LifecycleOwner owner, AppCompatActivity activity, boolean mayauthsxxz, Function1 onFail, Function1 onSuccess) {
      LoadingDialogHelper.show(this.getUiHelper(), activity);
      // mayauthsxxz is passed straight into ProfileInfoContinuation, and the callbacks keep their
      // onFail, onSuccess order.
      this.sendBaseResponseRequest(new ProfileInfoContinuation(this, mayauthsxxz, null), new AccountFetchObserver(this, owner, onFail, onSuccess));
   }

   /**
    * The bespoke dollars tile's load of the signed-in member (their stored member id, not the
    * face/touch login record's); the loading dialog shows as fetchProfile shows it.
    */
   public final void loadBespokeDollars(LifecycleOwner owner, AppCompatActivity activity, Boolean needLoading, Function1 onFail, Function1 onSuccess) {
      // needLoading is never read. The call always forwards with mayauthsxxz set to false, and
      // fetchProfile always shows the dialog.
      fetchProfile(owner, activity, false, onFail, onSuccess);
   }
}
