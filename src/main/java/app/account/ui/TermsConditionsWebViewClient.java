/*
 * Routes every link clicked in the terms web view. Mailto links open an email chooser, tel links
 * open the dialer, and any other URL opens in a new WebViewFragment. Each case returns true, so
 * the WebView itself never loads a clicked link.
 */
package app.account.ui;

import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class TermsConditionsWebViewClient
extends
    WebViewClient
{
    public final TermsConditionsFragment client;

    public TermsConditionsWebViewClient(TermsConditionsFragment termsConditionsFragment) {
        this.client = termsConditionsFragment;
    }

    @Override
    public final void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
        // The base WebViewClient implementation cancels the load, so a page with a certificate
        // error is not shown.
        super.onReceivedSslError(webView, sslErrorHandler, sslError);
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView, String url) {
        TermsConditionsFragment termsConditionsFragment = client;
        if (url != null) {
            boolean bl = StringsKt.startsWith(url, "mailto:", false);
            if (bl) {
                Uri uri = Uri.parse(url);
                Intent intent = new Intent("android.intent.action.SENDTO", uri);
                String address = StringsKt.removePrefix(url, "mailto:");
                // The EMAIL extra gets the address with the mailto: prefix and any query removed,
                // so mailto:NAME?subject=Hi gives NAME.
                intent.putExtra("android.intent.extra.EMAIL", new String[]{StringsKt.substringBefore(address, "?", address)});
                Intent intent2 = Intent.createChooser(intent, "");
                termsConditionsFragment.getHostActivity().startActivity(intent2);
                return true;
            }
        }
        if (url != null) {
            boolean bl = StringsKt.startsWith(url, "tel:", false);
            if (bl) {
                Uri uri = Uri.parse(url);
                Intent intent = new Intent("android.intent.action.DIAL", uri);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                termsConditionsFragment.getHostActivity().startActivity(intent);
                return true;
            }
        }
        // A null URL still opens a WebViewFragment, with both of its arguments empty.
        String pageUrl = url == null ? "" : url;
        int defaultType = WebViewFragment.DEFAULT_TYPE;
        termsConditionsFragment.start(WebViewFragment.Companion.newInstance("", pageUrl));
        return true;
    }
}
