/*
 * Drives the consent page's WebView, handing mailto and tel links to other apps through the
 * dialog's host activity and keeping the WebView from following any link itself. SSL errors go
 * straight to the default WebViewClient handling, which cancels the load.
 */
package app.dialog;

import android.app.Activity;
import android.content.ContextWrapper;
import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AlertDialog;

import com.melbelix.app.R;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

public final class SslWebViewClient extends WebViewClient {
    public final AddAuthorisedConsentDialog dialog;

    public SslWebViewClient(AddAuthorisedConsentDialog addAuthorisedConsentDialog) {
        this.dialog = addAuthorisedConsentDialog;
    }

    public final void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
        super.onReceivedSslError(webView, sslErrorHandler, sslError);
    }

    public final boolean shouldOverrideUrlLoading(WebView webView, String url) {
        Activity activity = this.dialog.activity;
        // For "mailto:someone?subject=Hi" the EMAIL extra is {"someone"}; with no "?", the whole
        // remainder is used. The chooser has an empty title.
        if (url != null && StringsKt.startsWith(url, "mailto:", false)) {
            Uri parse = Uri.parse(url);
            Intent intent = new Intent("android.intent.action.SENDTO", parse);
            String address = StringsKt.removePrefix(url, "mailto:");
            intent.putExtra("android.intent.extra.EMAIL", new String[]{StringsKt.substringBefore(address, "?", address)});
            activity.startActivity(Intent.createChooser(intent, ""));
        } else if (url != null && StringsKt.startsWith(url, "tel:", false)) {
            // DIAL opens the dialer with the number filled in but does not place the call.
            Intent intent2 = new Intent("android.intent.action.DIAL", Uri.parse(url));
            intent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            activity.startActivity(intent2);
        }
        // Returning true for every URL, plain web links included, means the WebView never
        // navigates away from the loaded page, and other schemes simply do nothing.
        return true;
    }
}
