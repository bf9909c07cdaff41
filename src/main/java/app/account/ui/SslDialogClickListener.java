/*
 * A dialog button handler that settles a pending WebView SSL error through the stored handler.
 * Code 0 cancels the load, and any other code lets it go on. The dialog and button index are
 * ignored.
 */
package app.account.ui;

import android.content.DialogInterface;
import android.webkit.SslErrorHandler;

import kotlin.jvm.internal.Intrinsics;

public final class SslDialogClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final SslErrorHandler handler;

    public SslDialogClickListener(SslErrorHandler sslErrorHandler, int i) {
        this.kind = i;
        this.handler = sslErrorHandler;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.kind) {
            case 0:
                SslErrorHandler sslErrorHandler = this.handler;
                // A null handler makes checkNotNull throw before the load is settled.
                Intrinsics.checkNotNull(sslErrorHandler);
                sslErrorHandler.cancel();
                return;
            default:
                SslErrorHandler sslErrorHandler2 = this.handler;
                Intrinsics.checkNotNull(sslErrorHandler2);
                // proceed() lets the WebView continue loading the page that raised the SSL error.
                sslErrorHandler2.proceed();
                return;
        }
    }
}
