/*
 * Supplies a WebChromeClient that overrides nothing and keeps every default behaviour.
 */
package app.pointhistory;

import android.webkit.WebChromeClient;

public final class EmptyWebChromeClient extends WebChromeClient {
}
