/*
 * Cancels the stored SslErrorHandler on any button press, whichever button it was; a null handler
 * makes checkNotNull throw on click.
 */
package app.pointhistory;

import android.content.DialogInterface;
import android.webkit.SslErrorHandler;

import kotlin.jvm.internal.Intrinsics;

public final class SslCancelListener implements DialogInterface.OnClickListener {
    public final SslErrorHandler handler;

    public SslCancelListener(SslErrorHandler handler) {
        this.handler = handler;
    }

    @Override
    public final void onClick(DialogInterface arg0, int arg1) {
        SslErrorHandler h = this.handler;
        Intrinsics.checkNotNull(h);
        h.cancel();
    }

}
