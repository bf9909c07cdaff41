/*
 * WebChromeClient subclass that overrides nothing, so every callback keeps the platform default
 * behaviour.
 */
package app.home;

import android.webkit.WebChromeClient;

public final class DefaultWebChromeClient extends WebChromeClient {

}
