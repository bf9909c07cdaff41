package app.account.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TncFailNoOpAction implements Function0<Unit> {
   @Override
   public final Unit invoke() {
      // Has no effect, and always returns Unit.
      return Unit.INSTANCE;
   }
}
