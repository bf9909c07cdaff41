/*
 * Adapts a Kotlin no-argument function to ConfirmDialog's listener: each confirm invokes the
 * stored action once.
 */
package com.melbelix.app.utils;

import kotlin.Unit;
import app.dialog.ConfirmDialog;
import kotlin.jvm.functions.Function0;

public final class ConfirmActionListener implements ConfirmDialog.ConfirmListener {
   public final Function0<Unit> action;

   public ConfirmActionListener(Function0<Unit> action) {
      this.action = action;
   }

   @Override
   public final void onConfirm() {
      this.action.invoke();
   }
}
