/*
 * Shows the new mobile number, runs a captcha as soon as the view is set up, and on a passed
 * captcha starts sending an SMS code to that number. initView reads the country code and number
 * from the arguments and shows them. It then builds the captcha client, whose success listener
 * shows a loading dialog and runs VerificationStartTask through the view model with the captcha
 * result, purpose UPDATE_MOBILE and channel sms. The result is stored in sendCodeResult before the
 * dialog is dismissed. The captcha client lives from initView to onDestroyView, which destroys it
 * before releasing the binding.
 */
package app.account.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.base.BaseFragment
import app.binding.AdapterHolder
import app.binding.BaseCallback
import app.device.AppHelpersKt.getLanguageCode
import app.databinding.VerificationCodeBinding2
import app.reward.ActionRunner
import app.viewmodel.VerifyPhoneViewModel
import app.viewmodel.VerificationStartTask
import com.geetest.captcha.GTCaptcha4Client
import com.geetest.captcha.GTCaptcha4Config
import com.melbelix.app.R
import com.melbelix.app.activity.MainActivity
import com.melbelix.baselib.bean.getGeeInfo
import com.melbelix.baselib.utils.LoadingDialogHelper

/**
 * Change of mobile number, step 2: a captcha, an SMS code to the new number, and the checked number
 * handed back to the caller under 10001 (com.melbelix.baselib.network.VerificationResultHandler).
 */
class VerifyPhoneFragment : BaseFragment() {

    companion object {
        const val defaultValue = 0
    }

    /** What the layout's buttons call back into (PhoneVerifyBinding reads the fragment from this$0). */
    class VerifyPhoneHolder(@JvmField val `this$0`: VerifyPhoneFragment) : BaseCallback()

    @JvmField
    var binding: VerificationCodeBinding2? = null
    lateinit var phoneCountry: String
    lateinit var phone: String
    /**
     * Set only in initView, so onDestroyView relies on initView having run for this view.
     */
    lateinit var gtClient: GTCaptcha4Client

    val viewModel: VerifyPhoneViewModel by viewModels()

    override fun getLayoutId(): Int = R.layout.fragment_verify_phone

    override fun createAdapter(): AdapterHolder = AdapterHolder(viewModel, VerifyPhoneHolder(this))

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // The base class inflated the layout as a data binding; the typed copy gives initView the
        // top bar and the number label.
        binding = dataBinding as VerificationCodeBinding2
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        gtClient.destroy()
        // Cleared so the fragment holds no views once its view is gone.
        binding = null
    }

    override fun initView(view: View) {
        viewModel.mainActivity = hostActivity() as MainActivity
        val bundle = requireArguments()
        // toString on a missing argument yields the text "null" instead of throwing.
        phoneCountry = bundle.getString("user_phoneCountry").toString()
        phone = bundle.getString("user_phone").toString()
        binding!!.topBar.setBackClickHandler { ActionRunner(this, 2).invoke() }
        // Country 852 and number 91234567 show as "+852 91234567".
        binding!!.fourthText.text = "+$phoneCountry $phone"

        val config = GTCaptcha4Config.Builder().apply { setLanguage(getLanguageCode()) }.build()
        gtClient = GTCaptcha4Client.getClient(context)
        gtClient.init("YOUR_GEETEST_CAPTCHA_ID", config)
            .addOnSuccessListener { success, response ->
                if (success && response != null) {
                    LoadingDialogHelper.show(viewModel.uiHelper, viewModel.mainActivity)
                    val task = VerificationStartTask(viewModel, phoneCountry, phone, getGeeInfo(response), "UPDATE_MOBILE", "sms")
                    // The first lambda is the request, the second receives its result.
                    viewModel.sendBaseResponseRequest({ task.run() }) { result ->
                        viewModel.sendCodeResult.value = result
                        viewModel.uiHelper.dismiss()
                    }
                }
            }
            .addOnFailureListener(CaptchaFailureListener2())
        // Starts the captcha after both listeners are registered, so its outcome reaches them.
        gtClient.verifyWithCaptcha()
    }
}
