/*
 * Dialog click handler that resumes the WebView load paused by an SSL error by calling proceed()
 * on the handler captured at construction, whatever button was pressed.
 */
package app.account.ui;

import android.content.DialogInterface;
import android.webkit.SslErrorHandler;

import kotlin.jvm.internal.Intrinsics;

public final class SslProceedDialogListener implements DialogInterface.OnClickListener {
    public final SslErrorHandler handler;

    public SslProceedDialogListener(SslErrorHandler sslErrorHandler) {
        this.handler = sslErrorHandler;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        SslErrorHandler sslErrorHandler = this.handler;
        // The handler must be non-null, since the Kotlin check throws before proceed() otherwise.
        Intrinsics.checkNotNull(sslErrorHandler);
        sslErrorHandler.proceed();
    }
}
