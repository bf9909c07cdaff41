package com.melbelix.app.utils;

import core.Unit;
import functions.UnaryCallback;
import runtime.Intrinsics;

/**
 * Accepts a non-null string and does nothing with it.
 */
public final class IgnoreStringAction implements UnaryCallback {
   @Override
   public final Object invoke(Object value) {
      String it = (String)value;
      Intrinsics.checkNotNullParameter(it, "it");
      return Unit.INSTANCE;
   }
}
