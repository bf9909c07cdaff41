/*
 * Starts a phone-and-password login: shows the loading dialog on the view model's activity, then
 * sends a LoginContinuation request handled through AccountObserverAction.
 */
package app.viewmodel;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.melbelix.app.activity.MainActivity;
import com.melbelix.baselib.bean.AccountBean;
import com.melbelix.baselib.network.BaseResponse;
import com.melbelix.baselib.network.Message;
import com.melbelix.baselib.network.repository.LoginReprository;
import com.melbelix.baselib.utils.LoadingDialogHelper;

import app.cache.RvViewModel;
import kotlin.jvm.functions.Function1;

public final class LoginViewModel extends RvViewModel<LoginReprository> {
   public final MutableLiveData<Boolean> loading = new MutableLiveData();
   public final MutableLiveData<Message<BaseResponse<AccountBean>>> loginResult = new MutableLiveData();
   /**
    * Public and set by the caller. login passes it to the loading dialog, and AccountLoginObserver
    * reads it to show the suspension dialog, skipping that dialog when it is null.
    */
   public MainActivity activity;

   public LoginViewModel() {
      this.loading.setValue(false);
   }

   public final void login(LifecycleOwner owner, String phoneCountry, String phoneNumber, String password, Function1 onFail, Function1 onSuccess) {
      LoadingDialogHelper.show(this.getUiHelper(), this.activity);
      // The callbacks arrive as onFail, onSuccess but are passed on as onSuccess, onFail.
      this.sendRequest(new LoginContinuation(this, phoneCountry, phoneNumber, password, null), new AccountObserverAction(this, owner, onSuccess, onFail));
   }
}
