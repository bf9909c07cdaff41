/*
 * Holds registration-screen state and starts the account-existence check. The constructor seeds
 * two flags. checkAccountExist validates the phone inputs, shows the loading dialog and sends a
 * request built from the phone fields; the reply goes to a CheckAccountExistHandler along with the
 * caller's callback.
 */
package app.viewmodel;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import app.cache.RvViewModel;
import com.melbelix.app.activity.MainActivity;
import com.melbelix.baselib.bean.CheckAccountExistBean;
import com.melbelix.baselib.bean.SocialLoginBean;
import com.melbelix.baselib.network.Message;
import com.melbelix.baselib.network.repository.RegisterRepository;
import com.melbelix.baselib.utils.LoadingDialogHelper;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class RegisterViewModel6 extends RvViewModel<RegisterRepository> {
   public final MutableLiveData<Boolean> isAccountChecked = new MutableLiveData<>();
   public final MutableLiveData<Message<CheckAccountExistBean>> accountExistResult = new MutableLiveData<>();
   public final MutableLiveData<Message<SocialLoginBean>> socialLoginResult = new MutableLiveData<>();
   public final MutableLiveData<Message<SocialLoginBean>> socialLoginAltResult = new MutableLiveData<>();
   public final MutableLiveData<Boolean> isRegistering = new MutableLiveData<>();
   public MainActivity activity;
   public RegisterViewModel6(){
       isAccountChecked.setValue(false);
       isRegistering.setValue(true);
   }

   public final void checkAccountExist(LifecycleOwner owner,
                                       String phoneCountry, String phoneNumber,
                                       Function1 callback){
       // Null phone values throw here, before the dialog opens or any request is sent.
       Intrinsics.checkNotNullParameter(phoneCountry, "phoneCountry");
       Intrinsics.checkNotNullParameter(phoneNumber, "phoneNumber");
       // The activity field is never assigned in this class, so whatever it holds at call time is
       // what the dialog helper receives.
       LoadingDialogHelper.show(getUiHelper(), activity);
       sendBaseResponseRequest(new CheckAccountExistContinuation(this, phoneCountry, phoneNumber,null),
               new CheckAccountExistHandler(this, callback));
   }
}
