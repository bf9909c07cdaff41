/*
 * Routes link taps and SSL errors for the terms WebView in BespokeTermsFragment. mailto and tel
 * links go to outside apps. Every other URL opens in a new WebViewFragment started from the terms
 * fragment, so the terms page itself never navigates away. On an SSL error, each dialog button
 * wraps the handler in SslCancelListener, which cancels the load when clicked.
 */
package app.wallet.filter;

import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AlertDialog;

import app.account.ui.WebViewFragment;

import com.melbelix.app.R;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class TncWebViewClient extends WebViewClient {
    public final BespokeTermsFragment fragment;

    public TncWebViewClient(BespokeTermsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        Intrinsics.checkNotNull(view);
        AlertDialog.Builder builder = new AlertDialog.Builder(view.getContext());
        var f = fragment;
        // The message and button labels are read from the host activity's resources.
        builder.setMessage(f.getHostActivity().getBaseContext().getString(R.string.ssl_error_tip));
        builder.setPositiveButton(f.getHostActivity().getBaseContext().getString(R.string.action_confirm), new SslCancelListener(handler));
        builder.setNegativeButton(f.getHostActivity().getBaseContext().getString(R.string.action_cancel), new SslCancelListener(handler));
        builder.create().show();
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        var f = fragment;
        // The matching is case-sensitive. For mailto:x?subject=y, the intent keeps the full URI
        // and EXTRA_EMAIL carries x alone.
        if (url != null && StringsKt.startsWith(url, "mailto:", false)) {
            Uri uri = Uri.parse(url);
            Intent intent = new Intent(Intent.ACTION_SENDTO, uri);
            String address = StringsKt.removePrefix(url, "mailto:");
            intent.putExtra(Intent.EXTRA_EMAIL, new String[]{StringsKt.substringBefore(address, "?", address)});
            f.getHostActivity().startActivity(Intent.createChooser(intent, ""));
            return true;
        } else if (url != null && StringsKt.startsWith(url, "tel:", false)) {
            // Opens the dialer with the number filled in, without placing a call.
            Intent dialIntent = new Intent(Intent.ACTION_DIAL, Uri.parse(url));
            dialIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            f.getHostActivity().startActivity(dialIntent);
            return true;
        }

        // A null url becomes an empty string for the new fragment. Returning true keeps this
        // WebView from loading the link.
        WebViewFragment webViewFragment = WebViewFragment.Factory.newInstance("web_bespoke_tnc", url == null ? "" : url);
        f.start(webViewFragment);
        return true;
    }
}
