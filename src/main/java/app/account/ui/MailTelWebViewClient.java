/*
 * Link handler for the PIPL consent fragment's WebView. A mailto link opens a mail chooser with
 * the address filled in, and a tel link opens the dialer, both through the host activity. An SSL
 * error shows a confirm and cancel dialog, and both buttons are given SslCancelDialogListener.
 */
package app.account.ui;

import android.content.Context;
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

// Hands mailto: and tel: links to other apps and keeps every other link from loading.
public final class MailTelWebViewClient extends WebViewClient {

    public final PiplConsentFragment host;

    public MailTelWebViewClient(PiplConsentFragment host) {
        this.host = host;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        PiplConsentFragment frag = this.host;
        // The prefix test is case-sensitive, so upper-case schemes are not handed off.
        if (url != null && StringsKt.startsWith(url, "mailto:", false)) {
            Uri emailInput = Uri.parse(url);
            Intent intent = new Intent("android.intent.action.SENDTO", emailInput);
            String email = StringsKt.removePrefix(url, "mailto:");
            intent.putExtra("android.intent.extra.EMAIL", new String[]{StringsKt.substringBefore(email, "?", email)});
            frag.getHostActivity().startActivity(Intent.createChooser(intent, ""));
            return true;
        }

        if (url != null && StringsKt.startsWith(url, "tel:", false)) {
            Uri phoneInput = Uri.parse(url);
            Intent intent = new Intent("android.intent.action.DIAL", phoneInput);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // Unlike the mail branch, this one falls through to the shared return instead of
            // returning on its own.
            frag.getHostActivity().startActivity(intent);
        }
        // True is returned whether or not an intent was started, including for a null URL.
        return true;
    }

    @Override
    public void onReceivedSslError(WebView webView, SslErrorHandler errorHandler, SslError sslError) {
        // A null WebView throws NullPointerException before any dialog is shown.
        Intrinsics.checkNotNull(webView);
        PiplConsentFragment frag = this.host;
        Context webViewContext = webView.getContext();
        AlertDialog.Builder builder = new AlertDialog.Builder(webViewContext);

        Context context = frag.getHostActivity().getBaseContext();
        String message = context.getString(R.string.ssl_error_tip);
        builder.setMessage(message);

        Context context2 = frag.getHostActivity().getBaseContext();
        String proceedButtonText = context2.getString(R.string.action_confirm);
        // SslCancelDialogListener calls cancel on the handler, so the positive button also ends
        // the load.
        SslCancelDialogListener proceedClickListener = new SslCancelDialogListener(errorHandler);
        builder.setPositiveButton(proceedButtonText, proceedClickListener);

        Context context3 = frag.getHostActivity().getBaseContext();
        String cancelButtonText = context3.getString(R.string.action_cancel);
        SslCancelDialogListener cancelClickListener = new SslCancelDialogListener(errorHandler);
        builder.setNegativeButton(cancelButtonText, cancelClickListener);

        AlertDialog builtDialog = builder.create();
        builtDialog.show();
    }
}
