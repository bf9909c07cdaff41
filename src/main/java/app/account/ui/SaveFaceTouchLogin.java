/*
 * Runs once biometric authentication succeeds. It builds a biometric-login record from the stored
 * member ID and the two saved tokens. It writes the record to shared preferences under
 * "user_face_touch_id_login", the key RefreshTokenAction reads back.
 */
package app.account.ui;

import android.hardware.biometrics.BiometricPrompt;

import com.melbelix.app.bean.FaceOTouchIdLoginBean;
import com.melbelix.app.utils.SharedPrefsHelper;
import com.melbelix.baselib.bean.AccountBean;
import com.melbelix.baselib.bean.ProfileBean;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SaveFaceTouchLogin implements Function1<Object, Unit> {
   @Override
   public final Unit invoke(Object value) {
      BiometricPrompt.AuthenticationResult result = (BiometricPrompt.AuthenticationResult)value;
      Intrinsics.checkNotNullParameter(result, "it");
      AccountBean account = SharedPrefsHelper.loadValue(AccountBean.class, "user_info");
      // If there is no account, no profile or no ID, the member ID stays empty.
      String memberId = "";
      if (account != null) {
         ProfileBean profile = account.getProfile();
         if (profile != null) {
            String id = profile.getMemberId();
            if (id != null) {
               memberId = id;
            }
         }
      }

      // Both tokens default to empty when they were never saved, but only the account token is
      // checked for non-null afterwards. These keys are the ones VerificationResultHandler writes
      // the access and refresh tokens to.
      String refreshToken = SharedPrefsHelper.prefs.getString("user_refresh_token_to_refresh", "");
      String accountToken = SharedPrefsHelper.prefs.getString("user_account_token", "");
      Intrinsics.checkNotNullExpressionValue(accountToken, "getString(...)");
      // The constructor arguments are in the order member ID, refresh token, account token.
      FaceOTouchIdLoginBean loginBean = new FaceOTouchIdLoginBean(memberId, refreshToken, accountToken);
      SharedPrefsHelper.saveValue(loginBean, "user_face_touch_id_login");
      return Unit.INSTANCE;
   }
}
