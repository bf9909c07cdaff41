/*
 * Routes links tapped inside a WebView owned by a privileges adapter instead of loading them in
 * place. mailto: links open a chooser for a SENDTO intent, tel: links open the dialer, and any
 * other URL containing "http" is handed to the adapter's listener through onError. The activity
 * used to start intents is fetched from the adapter on each call.
 */
package app.home;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import kotlin.text.StringsKt;

public final class CustomWebViewClient extends WebViewClient {
    public final PrivilegesAdapter host;

    public CustomWebViewClient(PrivilegesAdapter privilegesAdapter) {
        this.host = privilegesAdapter;
    }

    @Override // android.webkit.WebViewClient
    public final void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
        // Passes straight to WebViewClient's default handling, so no decision about the
        // certificate is made here.
        super.onReceivedSslError(webView, sslErrorHandler, sslError);
    }

    @Override // android.webkit.WebViewClient
    public final boolean shouldOverrideUrlLoading(WebView webView, String url) {
        PrivilegesAdapter privilegesAdapter = this.host;
        Activity activity = privilegesAdapter.getActivity();
        // The prefix match is case-sensitive (ignoreCase is false), so an upper-case scheme falls
        // through to the later checks.
        if (url != null && StringsKt.startsWith(url, "mailto:", false)) {
            Uri parse = Uri.parse(url);
            Intent intent = new Intent("android.intent.action.SENDTO", parse);
            String address = StringsKt.removePrefix(url, "mailto:");
            // EXTRA_EMAIL takes an array; the address is the text after "mailto:" up to the first
            // "?", so query parts such as a subject are dropped, and a URL without "?" keeps the
            // whole remainder.
            intent.putExtra("android.intent.extra.EMAIL", new String[]{StringsKt.substringBefore(address, "?", address)});
            activity.startActivity(Intent.createChooser(intent, ""));
            return true;
        }
        if (url != null && StringsKt.startsWith(url, "tel:", false)) {
            Intent intent2 = new Intent("android.intent.action.DIAL", Uri.parse(url));
            // NEW_TASK is set on the dial intent only; the dialer opens with the number filled in
            // rather than placing a call.
            intent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            activity.startActivity(intent2);
            return true;
        }
        // A null url is checked as empty, which never contains "http"; any URL that is not mail,
        // tel or http is simply swallowed.
        if (StringsKt.contains(url == null ? "" : url, "http", false)) {
            if (url == null) {
                url = "";
            }
            privilegesAdapter.listener.onError(url);
        }
        // Every path returns true, so the WebView itself never navigates; all handling happens
        // above.
        return true;
    }
}
