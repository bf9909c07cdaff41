/*
 * Performs a back press on the main activity when invoked. It returns Unit so it can be passed
 * wherever a no-argument callback is expected.
 */
package app.account.ui;

import com.melbelix.app.activity.MainActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FinishActivityAction implements Function0<Unit> {
   public final MainActivity activity;

   public FinishActivityAction(MainActivity activity) {
      this.activity = activity;
   }

   @Override
   public final Unit invoke() {
      int requestCode = PiplConsentFragment.REQUEST_CODE;
      this.activity.onBackPressed();
      return Unit.INSTANCE;
   }
}
