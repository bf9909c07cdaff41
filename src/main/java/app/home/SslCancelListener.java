/*
 * Dialog button handler that cancels its SslErrorHandler, so the WebView does not load the page
 * whose certificate failed, whichever button it is attached to.
 */
package app.home;

import android.content.DialogInterface;
import android.webkit.SslErrorHandler;

public final class SslCancelListener implements DialogInterface.OnClickListener {
    public final SslErrorHandler handler;

    public SslCancelListener(SslErrorHandler sslErrorHandler) {
        this.handler = sslErrorHandler;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        SslErrorHandler sslErrorHandler = this.handler;
        sslErrorHandler.cancel();
    }
}
