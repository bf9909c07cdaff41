/*
 * Shows web content in a web view under a top bar. initView sets up the view, reads a URL and a
 * source tag from the fragment arguments, and picks the bar's titles from that tag. For an empty
 * tag and for most tags, the URL goes through trackPage, which passes it to Identity and hands the
 * result to WebUrlCallback. The two parking tags instead fetch terms text through the view model
 * and load it as inline HTML, so the URL argument is never loaded for them. initView uses binding,
 * so it needs onCreateView to have run first.
 */
package app.account.ui

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import android.widget.RelativeLayout
import androidx.fragment.app.viewModels
import app.databinding.WebViewFragmentBinding
import app.device.AppHelpersKt.getAppLanguage
import app.home.DimensionUtils
import app.viewmodel.ProfileCodeViewModelStub
import app.viewmodel.getTnc
import com.melbelix.baselib.bean.TucBean
import com.adobe.marketing.mobile.Identity
import com.melbelix.app.R
import com.melbelix.baselib.utils.LoadingDialogHelper
import com.melbelix.baselib.utils.WebViewUriUtils
import app.base.BaseFragment

class WebFragment : BaseFragment() {

    /**
     * initView overwrites this with the "web_url" argument whenever arguments are set, so a value
     * assigned directly before then is lost.
     */
    @JvmField var url: String = ""

    /**
     * Holds the "web_from_w" argument and selects the title branch in initView; an empty value
     * hides the title.
     */
    @JvmField var fromSource: String = ""
    /**
     * Read only once, in initView, so it must be set before that runs; Factory.create always sets
     * it to false.
     */
    @JvmField var transparentBg: Boolean = false
    lateinit var binding: WebViewFragmentBinding
    /**
     * Used only by the two parking branches, to fetch terms content through getTnc.
     */
    private val viewModel: ProfileCodeViewModelStub by viewModels()
    @JvmField val utils = LoadingDialogHelper()


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding must exist before initView runs, because every step there goes through it.
        binding = WebViewFragmentBinding.inflate(inflater, container)
        return binding.root
    }

    override fun initView(view: View) {
        binding.topBar.setBackClickHandler {
            requireActivity().onBackPressed()
        }

        // The background is cleared in two ways, as a colour value and as a colour resource.
        if (transparentBg) {
            binding.webView.setBackgroundColor(Color.TRANSPARENT)
            binding.webView.setBackgroundResource(R.color.color_transparent)
        }

        binding.webView.settings.javaScriptEnabled = true
        binding.webView.settings.mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
        binding.webView.settings.loadWithOverviewMode = true
        // This is later overridden: the apply block below sets builtInZoomControls to false, and
        // the last assignment wins.
        binding.webView.settings.builtInZoomControls = true
        binding.webView.settings.setDisplayZoomControls(false)
        binding.webView.settings.domStorageEnabled = true
        binding.webView.settings.setGeolocationEnabled(true)
        binding.webView.setLayerType(View.LAYER_TYPE_HARDWARE, null)

        // useWideViewPort is enabled here while zoom is disabled, which undoes the zoom setup a
        // few lines above.
        binding.webView.settings.apply {
            useWideViewPort = true
            setSupportZoom(false)
            builtInZoomControls = false
        }

        binding.webView.webViewClient = LinkWebViewClient(this@WebFragment)
        binding.webView.webChromeClient = ProgressWebChromeClient(this@WebFragment)

        // Bundle.getString with a default returns "" both when a key is missing and when it maps
        // to null, so Factory.create(null, ...) leaves fromSource empty.
        arguments?.let {
            url = it.getString("web_url", "")
            fromSource = it.getString("web_from_w", "")
        }


        if (fromSource.isNotEmpty()) {
            binding.topBar.setTitleVisible(true)
            binding.topBar.showLine()

            // Every listed tag except the two parking ones, and the else branch too, ends in
            // trackPage(url). The parking tags never load the URL and show fetched terms text
            // instead.
            when (fromSource) {
                "web_whats_new" -> {
                    binding.topBar.setTitleText(
                        tvTitle1 = "",
                        tvTitle2 = requireActivity().baseContext.getString(R.string.homepage_WHATS_NEW),
                        false
                    )
                    trackPage(url)
                }

                "web_event" -> {
                    binding.topBar.setTitleText("",
                        requireActivity().getString(R.string.homepage_quickaccess_events), false)
                    trackPage(url)
                }

                "web_promotion" -> {
                    binding.topBar.setTitleText("",
                        requireActivity().getString(R.string.homepage_quickaccess_promotions), false)
                    trackPage(url)
                }

                "web_style" -> {
                    binding.topBar.setTitleText("",
                        requireActivity().getString(R.string.homepage_quick_access_style), false)
                    trackPage(url)
                }

                "web_taste" -> {
                    binding.topBar.setTitleText("",
                        requireActivity().getString(R.string.homepage_quick_access_taste), false)
                    trackPage(url)
                }

                "web_whats_on" -> {
                    binding.topBar.setTitleText(tvTitle1 = requireActivity().baseContext.getString(
                        R.string.taste_view_all_whatson_title_1),
                        tvTitle2 = requireActivity().baseContext.getString(R.string.taste_view_all_whatson_title_2),
                        false)
                    trackPage(url)
                }

                "web_dining_pass" -> {
                    binding.topBar.setTitleText(tvTitle1 = requireActivity().baseContext.getString(
                        R.string.my_dining_pass_title1),
                        tvTitle2 = requireActivity().baseContext.getString(R.string.my_dining_pass_title2),
                        false)
                    trackPage(url)
                }

                "web_parking_sh" -> {
                    binding.topBar.setTitleText(requireActivity().baseContext.getString(
                        R.string.mywallet_parking_service_rate_title_1),
                        requireActivity().baseContext.getString(R.string.mywallet_parking_service_rate_title_2),
                        false)
                    binding.topBar.showLine()

                    // The cast needs the web view's layout params to be
                    // RelativeLayout.LayoutParams. Here a horizontal margin of 20 passes through
                    // DimensionUtils.toPixels on both sides, with top and bottom at 0.
                    binding.webView.layoutParams = (binding.webView.layoutParams as RelativeLayout.LayoutParams).apply {
                        setMargins(DimensionUtils.toPixels(20f, 1).toInt(),
                            0,
                            DimensionUtils.toPixels(20f, 1).toInt(),
                            0)
                    }

                    // The terms are looked up by a fixed unionKey and the app language. The first
                    // callback is empty. The second loads content only when tncContent is
                    // non-empty, so an empty or null result leaves the view blank.
                    viewModel.getTnc(fragment = this@WebFragment,
                        activity = requireActivity(),
                        locale = getAppLanguage(),
                        unionKey = "parking_services_rate_and_charge",
                        {},
                        { t: String, data: TucBean? ->
                            if (!data?.tncContent.isNullOrEmpty()) {
                                // The content is wrapped in a page that declares two font faces
                                // from the app's asset folder and puts the text inside a div that
                                // uses the regular face.
                                val prefix = """<html><head>
                <style type="text/css">@font-face {font-family: 'AvenirNext-Regular';src: url('file:///android_asset/fonts/AvenirNext-Regular.ttf');}
                                </style>
                                <style type="text/css">@font-face {font-family: 'AvenirNext-Medium';src: url('file:///android_asset/fonts/AvenirNext-Medium.ttf');}
                </style></head>
                <body>
                <div style="font-family: 'AvenirNext-Regular';">"""
                                val postfix = """</div></body></html> """
                                // The HTML is passed straight to loadData, with no base URL,
                                // declared as UTF-8 text/html.
                                binding.webView.loadData("$prefix${data?.tncContent}$postfix",
                                    "text/html; charset=utf-8",
                                    "UTF-8")
                            }
                        })
                }

                "web_parking_vth" -> {
                    binding.topBar.setTitleText(requireActivity().baseContext.getString(R.string.mywallet_parking_valetparking_tnc_title_1),
                        requireActivity().baseContext.getString(R.string.mywallet_parking_valetparking_tnc_title_2),
                        false)
                    binding.topBar.showLine()

                    binding.webView.layoutParams = (binding.webView.layoutParams as RelativeLayout.LayoutParams).apply {
                        setMargins(DimensionUtils.toPixels(20f, 1).toInt(),
                            0,
                            DimensionUtils.toPixels(20f, 1).toInt(),
                            0)
                    }

                    // Same flow as the rate-and-charge branch, but with a different unionKey, and
                    // its wrapper is the same HTML on one line.
                    viewModel.getTnc(fragment = this@WebFragment,
                        activity = requireActivity(),
                        locale = getAppLanguage(),
                        unionKey = "parking_terms_and_conditions",
                        {},
                        { t: String, data: TucBean? ->
                            if (!data?.tncContent.isNullOrEmpty()) {
                                val prefix =
                                    """<html><head><style type="text/css">@font-face {font-family: 'AvenirNext-Regular';src: url('file:///android_asset/fonts/AvenirNext-Regular.ttf');}</style><style type="text/css">@font-face {font-family: 'AvenirNext-Medium';src: url('file:///android_asset/fonts/AvenirNext-Medium.ttf');}</style></head><body><div style="font-family: 'AvenirNext-Regular';">"""
                                val postfix = """</div></body></html> """
                                binding.webView.loadData("$prefix${data?.tncContent}$postfix",
                                    "text/html; charset=utf-8",
                                    "UTF-8")
                            }
                        })
                }


                else -> {
                    // An unknown non-empty tag shows a visible but blank title and still tracks
                    // the URL.
                    binding.topBar.setTitleText("", "", false)
                    trackPage(url)
                }
            }
        } else {
            // With no source tag, the title is hidden while the divider line stays, and the URL is
            // loaded and tracked.
            binding.topBar.setTitleVisible(false)
            binding.topBar.showLine()
            trackPage(url)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_webview
    }

    /**
     * The URL gets the webview platform marker before it goes to Identity.appendVisitorInfoForURL. Its callback value is
     * loaded into the web view (WebUrlCallback), then matched to a tracking key. A null value, or a
     * key that matches neither constant, tracks nothing.
     */
    fun trackPage(url: String) {
        // The platform marker is added before Identity sees the URL, so the value returned to the
        // callback already carries it.
        WebViewUriUtils.addWebViewPlatform(url).toString().let {
            Identity.appendVisitorInfoForURL(it) {
                it?.let {
                    WebUrlCallback(this).call(it)
                    // A null key becomes "", which matches neither constant, so the when has no
                    // effect in that case.
                    val appTrackData = AppDataSource.getAppLinkTrackKey(it) ?: ""
                    when (appTrackData) {
                        AppDataSource.REGISTER_AC -> {
                            AdoptTrackingHelper.getInstance().trackRegisterPage()
                        }

                        AppDataSource.PRIVACY_SET -> {
                            AdoptTrackingHelper.getInstance().trackPrivacySet()
                        }
                    }
                }
            }
        }
    }

    companion object {
        const val FLAG_NONE = 0x0000
    }


    object Factory {

        @JvmStatic
        fun create(fromSource: String? = null, webUrl: String): WebFragment {
            val fragment = WebFragment()
            val args = Bundle().apply {
                putString("web_url", webUrl)
                putString("web_from_w", fromSource)
            }
            fragment.arguments = args
            // The transparent background is never turned on here. Code that wants it has to set
            // the field before initView runs.
            fragment.transparentBg = false
            return fragment
        }

    }
}
