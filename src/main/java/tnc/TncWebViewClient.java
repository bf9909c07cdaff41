package tnc;

import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AlertDialog;

import com.melbelix.app.R;

import kotlin.jvm.internal.Intrinsics;

/**
 * Web client of the terms page: an SSL error is told to the user, and the load is cancelled
 * whichever button is tapped.
 */
public final class TncWebViewClient extends WebViewClient {
	public final TncFragment fragment;

	public TncWebViewClient(TncFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
		Intrinsics.checkNotNull(view);
		AlertDialog.Builder builder = new AlertDialog.Builder(view.getContext());
		TncFragment f = this.fragment;
		builder.setMessage(f.getHostActivity().getBaseContext().getString(R.string.ssl_error_tip));
		builder.setPositiveButton(f.getHostActivity().getBaseContext().getString(R.string.action_confirm), new SslCancelListener(handler, 0));
		builder.setNegativeButton(f.getHostActivity().getBaseContext().getString(R.string.action_cancel), new SslCancelListener(handler, 0));
		builder.create().show();
	}
}
