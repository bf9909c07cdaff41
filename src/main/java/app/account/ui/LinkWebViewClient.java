/*
 * Routes link taps inside a web fragment by URL scheme first, then by the fragment's fromSource.
 * Each branch of shouldOverrideUrlLoading returns true, so the WebView never follows a link on its
 * own; the explicit loadUrl at the end is the only in-place load. On an SSL error it asks the user
 * through a dialog built from the host activity's strings.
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

// Hands mailto: and tel: links to other apps, opens parking pages in a new web fragment
// and loads every other link in the same WebView.
public final class LinkWebViewClient extends WebViewClient {

    public final WebFragment host;

    public LinkWebViewClient(WebFragment host) {
        this.host = host;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        WebFragment frag = this.host;
        // The prefix check is case-sensitive (ignoreCase false), so "MAILTO:" links fall through
        // to the later branches.
        if (url != null && StringsKt.startsWith(url, "mailto:", false)) {
            Uri emailInput = Uri.parse(url);
            Intent intent = new Intent("android.intent.action.SENDTO", emailInput);
            String email = StringsKt.removePrefix(url, "mailto:");
            intent.putExtra("android.intent.extra.EMAIL", new String[]{StringsKt.substringBefore(email, "?", email)});
            // The chooser has an empty title and is started through the host activity.
            frag.getHostActivity().startActivity(Intent.createChooser(intent, ""));
            return true;
        }

        if (url != null && StringsKt.startsWith(url, "tel:", false)) {
            Uri phoneInput = Uri.parse(url);
            Intent intent = new Intent("android.intent.action.DIAL", phoneInput);
            // ACTION_DIAL only opens the dialer with the number filled in; it does not place the
            // call.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            frag.getHostActivity().startActivity(intent);
            return true;
        }

        String fromSource = frag.fromSource;
        // For a parking source, every non-mail, non-tel link opens a further WebViewFragment with
        // the same source tag instead of loading here.
        if (Intrinsics.areEqual(fromSource, "web_parking_sh")) {
            int mode = WebViewFragment.DEFAULT_MODE;
            // A null URL is passed on as an empty string.
            WebViewFragment newInstance3 = WebViewFragment.Factory.newInstance("web_parking_sh", url != null ? url : "");
            frag.start(newInstance3);
            return true;
        }
        if (Intrinsics.areEqual(fromSource, "web_parking_vth")) {
            int mode = WebViewFragment.DEFAULT_MODE;
            WebViewFragment newInstance4 = WebViewFragment.Factory.newInstance("web_parking_vth", url != null ? url : "");
            frag.start(newInstance4);
            return true;
        }

        // With no view nothing is loaded, yet true is still returned, so the WebView does nothing
        // either.
        if (view != null) {
            if (url == null) {
                url = "";
            }
            view.loadUrl(url);
        }
        return true;
    }

    // Tells the user about the SSL error; the load is cancelled whichever button is tapped.
    @Override
    public void onReceivedSslError(WebView webView, SslErrorHandler errorHandler, SslError sslError) {
        // A null WebView throws here, before any dialog is built.
        Intrinsics.checkNotNull(webView);
        Context webViewContext = webView.getContext();
        AlertDialog.Builder builder = new AlertDialog.Builder(webViewContext);
        WebFragment host = this.host;
        // The dialog uses the WebView's context, but its strings come from the host activity's
        // base context.
        Context context = host.getHostActivity().getBaseContext();
        String message = context.getString(R.string.ssl_error_tip);
        builder.setMessage(message);

        Context context2 = host.getHostActivity().getBaseContext();
        String proceedButtonText = context2.getString(R.string.action_confirm);
        SslCancelListener2 proceedClickListener = new SslCancelListener2(errorHandler);
        builder.setPositiveButton(proceedButtonText, proceedClickListener);

        Context context3 = host.getHostActivity().getBaseContext();
        String cancelButtonText = context3.getString(R.string.action_cancel);
        SslCancelListener2 cancelClickListener = new SslCancelListener2(errorHandler);
        builder.setNegativeButton(cancelButtonText, cancelClickListener);

        AlertDialog builtDialog = builder.create();
        builtDialog.show();
    }
}
