/*
 * WebChromeClient whose progress callback is left empty, so page-load progress is ignored.
 */
package app.home;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

public final class NoOpWebChromeClient extends WebChromeClient {
    @Override // android.webkit.WebChromeClient
    public final void onProgressChanged(WebView webView, int newProgress) {
    }
}
