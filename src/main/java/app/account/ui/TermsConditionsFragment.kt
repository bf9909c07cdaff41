/*
 * Shows the registration terms screen: three lines of text, each with a tappable part that opens a
 * legal document, and a WebView for the terms content. initView builds the three lines in the same
 * way: it joins a lead-in, a space, the link text and a shared trailing symbol, then makes the
 * link text clickable. It also sets up the WebView and shows a loading dialog before sending the
 * terms request through TncViewModel. Last, it logs a page view and hands the binding an agreement
 * handler.
 */
package app.account.ui

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import androidx.fragment.app.viewModels
import analytics.Analytics2
import app.base.BaseFragment
import app.binding.AdapterHolder
import app.binding.BaseCallback
import app.callback.ViewActionDispatcher
import app.privilege.MultiResultHandler
import app.widget.ClickableSpanListener
import extensions.ObjectUtils
import app.viewmodel.TucBeanCallback
import app.viewmodel.TncFetch
import app.viewmodel.TncViewModel
import com.melbelix.app.R
import com.melbelix.app.activity.MainActivity
import app.databinding.TermsBinding
import com.melbelix.baselib.utils.LoadingDialogHelper
import tnc.TncFragment

class TermsConditionsFragment : BaseFragment() {
    companion object { const val NO_FLAGS = 0 }
    override fun getLayoutId(): Int = R.layout.fragment_team_and_con
    private val viewModel: TncViewModel by viewModels()
    /**
     * Set in onCreateView and cleared in onDestroyView, so the binding!! uses in initView rely on
     * the view existing.
     */
    @JvmField var binding: TermsBinding? = null
    lateinit var phoneCountry: String
    lateinit var phoneNumber: String
    override fun createAdapter(): AdapterHolder {
        return AdapterHolder(viewModel, TermsConditionsDataSource())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // The base class inflates getLayoutId into dataBinding; this cast expects that layout to
        // generate TermsBinding.
        binding = dataBinding as TermsBinding
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    @SuppressLint("RestrictedApi")
    override fun initView(view: View) {
        val activity = requireActivity() as MainActivity
        binding!!.topBar.setBackClickHandler(ViewActionDispatcher(activity, 3))
        // If arguments is null, both lateinit fields stay unset, and reading them throws
        // UninitializedPropertyAccessException. A missing key yields the text "null", because
        // toString on a null String? returns that word.
        arguments?.run {
            phoneCountry = getString("user_phoneCountry").toString()
            phoneNumber = getString("user_phone").toString()
        }
        val rawRegistrationTncReadpolicyHk1 =
            activity.baseContext.getString(R.string.registration_tnc_readpolicy_hk_1)
        val rawRegistrationTncReadpolicyHk2 =
            activity.baseContext.getString(R.string.registration_tnc_readpolicy_hk_2)
        val rawRegistrationReadTncCommonSymbol =
            activity.baseContext.getString(R.string.registration_read_tnc_common_symbol)
        val termsConditions =
            "$rawRegistrationTncReadpolicyHk1 $rawRegistrationTncReadpolicyHk2$rawRegistrationReadTncCommonSymbol"
        // indexOf finds the first match, so the span covers the link text only when that text does
        // not also occur inside the lead-in.
        val startIndex = termsConditions.indexOf(rawRegistrationTncReadpolicyHk2)
        val endIndex = termsConditions.length - rawRegistrationReadTncCommonSymbol.length
        val makeClickableSpan = ObjectUtils.makeClickableSpan(
            termsConditions,
            startIndex,
            endIndex,
            object : ClickableSpanListener {
                override fun onClick() {
                    // Each link opens a TncFragment for a fixed document key; this one opens the
                    // full terms.
                    start(TncFragment.LegalDocumentFactory.newInstance("terms_and_conditions_full"))
                }
            },
            true,
            Color.BLACK
        )
        binding!!.subtitleText.text = makeClickableSpan
        // The spans only receive taps when LinkMovementMethod is set; the same applies to
        // cancelText and submitText below.
        binding!!.subtitleText.movementMethod = LinkMovementMethod.getInstance()

        val registrationReceiveMarketingTitle =
            activity.baseContext.getString(R.string.registration_read_marketing_title)
        val registrationMarketingLinkTitle =
            activity.baseContext.getString(R.string.registration_read_marketing_link_title)
        val cancelContent =
            "$registrationReceiveMarketingTitle $registrationMarketingLinkTitle$rawRegistrationReadTncCommonSymbol"
        // Same layout as the terms line: lead-in, space, link text, shared symbol. The span again
        // stops before the symbol.
        val cancelStartIndex = cancelContent.indexOf(registrationMarketingLinkTitle)
        val cancelEndIndex = cancelContent.length - rawRegistrationReadTncCommonSymbol.length
        val cancelClickableSpan = ObjectUtils.makeClickableSpan(
            cancelContent,
            cancelStartIndex,
            cancelEndIndex,
            object : ClickableSpanListener {
                override fun onClick() {
                    start(TncFragment.LegalDocumentFactory.newInstance("group_direct_marketing_purposes"))
                }
            },
            true,
            Color.BLACK
        )
        binding!!.cancelText.text = cancelClickableSpan
        binding!!.cancelText.movementMethod = LinkMovementMethod.getInstance()

        val registrationReadPrivacyTitle =
            activity.baseContext.getString(R.string.registration_data_policy_title)
        val registrationReadPrivacyLinkTitle =
            activity.baseContext.getString(R.string.registration_data_policy_link_title)
        val submitContent =
            "$registrationReadPrivacyTitle $registrationReadPrivacyLinkTitle$rawRegistrationReadTncCommonSymbol"
        // The privacy line uses the same index rule, so the first-match caveat on indexOf applies
        // here too.
        val submitStartIndex = submitContent.indexOf(registrationReadPrivacyLinkTitle)
        val submitEndIndex = submitContent.length - rawRegistrationReadTncCommonSymbol.length
        val submitClickableSpan = ObjectUtils.makeClickableSpan(
            submitContent,
            submitStartIndex,
            submitEndIndex,
            object : ClickableSpanListener {
                override fun onClick() {
                    start(TncFragment.LegalDocumentFactory.newInstance("regional_data_consent_full"))
                }
            },
            true,
            Color.BLACK
        )
        binding!!.submitText.text = submitClickableSpan
        binding!!.submitText.movementMethod = LinkMovementMethod.getInstance()
        with(binding!!.webView) {
            with(settings) {
                javaScriptEnabled = true
                mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
            }
            // The transparent background lets the fragment's own layout show behind the page.
            setBackgroundColor(Color.TRANSPARENT)
            with(settings) {
                loadWithOverviewMode = true
                // Overview mode with a wide viewport scales the page to fit the view's width.
                // setSupportZoom(false) turns off zooming even though built-in zoom is on, and the
                // zoom buttons stay hidden.
                useWideViewPort = true
                builtInZoomControls = true
                displayZoomControls = false
                domStorageEnabled = true
                setSupportZoom(false)
            }

            settings.setSupportZoom(false)
            settings.setGeolocationEnabled(true)
            // Page-load events go to TermsConditionsWebViewClient, which holds this fragment.
            webViewClient = TermsConditionsWebViewClient(this@TermsConditionsFragment)

        }

        // Show the loading dialog, then send the request
        val tncViewModel = viewModel
        val tncHandler = MultiResultHandler(this, 3)
        // The dialog goes up before the request is sent, so it is already visible while TncFetch
        // runs; TucBeanCallback gets the view model, this fragment and tncHandler.
        LoadingDialogHelper.show(tncViewModel.uiHelper, activity)
        tncViewModel.sendBaseResponseRequest(
            TncFetch(tncViewModel, null),
            TucBeanCallback(tncViewModel, this, tncHandler)
        )
        val params: HashMap<String, String> = HashMap()
        params["s.goal"] = "registration|registration_tnc"
        Analytics2.AnalyticsTracker.track(
            Analytics2.AnalyticsPage.REGISTRATION_TNC,
            params
        )
        // The binding receives a new TermsConditionsDataSource, separate from the one passed to
        // AdapterHolder in createAdapter; both reach this fragment through their fragment field.
        binding!!.setAgreementHandler(TermsConditionsDataSource())
    }

    inner class TermsConditionsDataSource : BaseCallback() {
        /**
         * Exposed as a field so that Java and data-binding code can reach the outer fragment from
         * this callback.
         */
        @JvmField val fragment = this@TermsConditionsFragment
    }
}
