/*
 * Dialog button listener that cancels the held SSL error handler, so the WebView stops loading the
 * page that had the certificate error. MailTelWebViewClient attaches it to both dialog buttons.
 */
package app.account.ui;

import android.content.DialogInterface;
import android.webkit.SslErrorHandler;

import kotlin.jvm.internal.Intrinsics;

public final class SslCancelDialogListener implements DialogInterface.OnClickListener {

    public final SslErrorHandler handler;

    public SslCancelDialogListener(SslErrorHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        SslErrorHandler bag = this.handler;
        // A null handler throws NullPointerException on click.
        Intrinsics.checkNotNull(bag);
        bag.cancel();
    }
}
