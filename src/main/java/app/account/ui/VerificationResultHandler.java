/*
 * Handles the result of checking an SMS code on the forgotten-password screen. A "VALID" result
 * saves any returned tokens and opens the reset-password screen. That screen receives the country,
 * phone, purpose, entered code and a token-required flag, and the view model's result is then set
 * to false. Any other result shows a mismatch message under the code field and sets the result to
 * true.
 */
package app.account.ui;

import android.os.Bundle;

import analytics.Analytics2;
import app.databinding.VerificationCodeBinding;
import com.melbelix.app.R;
import com.melbelix.app.utils.SharedPrefsHelper;
import com.melbelix.baselib.bean.VerificationBean;
import com.melbelix.baselib.bean.VerificationCheckRequest;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import extensions.ObjectUtils;

public final class VerificationResultHandler implements Function1<Object, Unit> {
   public final ForgetPwdFragment fragment;

   public VerificationResultHandler(ForgetPwdFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final Unit invoke(Object value) {
      VerificationBean bean = (VerificationBean)value;
      Intrinsics.checkNotNullParameter(bean, "it");
      // Intrinsics.areEqual is null-safe, so a null result counts as not valid.
      boolean valid = Intrinsics.areEqual(bean.getResult(), "VALID");
      ForgetPwdFragment fragment = this.fragment;
      if (valid) {
         // Tokens are stored only when present. The access token goes under "user_account_token"
         // and the refresh token under "user_refresh_token_to_refresh", the keys
         // SaveFaceTouchLogin reads.
         if (ObjectUtils.isNotEmpty(bean.getToken())) {
            SharedPrefsHelper.saveValue(bean.getToken().getAccessToken(), "user_account_token");
            SharedPrefsHelper.saveValue(bean.getToken().getRefreshToken(), "user_refresh_token_to_refresh");
         }

         // phoneCountry, phone and doWhat are late-initialised, and if any is unset the handler
         // throws instead of navigating.
         String phoneCountry = fragment.phoneCountry;
         if (phoneCountry == null) {
            Intrinsics.throwUninitializedPropertyAccessException("phoneCountry");
            throw null;
         }

         String phone = fragment.phone;
         if (phone == null) {
            Intrinsics.throwUninitializedPropertyAccessException("phone");
            throw null;
         }

         VerificationCodeBinding binding = fragment.binding;
         Intrinsics.checkNotNull(binding);
         // The code currently typed into the input field is the one passed on to the reset screen.
         String content = binding.etVCode.getContent();
         Intrinsics.checkNotNullExpressionValue(content, "getContent(...)");
         // The request object only carries the "sms" channel, the code and a require-token flag of
         // true into the arguments below. It is not sent anywhere in this handler.
         VerificationCheckRequest request = new VerificationCheckRequest("sms", phoneCountry, phone, content, true);
         Analytics2.AnalyticsPage page = ResetPasswordFragment.scene;
         String country = fragment.phoneCountry;
         if (country == null) {
            Intrinsics.throwUninitializedPropertyAccessException("phoneCountry");
            throw null;
         }

         String phoneNumber = fragment.phone;
         if (phoneNumber == null) {
            Intrinsics.throwUninitializedPropertyAccessException("phone");
            throw null;
         }

         // doWhat is forwarded unchanged under "do_what".
         String doWhat = fragment.doWhat;
         if (doWhat == null) {
            Intrinsics.throwUninitializedPropertyAccessException("doWhat");
            throw null;
         }

         Bundle arguments = new Bundle();
         arguments.putString("user_phoneCountry", country);
         arguments.putString("user_phone", phoneNumber);
         arguments.putString("do_what", doWhat);
         arguments.putString("smsCode", request.getCode());
         arguments.putBoolean("requireToken", request.getRequireToken());
         ResetPasswordFragment resetFragment = new ResetPasswordFragment();
         resetFragment.setArguments(arguments);
         fragment.start(resetFragment);
         // The result is set to false only after the reset screen has been started.
         fragment.getViewModel().result.setValue(false);
      } else {
         VerificationCodeBinding binding = fragment.binding;
         Intrinsics.checkNotNull(binding);
         String message = fragment.getHostActivity().getBaseContext().getString(R.string.forgot_password_sms_code_not_match);
         // The mismatch text appears under the code input, and the user stays on this screen.
         binding.tvCodeError.setText(message);
         fragment.getViewModel().result.setValue(true);
      }

      return Unit.INSTANCE;
   }
}
