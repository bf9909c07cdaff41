package callback

import app.account.ui.WebViewFragment
import com.adobe.marketing.mobile.AdobeCallback

/**
 * Receives the page address of WebViewFragment with the visitor identity parameters added and
 * loads it into the fragment's web view (on the view's thread: the answer may come from another).
 */
class IdentityCallback(val fragment: WebViewFragment) : AdobeCallback<String> {
    override fun call(value: String?) {
        val webView = fragment.binding?.webView ?: return
        webView.post { webView.loadUrl(value ?: fragment.webUrl) }
    }
}
