/*
 * WebChromeClient that overrides nothing, so every callback keeps the platform's default
 * behaviour.
 */
package app.account.ui;

import android.webkit.WebChromeClient;

public final class EmptyWebChromeClient extends WebChromeClient {
}
