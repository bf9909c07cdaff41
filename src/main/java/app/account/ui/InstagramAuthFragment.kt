/*
 * Shows the Instagram authorisation page in a WebView and passes the authorisation code back to
 * the caller. initView sets code to empty, configures the WebView and loads the authorise URL.
 * LoginWebViewClient receives this fragment. parseQueryParams splits a URL's query into key-value
 * pairs. When back is pressed, the current code is sent back under the key "code".
 */
package app.account.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import app.base.BaseFragment
import com.melbelix.app.R
import app.databinding.WebViewFragmentBinding
import app.home.DimensionUtils
import app.reward.ViewActionHandler

class InstagramAuthFragment : BaseFragment() {
    /**
     * Reading this before initView has run throws UninitializedPropertyAccessException, which
     * affects onBackPressed.
     */
    lateinit var code: String
    private var binding: WebViewFragmentBinding? = null

    companion object {
        const val DEFAULT_VALUE = 0

        /** The address Instagram sends the code to; LoginWebViewClient watches for the same one. */
        const val REDIRECT_URI = "https://portal.example/callback"

        // Splits the query part of url into a key-value map
        @JvmStatic
        fun parseQueryParams(url: String): HashMap<String, String> {
            // indexOf returns -1 when there is no "?", so +1 gives 0 and the whole url is parsed
            // as the query. For example, "a?x=1&y=2" yields {x=1, y=2}.
            val queryParams = url.substring(url.indexOf("?") + 1)
            val returnParams = HashMap<String, String>()
            for (param in queryParams.split(Regex("&")).toTypedArray()) {
                val splittedParam = param.split(Regex("=")).toTypedArray()
                // A repeated key keeps its last value, and anything after a second "=" is dropped,
                // so "x=1=2" maps x to 1.
                returnParams[splittedParam[0]] = splittedParam[1]
            }
            return returnParams
        }
    }

    // Hands the received authorisation code back before closing
    override fun onBackPressed(): Boolean {
        val bundle = Bundle()
        bundle.putString("code", code)
        // The receiver must read the same "code" key with result 3001; if no code has arrived, it
        // gets an empty string.
        sendResult(3001, bundle)
        super.onBackPressed()
        // The result of super is ignored and false is always returned.
        return false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = WebViewFragmentBinding.inflate(inflater, container)
        return binding?.root
    }

    override fun initView(view: View) {
        binding!!.let {
            it.topBar.setBackClickHandler(ViewActionHandler(this, 1))
            code = ""

            val layoutParams = it.webView.layoutParams as RelativeLayout.LayoutParams
            // Adds a 20-unit margin on the left and right, converted to pixels; the cast assumes
            // the WebView sits in a RelativeLayout.
            layoutParams.setMargins(
                DimensionUtils.toPixels(20f, 1).toInt(),
                0,
                DimensionUtils.toPixels(20f, 1).toInt(),
                0
            )
            it.webView.layoutParams = layoutParams
            it.webView.settings.javaScriptEnabled = true
            // Blocks insecure resources on the secure login page, while JavaScript and DOM storage
            // stay enabled for it.
            it.webView.settings.mixedContentMode = android.webkit.WebSettings.MIXED_CONTENT_NEVER_ALLOW
            it.webView.settings.loadWithOverviewMode = true
            it.webView.settings.useWideViewPort = true
            it.webView.settings.builtInZoomControls = true
            it.webView.settings.displayZoomControls = false
            it.webView.settings.domStorageEnabled = true
            it.webView.settings.setGeolocationEnabled(true)
            // The client is set before loadUrl so that it sees every navigation, including the
            // first redirect.
            it.webView.webViewClient = LoginWebViewClient(this)
            // response_type=code asks Instagram to send an authorisation code to the redirect
            // address.
            it.webView.loadUrl("https://api.instagram.com/oauth/authorize?client_id=YOUR_INSTAGRAM_APP_ID&redirect_uri=$REDIRECT_URI&scope=user_profile,user_media&response_type=code")
        }

    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_webview
    }

    override fun onDestroyView() {
        super.onDestroyView()

        binding = null
    }
}
