package app.viewmodel;

import androidx.lifecycle.MutableLiveData;

import app.device.AppHelpersKt;
import com.melbelix.app.utils.SharedPrefsHelper;
import com.melbelix.baselib.bean.ResetPasswordRequest;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import com.melbelix.app.activity.MainActivity;
import com.melbelix.baselib.bean.DataToken;
import com.melbelix.baselib.network.BaseResponse;
import com.melbelix.baselib.network.Message;
import com.melbelix.baselib.network.repository.RegisterRepository;

import app.cache.RvViewModel;

/**
 * Register screen state. The activity field starts null, and tokenMessage carries the token
 * response.
 */
public final class ResetPasswordViewModel extends RvViewModel<RegisterRepository> {
   public MainActivity activity;
   public final MutableLiveData<Boolean> isLoading = new MutableLiveData<>();
   public final MutableLiveData<Message<BaseResponse<DataToken>>> tokenMessage = new MutableLiveData<>();
   /**
    * Shows the error line of the reset password screen.
    */
   public final MutableLiveData<Boolean> showError = new MutableLiveData<>(false);

   public ResetPasswordViewModel() {
      // Set in the constructor so that first observers see false rather than null.
      this.isLoading.setValue(Boolean.FALSE);
   }

   /**
    * The password rules the screen's indicators show: at least 8 characters, an upper-case letter,
    * a digit and a special character. A password that breaks one shows the error line.
    */
   public final boolean strategyUserInfo(String pwd) {
      boolean upperCase = false;
      boolean digit = false;
      boolean special = false;
      for (int i = 0; i < pwd.length(); i++) {
         char c = pwd.charAt(i);
         if (Character.isUpperCase(c)) {
            upperCase = true;
         } else if (Character.isDigit(c)) {
            digit = true;
         } else if (!Character.isLetter(c)) {
            special = true;
         }
      }
      boolean valid = pwd.length() >= 8 && upperCase && digit && special;
      this.showError.setValue(!valid);
      return valid;
   }

   /**
    * The re-entered password must equal the password.
    */
   public final boolean strategyUserInfoRePwd(String pwd, String rePwd) {
      boolean same = pwd.equals(rePwd);
      this.showError.setValue(!same);
      return same;
   }

   /**
    * Sets the new password (POST api/password) with the stored token; tokenMessage gets the answer.
    */
   public final void resetPassword(ResetPasswordRequest request) {
      this.isLoading.setValue(true);
      String token = SharedPrefsHelper.prefs.getString("user_account_token", "");
      sendRequest((scope, continuation) -> getMRepository().resetPwd(AppHelpersKt.getAppLanguage(), token, request.getPassword(), request.getVerification(), (Continuation) continuation),
            message -> {
               this.isLoading.setValue(false);
               this.tokenMessage.setValue((Message) message);
               return Unit.INSTANCE;
            });
   }
}
