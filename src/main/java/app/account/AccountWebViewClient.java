/*
 * Intercepts link navigation inside the withdraw-account web view. mailto links open an email
 * chooser, tel links open the dialer, and every other URL, including null, opens in a new
 * WebViewFragment pushed by the owning fragment. Every branch returns true, so the WebView never
 * loads the URL itself.
 */
package app.account;

import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.account.ui.WebViewFragment;
import kotlin.text.StringsKt;

public final class AccountWebViewClient extends WebViewClient {
    public final WithdrawAccountFragment fragment;

    public AccountWebViewClient(WithdrawAccountFragment fragment) {
        this.fragment = fragment;
    }

    @Override // android.webkit.WebViewClient
    public final void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
        // SSL errors are left to the base class handling; no prompt is shown from here.
        super.onReceivedSslError(webView, sslErrorHandler, sslError);
    }

    @Override // android.webkit.WebViewClient
    public final boolean shouldOverrideUrlLoading(WebView webView, String url) {
        // The prefix checks are case-sensitive (ignoreCase false), so a link written as "MAILTO:"
        // falls through to the in-app web view branch.
        if (url == null || !StringsKt.startsWith(url, "mailto:", false)) {
            if (url != null && StringsKt.startsWith(url, "tel:", false)) {
                Intent intent = new Intent("android.intent.action.DIAL", Uri.parse(url));
                // NEW_TASK is set on the dial intent before it is started through the host
                // activity.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                this.fragment.getHostActivity().startActivity(intent);
                return true;
            }
            int i = WebViewFragment.INITIAL_VALUE;
            // A null URL becomes an empty string so the factory always receives a non-null value.
            if (url == null) {
                url = "";
            }
            this.fragment.start(WebViewFragment.Factory.newInstance("web_bespoke_dollars_more_info", url));
            return true;
        }
        Uri uri = Uri.parse(url);
        Intent intent2 = new Intent("android.intent.action.SENDTO", uri);
        String address = StringsKt.removePrefix(url, "mailto:");
        intent2.putExtra("android.intent.extra.EMAIL", new String[]{StringsKt.substringBefore(address, "?", address)});
        // The chooser gets an empty title.
        this.fragment.getHostActivity().startActivity(Intent.createChooser(intent2, ""));
        return true;
    }
}
