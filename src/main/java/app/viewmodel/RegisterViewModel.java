/*
 * Holds the registration screen's state: loading and submitting flags, the resend switch, two
 * verification response holders and an activity reference.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;

import app.cache.RvViewModel;

import com.melbelix.app.activity.MainActivity;
import com.melbelix.baselib.bean.VerificationBean;
import com.melbelix.baselib.network.Message;
import com.melbelix.baselib.network.repository.RegisterRepository;

public final class RegisterViewModel extends RvViewModel<RegisterRepository> {
   public final MutableLiveData<Boolean> isLoading = new MutableLiveData();
   public final MutableLiveData<Boolean> isSubmitting = new MutableLiveData();
   /** Whether the SMS code may be sent again (off during the resend countdown). */
   public final MutableLiveData<Boolean> resendEnabled = new MutableLiveData();
   public final MutableLiveData<Message<VerificationBean>> verificationLiveData = new MutableLiveData();
   public final MutableLiveData<Message<VerificationBean>> verificationResult = new MutableLiveData();
   public MainActivity activity;

   /**
    * Both flags start as false rather than null, so observers read a definite value when they
    * first attach. resendEnabled and the verification holders stay empty until something sets
    * them.
    */
   public RegisterViewModel() {
      this.isLoading.setValue(false);
      this.isSubmitting.setValue(false);
   }
}
