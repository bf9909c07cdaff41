package app.filter

import android.webkit.WebView
import com.adobe.marketing.mobile.AdobeCallback

/** Loads the URL that Identity.appendVisitorInfoForURL hands back into the web view. */
class WebViewCallback(private val webView: WebView) : AdobeCallback<String> {
    override fun call(value: String?) {
        webView.post { webView.loadUrl(value ?: "") }
    }
}
