/*
 * Dialog button listener that, when clicked, calls proceed on the stored SslErrorHandler so the
 * WebView continues the load that raised the SSL error; a null handler fails the null check.
 */
package app.account.ui;

import android.content.DialogInterface;
import android.webkit.SslErrorHandler;

import kotlin.jvm.internal.Intrinsics;

public final class SslProceedListener implements DialogInterface.OnClickListener {
   public final SslErrorHandler handler;

   public SslProceedListener(SslErrorHandler sslErrorHandler) {
      this.handler = sslErrorHandler;
   }

   @Override
   public final void onClick(DialogInterface dialog, int id) {
      SslErrorHandler handler = this.handler;
      Intrinsics.checkNotNull(handler);
      handler.proceed();
   }
}
