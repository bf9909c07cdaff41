/*
 * Shows the withdraw-account screen: a top bar, a WebView for consent terms and a check box, with
 * textThird starting disabled. After the base fragment creates the binding, initView configures
 * the views. It then asks the view model for the "withdrawn_account_consent" terms in the app
 * language, with results going to ResultConsumer. Last, it binds a WithdrawCallback. The binding
 * is cleared in onDestroyView, so the fragment holds no views once they are destroyed.
 */
package app.account

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import app.account.ui.CallbackRouter
import app.account.ui.ConstantAction
import app.base.BaseFragment
import app.binding.AdapterHolder
import app.binding.BaseCallback
import app.databinding.WebContentBinding2
import app.device.AppHelpersKt.getAppLanguage
import app.home.DimensionUtils
import app.viewmodel.ProfileCodeViewModel
import com.melbelix.app.R

class WithdrawAccountFragment : BaseFragment() {

    @get:JvmName("viewModelDelegate") private val viewModel: ProfileCodeViewModel by viewModels()
    @JvmField var binding: WebContentBinding2? = null


    override fun createAdapter(): AdapterHolder {
        return AdapterHolder(viewModel, WithdrawCallback())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val rootView = super.onCreateView(inflater, container, savedInstanceState)
        // The cast assumes fragment_withdraw_account generates WebContentBinding2.
        binding = getDataBinding() as WebContentBinding2
        return rootView
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_withdraw_account
    }

    override fun initView(view: View) {
        binding!!.topBar.setBackClickHandler(CallbackRouter(this, 3))
        binding!!.topBar.setTitleVisible(true)
        val titleLine1 = requireActivity().baseContext.getString(R.string.withdrawnaccount_title1)
        val titleLine2 = requireActivity().baseContext.getString(R.string.withdrawnaccount_title2)
        binding!!.topBar.setTitleText(titleLine1, titleLine2, false)
        // Any language other than "en" gets a top margin on textFirst, converted from 6f to pixels
        // by DimensionUtils.toPixels; English keeps the layout's own margin.
        if (getAppLanguage() != "en") {
            val textFirstParams =
                binding!!.textFirst.layoutParams as ConstraintLayout.LayoutParams
            textFirstParams.setMargins(0, DimensionUtils.toPixels(6f, 1).toInt(), 0, 0)
            binding!!.textFirst.layoutParams = textFirstParams
        }
        // JavaScript and DOM storage are on, while mixed content is never allowed, so http
        // resources on an https page are blocked.
        binding!!.webView.settings.javaScriptEnabled = true
        binding!!.webView.settings.mixedContentMode = android.webkit.WebSettings.MIXED_CONTENT_NEVER_ALLOW
        binding!!.webView.setBackgroundColor(Color.TRANSPARENT)
        // Overview mode plus a wide viewport make the page fit the screen width.
        binding!!.webView.settings.loadWithOverviewMode = true
        binding!!.webView.settings.useWideViewPort = true
        // Built-in zoom is enabled with on-screen controls hidden, but setSupportZoom(false) below
        // turns zooming off.
        binding!!.webView.settings.builtInZoomControls = true
        binding!!.webView.settings.displayZoomControls = false
        binding!!.webView.settings.domStorageEnabled = true
        binding!!.webView.settings.setSupportZoom(false)
        binding!!.webView.settings.setSupportZoom(false)
        binding!!.webView.settings.setGeolocationEnabled(true)
        binding!!.webView.webViewClient = AccountWebViewClient(this)
        // textThird starts disabled at 0.18 alpha; changes to the check box go to
        // TermsCheckChangedListener.
        binding!!.textThird.setEnabled(false)
        binding!!.textThird.setAlpha(0.18f)
        binding!!.checkBox.setOnCheckedChangeListener(TermsCheckChangedListener(this))
        // getTnc receives the view lifecycle owner rather than the fragment itself, along with the
        // activity, the language code and the consent key.
        getViewModel().getTnc(
            viewLifecycleOwner, requireActivity(), getAppLanguage(),
            "withdrawn_account_consent", ConstantAction(1), ResultConsumer(this, 0))
        binding!!.setWebContent(WithdrawCallback())
    }

    companion object {
        const val INITIAL_VALUE: Int = 0
    }

    fun getViewModel(): ProfileCodeViewModel {
        return viewModel
    }

    /**
     * Exposes the enclosing fragment as a public field for the binding layer.
     */
    inner class WithdrawCallback : BaseCallback() { @JvmField val fragment = this@WithdrawAccountFragment }
}
