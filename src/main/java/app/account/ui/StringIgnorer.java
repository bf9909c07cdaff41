/*
 * Callback that requires a non-null String argument, failing on null or on another type, and
 * otherwise ignores it.
 */
package app.account.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class StringIgnorer implements Function1<Object, Unit> {
   @Override
   public Unit invoke(Object p0) {
      String it = (String)p0;
      Intrinsics.checkNotNullParameter(it, "it");
      return Unit.INSTANCE;
   }
}
