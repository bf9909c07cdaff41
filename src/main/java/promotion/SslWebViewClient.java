/*
 * Routes link taps from the promotion detail WebView by scheme and returns true in every case, so
 * the WebView itself never follows a link. Mailto links open a send-to chooser, tel links open the
 * dialer, and any other URL opens in a new WebViewFragment started from the detail fragment. SSL
 * errors keep the base client's handling.
 */
package promotion;

import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import kotlin.text.StringsKt;

import app.account.ui.WebViewFragment;

public final class SslWebViewClient extends WebViewClient {
    public final PromotionDetailFragment fragment;

    public SslWebViewClient(PromotionDetailFragment item) {
        this.fragment = item;
    }

    // android.webkit.WebViewClient
    @Override
    public final void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        super.onReceivedSslError(view, handler, error);
    }

    // android.webkit.WebViewClient
    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Scheme checks are case-sensitive, so a link starting with MAILTO: falls through to the
        // web branch.
        if (url != null && StringsKt.startsWith(url, "mailto:", false)) {
            Uri uri = Uri.parse(url);
            Intent intent = new Intent("android.intent.action.SENDTO", uri);
            String address = StringsKt.removePrefix(url, "mailto:");
            intent.putExtra("android.intent.extra.EMAIL", new String[]{StringsKt.substringBefore(address, "?", address)});
            this.fragment.requireActivity().startActivity(Intent.createChooser(intent, ""));
            return true;
        } else if (url != null && StringsKt.startsWith(url, "tel:", false)) {
            Intent intent2 = new Intent("android.intent.action.DIAL", Uri.parse(url));
            intent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            this.fragment.requireActivity().startActivity(intent2);
            return true;
        } else {
            this.fragment.start(WebViewFragment.Factory.newInstance("web_promotion", url == null ? "" : url));
            return true;
        }
    }
}
