/*
 * WebView client for RegionalConsentFragment that takes over link handling. mailto links open an
 * email chooser, tel links open the dialer, and every other URL is consumed. Every path returns
 * true, so the WebView never navigates on its own. SSL errors keep the default WebViewClient
 * behaviour.
 */
package app.account.ui;

import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import kotlin.text.StringsKt;

public final class SslWebViewClient extends WebViewClient {
    public final RegionalConsentFragment owner;

    public SslWebViewClient(RegionalConsentFragment regionalConsentFragment) {
        this.owner = regionalConsentFragment;
    }

    @Override // android.webkit.WebViewClient
    public final void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
        // Only the superclass runs here, and the default WebViewClient response to an SSL error is
        // to cancel the load.
        super.onReceivedSslError(webView, sslErrorHandler, sslError);
    }

    @Override // android.webkit.WebViewClient
    public final boolean shouldOverrideUrlLoading(WebView webView, String url) {
        RegionalConsentFragment regionalConsentFragment = this.owner;
        if (url != null && StringsKt.startsWith(url, "mailto:", false)) {
            Uri parse = Uri.parse(url);
            Intent intent = new Intent("android.intent.action.SENDTO", parse);
            // For example, "mailto:name?subject=x" yields "name" for EXTRA_EMAIL; without a "?",
            // everything after the prefix is used.
            String address = StringsKt.removePrefix(url, "mailto:");
            intent.putExtra("android.intent.extra.EMAIL", new String[]{StringsKt.substringBefore(address, "?", address)});
            regionalConsentFragment.getHostActivity().startActivity(Intent.createChooser(intent, ""));
            return true;
        }
        // Null URLs and anything not starting with "tel:" are consumed without loading, so an
        // https link leaves the current page in place. Both prefix checks are case-sensitive.
        if (url == null) {
            return true;
        }
        if (!StringsKt.startsWith(url, "tel:", false)) {
            return true;
        }
        Intent intent2 = new Intent("android.intent.action.DIAL", Uri.parse(url));
        // The dial intent carries the tel: URI unchanged, so the dialer opens with that number.
        intent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        regionalConsentFragment.getHostActivity().startActivity(intent2);
        return true;
    }
}
