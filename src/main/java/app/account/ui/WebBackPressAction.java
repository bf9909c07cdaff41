/*
 * Performs a back press on the web fragment's host activity when invoked. It returns Unit so it
 * can be passed as a no-argument callback.
 */
package app.account.ui;

import base.HostActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class WebBackPressAction implements Function0<Unit> {
   public final WebFragment fragment;

   public WebBackPressAction(WebFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final Unit invoke() {
      int flags = WebFragment.FLAG_NONE;
      HostActivity activity = this.fragment.getHostActivity();
      activity.onBackPressed();
      return Unit.INSTANCE;
   }
}
