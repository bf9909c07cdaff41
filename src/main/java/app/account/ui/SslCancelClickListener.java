/*
 * Dialog button handler that cancels the pending SslErrorHandler, which tells the WebView to drop
 * the request that had the certificate error. The handler must be non-null, or checkNotNull
 * throws.
 */
package app.account.ui;

import android.content.DialogInterface;
import android.webkit.SslErrorHandler;

import kotlin.jvm.internal.Intrinsics;

public final class SslCancelClickListener
implements
    DialogInterface.OnClickListener
{
    public final SslErrorHandler handler;

    public SslCancelClickListener(SslErrorHandler sslErrorHandler) {
        this.handler = sslErrorHandler;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int n) {
        SslErrorHandler sslErrorHandler = handler;
        Intrinsics.checkNotNull(sslErrorHandler);
        sslErrorHandler.cancel();
    }
}
