/*
 * Watches a WebView used for sign-in: when a page navigates to a URL starting with
 * InstagramAuthFragment.REDIRECT_URI, it pulls the code query parameter, stores it on the
 * fragment, returns it as result 3001 in a Bundle under "code" and presses back. Other URLs and
 * SSL errors go to the default WebViewClient handling. Both shouldOverrideUrlLoading overloads run
 * the same steps.
 */
package app.account.ui;

import android.net.http.SslError;
import android.os.Bundle;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class LoginWebViewClient
extends WebViewClient {
    public final InstagramAuthFragment owner;

    public LoginWebViewClient(InstagramAuthFragment instagramAuthFragment) {
        this.owner = instagramAuthFragment;
    }

    @Override
    public final void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError error) {
        // A null WebView throws here instead of reaching the base handler.
        Intrinsics.checkNotNull(webView);
        super.onReceivedSslError(webView, sslErrorHandler, error);
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView, String url) {
        // The prefix test is case-sensitive; a null URL gives a null result, which checkNotNull
        // turns into a NullPointerException.
        Boolean matches = url != null ? Boolean.valueOf(StringsKt.startsWith(url, InstagramAuthFragment.REDIRECT_URI, false)) : null;
        Intrinsics.checkNotNull(matches);
        if (matches.booleanValue()) {
            // Take the authorization code from the callback and hand it back to the caller
            String code = StringsKt.replace(String.valueOf(InstagramAuthFragment.parseQueryParams(url).get("code")), "#_", "", false);
            // String.valueOf makes the code non-null: a missing parameter becomes the text "null",
            // and a value such as "ab#_" becomes "ab" once "#_" is removed.
            InstagramAuthFragment fragment = this.owner;
            fragment.code = code;
            Bundle bundle = new Bundle();
            String authCode = fragment.code;
            if (authCode != null) {
                bundle.putString("code", authCode);
                fragment.setResult(3001, bundle);
                fragment.getHostActivity().onBackPressed();
                return true;
            }
            Intrinsics.throwUninitializedPropertyAccessException("code");
            throw null;
        }
        return super.shouldOverrideUrlLoading(webView, url);
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest request) {
        // A null request becomes the text "null" and is tested like any other URL.
        String url = String.valueOf(request != null ? request.getUrl() : null);
        if (StringsKt.startsWith(url, InstagramAuthFragment.REDIRECT_URI, false)) {
            String code = StringsKt.replace(String.valueOf(InstagramAuthFragment.parseQueryParams(url).get("code")), "#_", "", false);
            InstagramAuthFragment fragment = this.owner;
            fragment.code = code;
            Bundle bundle = new Bundle();
            String authCode = fragment.code;
            if (authCode != null) {
                bundle.putString("code", authCode);
                fragment.setResult(3001, bundle);
                fragment.getHostActivity().onBackPressed();
                return true;
            }
            Intrinsics.throwUninitializedPropertyAccessException("code");
            throw null;
        }
        return super.shouldOverrideUrlLoading(webView, request);
    }
}
