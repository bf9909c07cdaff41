/*
 * Lets a dialog button resolve the SslErrorHandler that a WebView supplied with an SSL error. The
 * handler must be non-null, and the index of the pressed button is ignored.
 */
package app.account.ui;

import android.content.DialogInterface;
import android.webkit.SslErrorHandler;
import kotlin.jvm.internal.Intrinsics;

public final class SslProceedListener2 implements DialogInterface.OnClickListener {
    public final SslErrorHandler handler;

    public SslProceedListener2(SslErrorHandler sslErrorHandler) {
        this.handler = sslErrorHandler;
    }

    // continues loading after the user accepted the SSL warning
    @Override
    public final void onClick(DialogInterface dialogInterface, final int i) {
        SslErrorHandler sslErrorHandler = this.handler;
        Intrinsics.checkNotNull(sslErrorHandler);
        sslErrorHandler.proceed();
    }
}
