/*
 * Does nothing when invoked except return Unit. It serves as an empty no-argument callback.
 */
package app.account.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NoOpAction3 implements Function0<Unit> {
   @Override
   public final Unit invoke() {
      int flags = WebFragment.FLAG_NONE;
      return Unit.INSTANCE;
   }
}
