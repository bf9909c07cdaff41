/*
 * Dialog button listener that tells the held SslErrorHandler to proceed, letting the WebView
 * continue loading despite the certificate error.
 */
package promotion;

import android.content.DialogInterface;
import android.webkit.SslErrorHandler;

public final class ProceedClickListener implements DialogInterface.OnClickListener {
    public final SslErrorHandler handler;

    public ProceedClickListener(SslErrorHandler item) {
        this.handler = item;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        this.handler.proceed();
    }
}
