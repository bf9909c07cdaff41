/*
 * Runnable that loads its stored URL into the WebFragment's web view. WebUrlCallback posts it to
 * that view, so the load runs on the UI thread.
 */
package app.account.ui;

import app.databinding.WebViewFragmentBinding;

public final class LoadUrlRunnable implements Runnable {

    public final WebFragment owner;

    public final String url;

    public LoadUrlRunnable(WebFragment owner, String str) {
        this.owner = owner;
        this.url = str;
    }

    @Override // java.lang.Runnable
    public final void run() {
        WebViewFragmentBinding webFragmentBinding = this.owner.binding;
        webFragmentBinding.webView.loadUrl(this.url);
    }
}
