/*
 * Shows one FAQ answer as HTML inside a WebView and decides where each tapped link goes.
 * super.onCreateView creates the data binding, and the view's lifetime sets when the binding field
 * is usable. initView sets up the top bar and the WebView clients, then loads the page built from
 * the "description" argument. Mail links open a chooser, phone links open the dialer, web links
 * push a WebViewFragment, and an SSL error raises a confirm/cancel dialog.
 */
package app.faq

import app.account.ui.SslDialogClickListener
import app.account.ui.WebViewFragment
import android.content.Intent
import android.net.Uri
import android.net.http.SslError
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.viewModels
import app.base.BaseFragment
import com.melbelix.app.R
import app.databinding.FaqBinding2
import app.device.AppHelpersKt.buildHtmlBody
import app.device.AppHelpersKt.configureWebView
import app.binding.AdapterHolder
import app.reward.RewardActionHandler
import app.viewmodel.FaqViewModel

class FaqDetailFragment : BaseFragment() {

    /**
     * Scoped to this fragment; the same instance is handed to AdapterHolder.
     */
    private val viewModel: FaqViewModel by viewModels()

    /**
     * Non-null only between onCreateView and onDestroyView, so every binding!! below depends on
     * that window.
     */
    private var binding: FaqBinding2? = null

    override fun createAdapter(): AdapterHolder {
        return AdapterHolder(viewModel)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_faq_detail
    }

    override fun onCreateView( inflater: LayoutInflater,  container: ViewGroup?,  savedInstanceState: Bundle?): View?{
        val rootView = super.onCreateView(inflater, container, savedInstanceState)

        // dataBinding comes from the base class and is only filled by the super.onCreateView call
        // above, so this cast must follow it.
        binding = dataBinding as FaqBinding2
        return rootView
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the destroyed view hierarchy be released while the fragment
        // itself lives on.
        binding = null
    }

    override fun initView( view: View?) {
        binding!!.topBar.setBackClickHandler(RewardActionHandler(this, 2))
        binding!!.topBar.setTitleVisible(true)
        binding!!.topBar.setTitleText("", hostActivity().baseContext.getString(R.string.faq_title), false)

        configureWebView(binding!!.webView)

        binding!!.webView.setWebChromeClient(object : WebChromeClient() {

        })

        binding!!.webView.setWebViewClient(object : WebViewClient() {
            override fun onReceivedSslError( view: WebView?,  handler: SslErrorHandler?,  error: SslError?){

                // Both buttons get a CancelSslListener wrapping the same handler, so that listener
                // alone decides the outcome of either press; view!! throws if the WebView passes
                // null.
                var builder : AlertDialog.Builder = AlertDialog.Builder(view!!.context)
                var message: String = hostActivity().baseContext.getString(R.string.ssl_error_tip)
                builder.setMessage(message)
                builder.setPositiveButton(hostActivity().baseContext.getString(R.string.action_confirm),CancelSslListener(handler))
                builder.setNegativeButton(hostActivity().baseContext.getString(R.string.action_cancel),CancelSslListener(handler))
                builder.create().show()
            }


            // Mail and phone links go to external apps, web links open in an in-app page
            override fun shouldOverrideUrlLoading(view: WebView?,  request: WebResourceRequest?):Boolean{
                var url: String? = request?.getUrl()?.toString()
                if(url != null && url.startsWith("mailto:")){
                    var uri : Uri? = Uri.parse(url)
                    var intent: Intent = Intent(Intent.ACTION_SENDTO,uri)
                    // Example: "mailto:x@y?subject=z" loses its prefix to give "x@y?subject=z",
                    // then is cut at the first "?" to give "x@y".
                    intent.putExtra(Intent.EXTRA_EMAIL, arrayOf(url.removePrefix("mailto:").substringBefore("?")))
                    var title : String = ""
                    // The chooser has an empty title; FLAG_ACTIVITY_NEW_TASK is needed because the
                    // activity is started from a base context rather than an Activity.
                    hostActivity().baseContext.startActivity(Intent.createChooser(intent, title).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
                    return true
                }
                if(url != null && url.startsWith("tel:")){
                    val intent = Intent(
                        Intent.ACTION_DIAL,
                        Uri.parse(url)
                    )
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    hostActivity().baseContext.startActivity(intent)
                    return true
                }
                // The "http" prefix matches both http and https links.
                if((url?:"").startsWith("http")){
                    this@FaqDetailFragment.start(WebViewFragment.Factory.newInstance("else",url?:""))
                }
                // Returning true for every URL means the WebView never navigates away on its own,
                // so links with other schemes do nothing.
                return true
            }
        })


        // A missing argument falls back to an empty description.
        var description : String = arguments?.getString("description")?:""
        var data : String? = buildHtmlBody(description)
        // With a null base URL, relative links in the HTML have no base; a null result from
        // buildHtmlBody loads an empty page.
        binding!!.webView.loadDataWithBaseURL(null, data?:"", "text/html", "utf-8", null)
    }

}
