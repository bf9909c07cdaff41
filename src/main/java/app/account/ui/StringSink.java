package app.account.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class StringSink implements Function1 {
   public StringSink() {
   }

   @Override
   public Object invoke(Object p0) {
      String id = (String)p0;
      return Unit.INSTANCE;
   }
}
