/*
 * Callback that casts its argument to String, so other types throw, and then discards it.
 */
package app.account.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class StringSink implements Function1<Object, Unit> {
   public StringSink() {
   }

   @Override
   public Unit invoke(Object p0) {
      String id = (String)p0;
      return Unit.INSTANCE;
   }
}
