/*
 * Callback that accepts a String and does nothing; a null or non-String argument throws.
 */
package com.melbelix.app.utils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class IgnoreStringAction implements Function1<Object, Unit> {
   @Override
   public final Unit invoke(Object value) {
      String it = (String)value;
      Intrinsics.checkNotNullParameter(it, "it");
      return Unit.INSTANCE;
   }
}
