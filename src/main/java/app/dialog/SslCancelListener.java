/*
 * Acts as a dialog button listener that cancels the pending load behind a WebView SSL error; the
 * handler must be non-null, or checkNotNull throws on click.
 */
package app.dialog;

import android.content.DialogInterface;
import android.webkit.SslErrorHandler;

import kotlin.jvm.internal.Intrinsics;

public final class SslCancelListener implements DialogInterface.OnClickListener {
    public final SslErrorHandler handler;

    public SslCancelListener(SslErrorHandler sslErrorHandler) {
        this.handler = sslErrorHandler;
    }

    public final void onClick(DialogInterface dialogInterface, int which) {
        SslErrorHandler sslErrorHandler = this.handler;
        Intrinsics.checkNotNull(sslErrorHandler);
        sslErrorHandler.cancel();
    }
}
