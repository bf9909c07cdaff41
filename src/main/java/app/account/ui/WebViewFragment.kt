/*
 * Shows a web page in a fragment whose title bar and margins depend on a from tag.
 * Factory.newInstance puts the URL and tag into the arguments bundle. initView reads them back,
 * configures the WebView's settings and clients, picks the title by matching the tag, and finally
 * passes the URL to the Adobe Identity API with an IdentityCallback built from this fragment.
 * initView dereferences binding with !!, so it must run after onCreateView has inflated it.
 * onDestroy clears the WebView's history, cache and form data before dropping the binding.
 */
package app.account.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import android.widget.RelativeLayout
import app.databinding.WebViewFragmentBinding
import app.home.DimensionUtils
import com.adobe.marketing.mobile.Identity
import com.melbelix.app.R
import com.melbelix.baselib.utils.LoadingDialogHelper
import callback.IdentityCallback
import app.base.BaseFragment

class WebViewFragment : BaseFragment() {
    /**
     * Set in onCreateView and nulled in onDestroy; every other use dereferences it with !!, so it
     * is only usable between those two calls.
     */
    var binding: WebViewFragmentBinding? = null
    /**
     * Filled from the "web_url" argument in initView; stays empty before that, or when the
     * argument is absent.
     */
    var webUrl = ""
    /**
     * Filled from the "web_from_w" argument; it selects the title branch in initView.
     */
    var from = ""
    @JvmField val utils = LoadingDialogHelper()

    companion object {
        const val DEFAULT_TYPE = 0
        const val DEFAULT_MODE = 0
        const val INITIAL_VALUE = 0
        const val ZERO = 0
        /** The same page as Factory.newInstance, for the callers that reach it through the companion. */
        fun newInstance(from: String?, webUrl: String) = Factory.newInstance(from, webUrl)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_webview
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // The binding is kept so that initView and onDestroy can reach the WebView and top bar
        // through it.
        binding = WebViewFragmentBinding.inflate(inflater, container)
        return binding?.rootLayout
    }

    /**
     * The WebView is only reachable through the binding, so the clearing calls must come before
     * binding is set to null; clearCache(true) also removes the cache's disk files.
     */
    override fun onDestroy() {
        super.onDestroy()
        binding!!.webView?.clearHistory()
        binding!!.webView?.clearCache(true)
        binding!!.webView?.clearFormData()
        binding = null
    }

    /**
     * Once created, the page view will initialize the setting parameters
     */
    override fun initView(view: View?) {
        binding!!.topBar.setBackClickHandler {
            onBackPressed()
        }

        // JavaScript and file access are turned on here; the two settings below still limit what
        // scripts loaded from file URLs can read.
        binding!!.webView.settings.javaScriptEnabled = true
        binding!!.webView.settings.allowFileAccess = true

        // Keep scripts of file URLs from reading other file URLs
        binding!!.webView.settings.allowFileAccessFromFileURLs = false
        // Keep scripts of file URLs from reaching content of any other origin
        binding!!.webView.settings.allowUniversalAccessFromFileURLs = false

        // Compatibility mode lets a secure page load some insecure content, as a browser would,
        // instead of blocking all of it.
        binding!!.webView.settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        // Together with useWideViewPort, the page honours its viewport meta tag and starts zoomed
        // out to fit the screen width.
        binding!!.webView.settings.loadWithOverviewMode = true
        binding!!.webView.settings.useWideViewPort = true
        // Pinch zoom works, but the on-screen zoom buttons stay hidden.
        binding!!.webView.settings.builtInZoomControls = true
        binding!!.webView.settings.displayZoomControls = false
        // DOM storage gives pages localStorage and sessionStorage.
        binding!!.webView.settings.domStorageEnabled = true
        binding!!.webView.settings.setGeolocationEnabled(true)
        // This encoding is only used when a page does not declare its own.
        binding!!.webView.settings.defaultTextEncodingName = "utf-8"
        binding!!.webView.apply {
            settings.useWideViewPort = true
            settings.setSupportZoom(true)
        }
        binding!!.webView.webChromeClient = EmptyWebChromeClient()
        // The WebView client and the progress chrome client are both built with this fragment.
        binding!!.webView.webViewClient = CustomWebViewClient(this)
        binding!!.webView.webChromeClient = ProgressChromeClient(this)

        // arguments is null when the fragment was created without Factory; webUrl and from then
        // keep their empty defaults. getString with a default also returns "" when null was
        // stored, as Factory does for a null from.
        arguments?.apply {
            webUrl = getString("web_url", "")
            from = getString("web_from_w", "")
        }

        // With an empty from the title is left as is; webUrl is passed to Identity further down in
        // this method.
        if (from.isNotEmpty()) {
            // Visibility turns on for any non-empty from, including tags that match no branch
            // below; those leave the title text unchanged.
            binding!!.topBar.setTitleVisible(true)

            // Tags are matched exactly. Four branches (profile, point, bespoke and bespoke dollars
            // terms) also set side margins, while the others only set the title.
            when (from) {

                "web_profile_tnc" -> {
                    // The cast needs the WebView's parent to be a RelativeLayout; with any other
                    // parent it throws ClassCastException.
                    val params = binding!!.webView.layoutParams as RelativeLayout.LayoutParams
                    // Left and right get DimensionUtils.toPixels(20.0f, 1) truncated by toInt,
                    // while top and bottom are 0.
                    params.setMargins(
                        DimensionUtils.toPixels(20.0f, 1).toInt(),
                        0,
                        DimensionUtils.toPixels(20.0f, 1).toInt(),
                        0
                    )
                    // Assigning layoutParams again makes the view request a new layout, so the
                    // changed margins take effect.
                    binding!!.webView.layoutParams = params
                    // Title strings come from the host activity's base context; the final false is
                    // passed through unchanged in every branch.
                    binding!!.topBar.setTitleText(
                        this.requireHostActivity().baseContext.getString(R.string.accountsettings_tnc_title_1),
                        this.requireHostActivity().baseContext.getString(R.string.accountsettings_tnc_title_2),
                        false
                    )
                }

                "web_point_tnc" -> {
                    val params = binding!!.webView.layoutParams as RelativeLayout.LayoutParams
                    params.setMargins(
                        DimensionUtils.toPixels(20.0f, 1).toInt(),
                        0,
                        DimensionUtils.toPixels(20.0f, 1).toInt(),
                        0
                    )
                    binding!!.webView.layoutParams = params
                    binding!!.topBar.setTitleText(
                        this.requireHostActivity().baseContext.getString(R.string.spendingreg_title_1),
                        this.requireHostActivity().baseContext.getString(R.string.spendingreg_title_2),
                        false
                    )
                }

                "web_bespoke_tnc" -> {
                    val params = binding!!.webView.layoutParams as RelativeLayout.LayoutParams
                    params.setMargins(
                        DimensionUtils.toPixels(20.0f, 1).toInt(),
                        0,
                        DimensionUtils.toPixels(20.0f, 1).toInt(),
                        0
                    )
                    binding!!.webView.layoutParams = params
                    binding!!.topBar.setTitleText(
                        this.requireHostActivity().baseContext.getString(R.string.mywallet_bespokedollars_tnc_clicked_title_1),
                        this.requireHostActivity().baseContext.getString(R.string.mywallet_bespokedollars_tnc_clicked_title_2),
                        false
                    )
                }

                "web_parking_sh" -> {
                    // Both parking branches keep the WebView's existing margins and only set the
                    // title.
                    binding!!.topBar.setTitleText(
                        this.requireHostActivity().baseContext.getString(R.string.mywallet_parking_service_rate_title_1),
                        this.requireHostActivity().baseContext.getString(R.string.mywallet_parking_service_rate_title_2),
                        false
                    )
                }

                "web_parking_vth" -> {
                    binding!!.topBar.setTitleText(
                        this.requireHostActivity().baseContext.getString(R.string.mywallet_parking_valetparking_tnc_title_1),
                        this.requireHostActivity().baseContext.getString(R.string.mywallet_parking_valetparking_tnc_title_2),
                        false
                    )
                }

                "web_bespoke_dollars_tnc" -> {
                    val params = binding!!.webView.layoutParams as RelativeLayout.LayoutParams
                    params.setMargins(
                        DimensionUtils.toPixels(20.0f, 1).toInt(),
                        0,
                        DimensionUtils.toPixels(20.0f, 1).toInt(),
                        0
                    )
                    binding!!.webView.layoutParams = params
                    // This branch passes "" as the first title part and only a resource string as
                    // the second.
                    binding!!.topBar.setTitleText(
                        "",
                        this.requireHostActivity().baseContext.getString(R.string.mywallet_bespokedollars_use_title),
                        false
                    )
                }

                "web_bespoke_dollars_more_info" -> {
                    binding!!.topBar.setTitleText(
                        this.requireHostActivity().baseContext.getString(R.string.mywallet_bespokedollars_more_info_clicked_title_1),
                        this.requireHostActivity().baseContext.getString(R.string.mywallet_bespokedollars_more_info_clicked_title_2),
                        false
                    )
                }

                "web_subscription" -> {
                    binding!!.topBar.setTitleText(
                        this.requireHostActivity().baseContext.getString(R.string.subscription_preferenece_account_settings_header1),
                        this.requireHostActivity().baseContext.getString(R.string.subscription_preferenece_account_settings_header2),
                        false
                    )
                }

                "web_event" -> {
                    // The event, promotion and what's new branches read strings from the activity
                    // itself rather than from its base context.
                    binding!!.topBar.apply {
                        setTitleText(
                            "",
                            this@WebViewFragment.requireHostActivity().getString(R.string.homepage_quickaccess_events),
                            false
                        )
                    }
                }

                "web_promotion" -> {
                    binding!!.topBar.apply {
                        setTitleText(
                            "",
                            this@WebViewFragment.requireHostActivity().getString(R.string.homepage_quickaccess_promotions),
                            false
                        )
                    }
                }

                "web_event_view_rsvp_status" -> {
                    binding!!.topBar.apply {
                        setTitleText(
                            this@WebViewFragment.requireHostActivity().baseContext.getString(R.string.events_details_title_1),
                            this@WebViewFragment.requireHostActivity().baseContext.getString(R.string.events_details_title_2),
                            false
                        )
                    }
                }

                "web_event_rsvp" -> {
                    binding!!.topBar.apply {
                        setTitleText(
                            "",
                            this@WebViewFragment.requireHostActivity().baseContext.getString(R.string.event_redeem_details_rsvp_btn_2),
                            false
                        )
                    }
                }

                "web_event_redeemm_ticket" -> {
                    // The tag is compared exactly as spelled, with the double m, so callers must
                    // pass the same string.
                    binding!!.topBar.apply {
                        setTitleText(
                            this@WebViewFragment.requireHostActivity().baseContext.getString(R.string.event_redeem_details_rsvp_title_1),
                            this@WebViewFragment.requireHostActivity().baseContext.getString(R.string.event_redeem_details_rsvp_title_2),
                            false
                        )
                    }
                }

                "web_whats_new" -> {
                    binding!!.topBar.apply {
                        setTitleText(
                            "",
                            this@WebViewFragment.requireHostActivity().getString(R.string.homepage_WHATS_NEW),
                            false
                        )
                    }
                }
            }
        }
        // The Identity API hands the callback webUrl with visitor identifiers appended; this
        // method never passes webUrl to the WebView itself. With an empty webUrl the call still
        // runs.
        Identity.appendVisitorInfoForURL(
            this@WebViewFragment.webUrl, IdentityCallback(
                this@WebViewFragment
            )
        )
    }

    /**
     * The two keys written here must stay in step with the ones initView reads, or the page opens
     * with an empty URL and no title.
     */
    object Factory {
        @JvmStatic
        fun newInstance(
            from: String?,
            webUrl: String
        ) =
            WebViewFragment().apply {
                arguments = Bundle().apply {
                    putString("web_url", webUrl)
                    // newInstance(null, url) stores a null tag, which initView reads back as "",
                    // so the title is left unchanged.
                    putString("web_from_w", from)
                }
            }
    }
}
