/*
 * Handles SSL errors and link clicks in a web view shown by an AlraLorFragment. An SSL error opens
 * a dialog whose two buttons both cancel the request. mailto links open an email chooser, tel
 * links open the dialer, and every other URL is loaded back into the same web view. The dialog
 * strings and the intents go through the fragment's activity, so that activity must be attached
 * while callbacks arrive.
 */
package app.pointhistory;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AlertDialog;

import com.melbelix.app.R;

import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

public final class AlraLorWebViewClient extends WebViewClient {
    public final AlraLorFragment fragment;

    public AlraLorWebViewClient(AlraLorFragment point_reg_fragment) {
        this.fragment = point_reg_fragment;
    }

    @Override
    public final void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError error) {
        Intrinsics.checkNotNull(webView);
        Context context = webView.getContext();
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        String string = this.fragment.getActivity().getBaseContext().getString(R.string.ssl_error_tip);
        builder.setMessage(string);
        String string2 = this.fragment.getActivity().getBaseContext().getString(R.string.action_confirm);
        // Confirm and cancel both get a SslCancelListener, so either button cancels the load; this
        // code never calls proceed.
        builder.setPositiveButton(string2, new SslCancelListener(sslErrorHandler));
        String string3 = this.fragment.getActivity().getBaseContext().getString(R.string.action_cancel);
        builder.setNegativeButton(string3, new SslCancelListener(sslErrorHandler));
        AlertDialog create = builder.create();
        create.show();
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView, String url) {
        // The prefix match is case-sensitive, so a URL starting with MAILTO: falls through to the
        // later checks.
        if (url != null && StringsKt.startsWith(url, "mailto:", false)) {
            Uri uri = Uri.parse(url);
            Intent intent = new Intent("android.intent.action.SENDTO", uri);
            // The text after "mailto:", up to any query, is also passed as EXTRA_EMAIL, e.g. "mailto:x" gives {"x"}.
            String address = StringsKt.removePrefix(url, "mailto:");
            intent.putExtra("android.intent.extra.EMAIL", new String[]{StringsKt.substringBefore(address, "?", address)});
            this.fragment.getActivity().startActivity(Intent.createChooser(intent, ""));
        } else {
            if (url == null || !StringsKt.startsWith(url, "tel:", false)) {
                if (webView != null) {
                    // A null URL loads an empty string. Returning true means the web view never
                    // handles any URL on its own.
                    webView.loadUrl(url == null ? "" : url);
                }
                return true;
            }
            Uri uri2 = Uri.parse(url);
            Intent intent2 = new Intent("android.intent.action.DIAL", uri2);
            // FLAG_ACTIVITY_NEW_TASK lets the dial intent start in a task of its own.
            intent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            this.fragment.getActivity().startActivity(intent2);
        }
        return true;
    }

}
