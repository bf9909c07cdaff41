/*
 * Dialog click listener that uses kind to decide how to treat its payload. For kind 0 the payload
 * is an SslErrorHandler and the click lets the load proceed. For any other kind the payload is a
 * Function0, which is invoked. A payload of the wrong type for its kind throws ClassCastException
 * on click.
 */
package app.wallet.filter;

import android.content.DialogInterface;
import android.webkit.SslErrorHandler;

import kotlin.jvm.functions.Function0;

public final class SslDialogClickListener implements DialogInterface.OnClickListener {
    public final Object payload;
    public final int kind;
    public SslDialogClickListener(Object payload, int kind) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (this.kind) {
            case 0:
                ((SslErrorHandler) payload).proceed();
                break;
            default:
                ((Function0)this.payload).invoke();
                break;
        }

    }

}
