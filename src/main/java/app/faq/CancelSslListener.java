/*
 * Dialog button listener that calls cancel() on the stored SslErrorHandler. Per the WebView API,
 * this stops the load that raised the SSL error.
 */
package app.faq;

import android.content.DialogInterface;
import android.webkit.SslErrorHandler;

import kotlin.jvm.internal.Intrinsics;

public final class CancelSslListener implements DialogInterface.OnClickListener {
    public final SslErrorHandler handler;

    public CancelSslListener(SslErrorHandler sslErrorHandler) {
        this.handler = sslErrorHandler;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        SslErrorHandler sslErrorHandler = this.handler;
        // A null handler throws on click, not when the listener is constructed.
        Intrinsics.checkNotNull(sslErrorHandler);
        sslErrorHandler.cancel();
    }
}
