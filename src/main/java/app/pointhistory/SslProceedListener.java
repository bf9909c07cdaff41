package app.pointhistory;

import android.content.DialogInterface;
import android.webkit.SslErrorHandler;

import kotlin.jvm.internal.Intrinsics;

/**
 * Type 0 expects parent to be an SslErrorHandler and calls cancel on click. Any other type casts
 * parent to an Activity and finishes it. Neither click argument is used.
 */
public final class SslProceedListener implements DialogInterface.OnClickListener {
    public final int type;
    public final Object parent;

    public SslProceedListener(Object listener, int type) {
        this.type = type;
        this.parent = listener;
    }

    @Override
    public final void onClick(DialogInterface arg1, int caller) {
        if (this.type == 0) {
            SslErrorHandler h = (SslErrorHandler) this.parent;
            Intrinsics.checkNotNull(h);
            h.cancel();
        } else {
            ((android.app.Activity) this.parent).finish();
        }
    }

}
