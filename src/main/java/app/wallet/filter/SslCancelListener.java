/*
 * Dialog click listener that cancels the given SSL error handler, whichever button it is attached
 * to.
 */
package app.wallet.filter;

import android.content.DialogInterface;
import android.webkit.SslErrorHandler;

import kotlin.jvm.internal.Intrinsics;

public final class SslCancelListener implements DialogInterface.OnClickListener {
    public final SslErrorHandler handler;

    public SslCancelListener(SslErrorHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // A null handler fails here before cancel is reached.
        Intrinsics.checkNotNull(handler);
        handler.cancel();
    }
}
