/*
 * Routes the registration flow once the account-existence check returns a result. The reported
 * status is lower-cased with the root locale and then branched on. A "not_found" status opens the
 * terms screen with the country code and phone, and "withdrawn" or "frozen" shows an error page.
 * An account with no password goes to the forgotten-password screen, and anything else opens the
 * login screen. The fragment's country code and the captured phone are passed to every screen this
 * handler opens.
 */
package app.account.ui;

import android.os.Bundle;

import com.melbelix.app.R;
import com.melbelix.baselib.bean.CheckAccountExistBean;
import com.melbelix.baselib.weiget.ErrorMsgActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.Locale;

public final class AccountExistHandler implements Function1<Object, Unit> {
   public final RegisterFragment fragment;
   public final String phone;

   public AccountExistHandler(RegisterFragment fragment, String phone) {
      this.fragment = fragment;
      this.phone = phone;
   }

   @Override
   public final Unit invoke(Object value) {
      CheckAccountExistBean bean = (CheckAccountExistBean)value;
      // -1 is the error code passed to both error pages shown below.
      Integer errorCode = -1;
      Intrinsics.checkNotNullParameter(bean, "it");
      String status = bean.getStatus();
      // Locale.ROOT makes the lower-casing independent of the device language, so letters such as
      // "I" convert the same way on every device.
      Locale locale = Locale.ROOT;
      Intrinsics.checkNotNullExpressionValue(locale, "ROOT");
      status = status.toLowerCase(locale);
      Intrinsics.checkNotNullExpressionValue(status, "toLowerCase(...)");
      RegisterFragment fragment = this.fragment;
      String phone = this.phone;
      if (status.equals("not_found")) {
         int flags = TermsConditionsFragment.NO_FLAGS;
         String phoneCountry = fragment.countryCode;
         Intrinsics.checkNotNullParameter(phoneCountry, "phoneCountry");
         Intrinsics.checkNotNullParameter(phone, "phone");
         TermsConditionsFragment termsFragment = new TermsConditionsFragment();
         Bundle arguments = new Bundle();
         arguments.putString("user_phoneCountry", phoneCountry);
         arguments.putString("user_phone", phone);
         termsFragment.setArguments(arguments);
         fragment.start(termsFragment);
      } else {
         // The status is lower-cased again before each later comparison, and each conversion gives
         // the same text as the first one.
         status = bean.getStatus().toLowerCase(locale);
         Intrinsics.checkNotNullExpressionValue(status, "toLowerCase(...)");
         String message;
         int flags;
         if (status.equals("withdrawn")) {
            flags = ErrorMsgActivity.FLAGS;
            message = fragment.getHostActivity().getBaseContext().getString(R.string.error_withdraw);
            ErrorMsgActivity.Launcher.show(errorCode, message);
         } else {
            status = bean.getStatus().toLowerCase(locale);
            Intrinsics.checkNotNullExpressionValue(status, "toLowerCase(...)");
            if (status.equals("frozen")) {
               flags = ErrorMsgActivity.FLAGS;
               message = fragment.getHostActivity().getBaseContext().getString(R.string.error_suspended);
               ErrorMsgActivity.Launcher.show(errorCode, message);
            } else {
               // When getSetPassword() is false, the user is sent to the forgotten-password screen
               // with "home" as the third argument. Returning here skips the login branch.
               if (!bean.getSetPassword()) {
                  int forgetFlags = ForgetPwdFragment.DEFAULT_FLAGS;
                  fragment.start(ForgetPwdFragment.Factory.newInstance(fragment.countryCode, phone, "home"));
                  return Unit.INSTANCE;
               }

               String loginFrom = fragment.loginFrom;
               // loginFrom is a late-initialised property, so reading it before it is set throws
               // instead of giving null.
               if (loginFrom == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("loginFrom");
                  throw null;
               }

               if (loginFrom.length() > 0) {
                  loginFrom = fragment.loginFrom;
                  if (loginFrom == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("loginFrom");
                     throw null;
                  }

                  // Only the "reward_detail" origin writes into the shared static lastLoginPhone.
                  // Any other origin leaves the previous value in place.
                  if (loginFrom.equals("reward_detail")) {
                     LoginFragment.lastLoginPhone = "reward_detail";
                  }
               }

               String loginFlow = LoginFragment.lastLoginPhone;
               // false is passed as the third argument of newInstance.
               fragment.start(LoginFragment.Companion.newInstance(fragment.countryCode, phone, false));
            }
         }
      }

      return Unit.INSTANCE;
   }
}
