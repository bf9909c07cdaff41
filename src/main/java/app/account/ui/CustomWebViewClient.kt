package app.account.ui

import android.webkit.WebViewClient

/**
 * Web view client of WebViewFragment: pages and the links in them load inside the fragment's web
 * view instead of an outside browser.
 */
class CustomWebViewClient(val fragment: WebViewFragment) : WebViewClient()
