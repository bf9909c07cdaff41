/*
 * Shows one inbox message as a web page with its send date, using the url, sendDateUtc and inboxId
 * arguments read in initView. initView sets up the WebView and sends tapped links to a mail
 * chooser, the dialer or an app-link intent. It shows the loading dialog until the page reports
 * full progress. When back is pressed, the id is posted on the "asReadItem" bus, which
 * InboxFragment observes to rebuild its list.
 */
package app.filter

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.TextView
import analytics.Analytics2
import app.base.BaseFragment
import com.adobe.marketing.mobile.Identity
import com.jeremyliao.liveeventbus.LiveEventBus
import com.melbelix.app.R
import com.melbelix.baselib.utils.LoadingDialogHelper
import app.databinding.InboxWebBinding
import app.device.AppHelpersKt.formatTimestamp

class InboxDetailFragment:BaseFragment() {

    companion object {
        /**
         * Compatibility mode lets the WebView decide which insecure subresources to load on a
         * secure page, instead of allowing or blocking all of them.
         */
        const val defaultMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
    }
    private var binding: InboxWebBinding? = null
    private val progressDialog = LoadingDialogHelper()

    /**
     * Stays empty until initView reads the arguments, and onBackPressed posts it as it is, so an
     * empty id can reach the bus.
     */
    private var inboxId = ""

    override fun onBackPressed(): Boolean {
        // Posted before the base back handling so the list screen can reload its read states;
        // observers receive only this id.
        LiveEventBus.get<String>("asReadItem").post(inboxId)
        super.onBackPressed()
        return false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = InboxWebBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The binding exists only between onCreateView and onDestroyView, and initView's !! relies
        // on it being set when it runs.
        binding = null
    }


    @SuppressLint("SetJavaScriptEnabled")
    override fun initView(view: View?) {
        binding!!.topBar.setTitleVisible(true)
        binding!!.topBar.setTitleText("",hostActivity.baseContext.getString(R.string.inbox_title), false)
        binding!!.topBar.setBackClickHandler({
            requireActivity().onBackPressed()
        })
        val webView = view?.findViewById<WebView>(R.id.wv_webview) as WebView
        val sendDate = view?.findViewById<TextView>(R.id.tv_sendDate) as TextView

        val arguments = arguments
        if (arguments != null) {
            // A missing url key gives null, which toString turns into the text "null".
            val url = arguments.getString("url").toString()
            // getLong returns 0 when the key is absent.
            val sendDateUtc = arguments.getLong("sendDateUtc")
            sendDate?.text = formatTimestamp(sendDateUtc, "dd/MM/yyyy HH:mm")
            inboxId = arguments.getString("inboxId", "")
            webView?.settings?.javaScriptEnabled = true
            webView?.settings?.mixedContentMode = defaultMode
            webView?.settings?.loadWithOverviewMode = true
            webView?.settings?.useWideViewPort = true
            webView?.settings?.builtInZoomControls = true
            webView?.settings?.displayZoomControls = false
            webView?.settings?.domStorageEnabled = true
            webView?.webViewClient = object : android.webkit.WebViewClient() {
                override fun shouldOverrideUrlLoading(
                    view: WebView?,
                    url: String?
                ): Boolean {
                    if (url != null && url.startsWith("mailto:")) {
                        val uri = Uri.parse(url)
                        val mailIntent = Intent(Intent.ACTION_SENDTO,uri)
                        mailIntent.putExtra(Intent.EXTRA_EMAIL, arrayOf(url.removePrefix("mailto:").substringBefore("?")))
                        hostActivity().startActivity(Intent.createChooser(mailIntent, ""))
                        return true
                    } else if (url != null && url.startsWith("tel:")) {
                        val intent = Intent(Intent.ACTION_DIAL, Uri.parse(url))
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        hostActivity().startActivity(intent)
                        return true
                    } else if (url != null && (url.startsWith("shopperappsit://")|| url.startsWith("shopperappuat://")|| url.startsWith("shopperapp://") ||
                            url.startsWith("https://cms-sit.shop.example/")||url.startsWith("https://cms-uat.shop.example/") || url.startsWith("https://deeplink.shop.example/"))) {
                        try {
                            // Web links of the known hosts are opened through the app's own schemes
                            val uriList = url.split("/")
                            val protocol = uriList[2]
                            var uri = url
                            when(protocol){
                                "cms-sit.shop.example" -> uri = url.replace("https://cms-sit.shop.example/","shopperappsit://landmark/")
                                "cms-uat.shop.example" -> uri = url.replace("https://cms-uat.shop.example/","shopperappuat://landmark/")
                                "deeplink.shop.example" -> uri = url.replace("https://deeplink.shop.example/","shopperapp://landmark/")
                            }
                            val intent =  Intent()
                            intent.action = Intent.ACTION_VIEW
                            intent.data = Uri.parse(uri)
                            startActivity(intent)
                            return true
                        }catch (e:Exception){
                            e.printStackTrace()
                            // If the intent cannot be started, the url is loaded inside this
                            // WebView instead.
                            view?.loadUrl(url?:"")
                        }

                    } else {
                        view?.loadUrl(url?:"")
                    }
                    // Every branch reports the url as handled, so the WebView never navigates on
                    // its own.
                    return true
                }

            }
            webView.webChromeClient = object: android.webkit.WebChromeClient() {
                override fun onProgressChanged(view: WebView?, newProgress: Int) {
                    // Every update below 100 calls show again; the dialog is dismissed only once
                    // progress reaches 100.
                    if (newProgress == 100) {
                        progressDialog.dismiss()
                    } else {
                        LoadingDialogHelper.show(progressDialog, hostActivity())
                    }
                }
            }


            // The url is handed to Identity.appendVisitorInfoForURL together with a
            // WebViewCallback built on this view; initView calls loadUrl for it nowhere else.
            val abc = WebViewCallback(webView);
            Identity.appendVisitorInfoForURL(url,abc)

        }
        // Tracked whether or not arguments were present.
        Analytics2.trackState(Analytics2.AnalyticsPage.INBOX_DETAIL, hashMapOf(
            "s.goal" to "inbox|details"
        ))
    }

    override fun getLayoutId(): Int = R.layout.fragment_inbox_detail

}
