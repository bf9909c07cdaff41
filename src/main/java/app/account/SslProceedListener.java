/*
 * Dialog button listener that answers a WebView SSL error by calling proceed on its handler, so
 * the WebView continues loading despite the error. The handler is checked for null only at click
 * time.
 */
package app.account;

import android.content.DialogInterface;
import android.webkit.SslErrorHandler;

import kotlin.jvm.internal.Intrinsics;

public final class SslProceedListener implements DialogInterface.OnClickListener {
    public final SslErrorHandler handler;

    public SslProceedListener(SslErrorHandler sslErrorHandler) {
        this.handler = sslErrorHandler;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        SslErrorHandler sslErrorHandler = this.handler;
        Intrinsics.checkNotNull(sslErrorHandler);
        sslErrorHandler.proceed();
    }
}
