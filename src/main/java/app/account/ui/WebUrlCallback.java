/*
 * Receives a URL string from an Adobe SDK callback and posts a LoadUrlRunnable to WebFragment's
 * web view, so the URL loads on the view's UI thread rather than on the thread that ran the
 * callback.
 */
package app.account.ui;

import com.adobe.marketing.mobile.AdobeCallback;

import app.databinding.WebViewFragmentBinding;

public final class WebUrlCallback implements AdobeCallback {

    public final WebFragment owner;

    public WebUrlCallback(WebFragment owner) {
        this.owner = owner;
    }

    @Override // com.adobe.marketing.mobile.AdobeCallback
    public final void call(Object obj) {
        String str = (String) obj;
        WebFragment webFragment = this.owner;
        WebViewFragmentBinding webFragmentBinding = webFragment.binding;
        webFragmentBinding.webView.post(new LoadUrlRunnable(webFragment, str));
    }
}
