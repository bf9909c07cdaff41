/*
 * Dialog button listener that cancels the SSL error decision it holds, so the WebView does not
 * load the page.
 */
package promotion;

import android.content.DialogInterface;
import android.webkit.SslErrorHandler;

public final class CancelClickListener implements DialogInterface.OnClickListener {
    public final SslErrorHandler handler;

    public CancelClickListener(SslErrorHandler item) {
        this.handler = item;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        this.handler.cancel();
    }
}
