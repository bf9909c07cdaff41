/*
 * Dialog click listener that cancels a pending SSL error, so the WebView does not continue loading
 * the page; which button was pressed is not checked.
 */
package app.account.ui;

import android.content.DialogInterface;
import android.webkit.SslErrorHandler;

import kotlin.jvm.internal.Intrinsics;

public final class SslCancelListener implements DialogInterface.OnClickListener {
    public final SslErrorHandler handler;

    public SslCancelListener(SslErrorHandler sslErrorHandler) {
        this.handler = sslErrorHandler;
    }

    @Override
    public final void onClick(DialogInterface dialog, int n) {
        SslErrorHandler handler = this.handler;
        Intrinsics.checkNotNull(handler);
        handler.cancel();
    }
}
