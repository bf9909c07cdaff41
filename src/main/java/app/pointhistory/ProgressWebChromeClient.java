/*
 * Supplies a WebChromeClient that ignores progress updates through an empty onProgressChanged.
 */
package app.pointhistory;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

public final class ProgressWebChromeClient extends WebChromeClient  {
    @Override
    public final void onProgressChanged(WebView webView, int progress) {
    }
}
