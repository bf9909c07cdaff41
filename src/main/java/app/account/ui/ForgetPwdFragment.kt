/*
 * Builds itself from newInstance arguments and reads them back in initView, then wires the view
 * model's observers and starts the captcha straight away. Layout callbacks reach the fragment
 * through PresenterImpl, which createAdapter hands to AdapterHolder together with the view model.
 * The error line under the code input depends on two LiveData values, codeError and result, and
 * each observer checks the other, so the line stays visible while either one is true. The captcha
 * client is created in initView and destroyed in onDestroyView.
 */
package app.account.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.base.BaseFragment
import app.binding.AdapterHolder
import app.binding.BaseCallback
import app.device.AppHelpersKt.getLanguageCode
import app.databinding.VerificationCodeBinding
import app.reward.ControlAction
import app.shop.filter.ProductDetailListener
import app.viewmodel.VerificationViewModel
import com.geetest.captcha.GTCaptcha4Client
import com.geetest.captcha.GTCaptcha4Config
import com.melbelix.app.R
import com.melbelix.app.activity.MainActivity
import com.melbelix.baselib.bean.VerificationBean
import com.melbelix.baselib.network.SimpleObserver
import kotlinx.coroutines.launch

/**
 * Forgot password (do_what "login") or first password of an account without one (do_what "home"):
 * a captcha, then an SMS code to the stored phone; a valid code opens ResetPasswordFragment
 * (VerificationResultHandler).
 */
class ForgetPwdFragment : BaseFragment() {

    companion object Factory {
        const val DEFAULT_FLAGS = 0
        const val DEFAULT_CODE = 0
        const val defaultState = 0

        /**
         * The three keys must match the ones initView reads, or those fields end up holding the
         * text "null".
         */
        fun newInstance(phoneCountry: String, phone: String, doWhat: String): ForgetPwdFragment {
            val fragment = ForgetPwdFragment()
            val arguments = Bundle()
            arguments.putString("user_phoneCountry", phoneCountry)
            arguments.putString("user_phone", phone)
            arguments.putString("do_what", doWhat)
            fragment.arguments = arguments
            return fragment
        }
    }

    /** What the layout's buttons call back into (ForgetPhoneBinding reads the fragment from this$0). */
    class PresenterImpl(@JvmField val `this$0`: ForgetPwdFragment) : BaseCallback()

    /**
     * This is null after onDestroyView. The observers that use binding!! are tied to
     * viewLifecycleOwner, so they are not called once the view is gone.
     */
    @JvmField
    var binding: VerificationCodeBinding? = null
    lateinit var phoneCountry: String
    lateinit var phone: String
    lateinit var doWhat: String
    lateinit var gtClient: GTCaptcha4Client

    /**
     * Scoped to this fragment and created on first access, which is why createAdapter and initView
     * share one instance.
     */
    val viewModel: VerificationViewModel by viewModels()

    override fun getLayoutId(): Int = R.layout.fragment_forget_pwd

    override fun createAdapter(): AdapterHolder = AdapterHolder(viewModel, PresenterImpl(this))

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        binding = dataBinding as VerificationCodeBinding
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // gtClient is lateinit, so this throws UninitializedPropertyAccessException if initView
        // never assigned it.
        gtClient.destroy()
        binding = null
    }

    override fun initView(view: View) {
        // The cast throws ClassCastException unless the host is MainActivity.
        viewModel.mainActivity = hostActivity() as MainActivity
        val bundle = requireArguments()
        phoneCountry = bundle.getString("user_phoneCountry").toString()
        phone = bundle.getString("user_phone").toString()
        doWhat = bundle.getString("do_what").toString()
        binding!!.topBar.setBackClickHandler { ControlAction(this, 1).invoke() }
        viewModel.sendText.value = hostActivity().baseContext.getString(R.string.forgot_password_resend_code)

        // A code was sent: the resend button waits out its countdown.
        viewModel.verificationResult.observe(viewLifecycleOwner, object : SimpleObserver<VerificationBean> {
            override fun onSuccess(data: VerificationBean?) {
                // Launched in the view's lifecycle scope, so the countdown is cancelled along with
                // the view.
                viewLifecycleOwner.lifecycleScope.launch { countDown() }
            }

            // A failed send starts no countdown, and the resend button stays as it was.
            override fun onFail(code: Int, msg: String?) {
            }
        })

        // An incomplete code shows the required line; a mismatch (VerificationResultHandler) its own text.
        viewModel.codeError.observe(viewLifecycleOwner) { incomplete ->
            if (incomplete == true) binding!!.tvCodeError.text = hostActivity().baseContext.getString(R.string.forgot_password_code_required)
            // For example, codeError true sets the required text and shows the line. codeError
            // false while result is true keeps the line shown with the mismatch text.
            binding!!.tvCodeError.visibility = if (incomplete == true || viewModel.result.value == true) View.VISIBLE else View.GONE
        }
        viewModel.result.observe(viewLifecycleOwner) { mismatch ->
            binding!!.tvCodeError.visibility = if (mismatch == true || viewModel.codeError.value == true) View.VISIBLE else View.GONE
        }

        // The captcha's language follows the app's language code.
        val config = GTCaptcha4Config.Builder().apply { setLanguage(getLanguageCode()) }.build()
        gtClient = GTCaptcha4Client.getClient(context)
        // Success goes to ProductDetailListener and failure to CaptchaFailureListener2.
        gtClient.init("YOUR_GEETEST_CAPTCHA_ID", config)
            .addOnSuccessListener(ProductDetailListener(this))
            .addOnFailureListener(CaptchaFailureListener2())
        // The captcha is shown as soon as the view is built, before any code is sent.
        gtClient.verifyWithCaptcha()
    }

    /** Shows or clears the code-mismatch line. */
    fun showError(show: Boolean) {
        // Setting false hides the line only when codeError is not true as well.
        viewModel.result.value = show
    }
}
