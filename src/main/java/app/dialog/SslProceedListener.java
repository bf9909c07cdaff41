/*
 * Acts as a dialog button listener that tells the held SslErrorHandler to proceed with the load
 * despite the reported SSL error; a null handler makes checkNotNull throw on click.
 */
package app.dialog;

import android.content.DialogInterface;
import android.webkit.SslErrorHandler;

import kotlin.jvm.internal.Intrinsics;

public final class SslProceedListener implements DialogInterface.OnClickListener {
    public final SslErrorHandler handler;

    public SslProceedListener(SslErrorHandler sslErrorHandler) {
        this.handler = sslErrorHandler;
    }

    public final void onClick(DialogInterface dialogInterface, int which) {
        SslErrorHandler sslErrorHandler = this.handler;
        Intrinsics.checkNotNull(sslErrorHandler);
        sslErrorHandler.proceed();
    }
}
