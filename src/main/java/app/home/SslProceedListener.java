/*
 * Dialog button handler for a WebView SSL error. Whichever button it is attached to, it calls
 * cancel on the stored SslErrorHandler, dropping the failed request. A null handler throws.
 */
package app.home;

import android.content.DialogInterface;
import android.webkit.SslErrorHandler;

import java.util.Objects;

public final class SslProceedListener implements DialogInterface.OnClickListener {

    public final SslErrorHandler handler;

    public SslProceedListener(SslErrorHandler handler) {
        this.handler = handler;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        SslErrorHandler errorHandler = this.handler;
        Objects.requireNonNull(errorHandler);
        errorHandler.cancel();
    }
}
