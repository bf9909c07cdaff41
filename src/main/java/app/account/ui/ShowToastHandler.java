/*
 * Forwards a status string from the login screen, together with the fragment's host activity, to
 * SessionHelper.handleAccountStatus.
 */
package app.account.ui;

import app.device.SessionHelper;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ShowToastHandler implements Function1<Object, Unit> {
   public final LoginFragment fragment;

   public ShowToastHandler(LoginFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final Unit invoke(Object value) {
      String status = (String)value;
      String loginFlow = LoginFragment.lastLoginPhone;
      // A null status throws here, before anything is forwarded.
      Intrinsics.checkNotNullParameter(status, "it");
      SessionHelper.handleAccountStatus(this.fragment.getHostActivity(), status);
      return Unit.INSTANCE;
   }
}
