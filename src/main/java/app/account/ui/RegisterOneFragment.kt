/*
 * Shows the registration step that checks a phone number with a code. initView reads phone and
 * country from the arguments, puts them in the prompt, enables the next control only while the
 * code input is complete, and starts a captcha check. A successful verification result from the
 * view model launches countDown in the view's lifecycle scope. The captcha client is created in
 * initView and destroyed in onDestroyView, where the binding is also cleared.
 */
package app.account.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import analytics.Analytics2
import app.base.BaseFragment
import app.binding.AdapterHolder
import app.binding.BaseCallback
import app.device.AppHelpersKt.getLanguageCode
import app.viewmodel.RegisterViewModel
import com.geetest.captcha.GTCaptcha4Client
import com.geetest.captcha.GTCaptcha4Config
import com.melbelix.app.R
import com.melbelix.app.activity.MainActivity
import app.databinding.RegisterOneBinding
import com.melbelix.baselib.bean.VerificationBean
import com.melbelix.baselib.network.SimpleObserver
import com.melbelix.baselib.weiget.verificationcode.VerificationCodeView
import kotlinx.coroutines.launch

class RegisterOneFragment : BaseFragment() {

    @JvmField var binding: RegisterOneBinding? = null
    lateinit var phone: String
    lateinit var phoneCountry: String
    @JvmField var hasPersonalInfo: Boolean = false
    @JvmField var hasRegionalContent: Boolean = false

    override fun getLayoutId(): Int = R.layout.fragment_register_one

    val viewModel: RegisterViewModel by viewModels()

    // GT4 客户端
    lateinit var gtClient: GTCaptcha4Client

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // Cast after super.onCreateView, which supplies dataBinding; binding stays non-null until
        // onDestroyView.
        binding = dataBinding as RegisterOneBinding
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Requires initView to have run, because gtClient is lateinit and is only assigned there.
        gtClient.destroy()
        binding = null
    }

    override fun initView(view: View) {
        // Throws ClassCastException if the host activity is not MainActivity.
        viewModel.activity = hostActivity() as MainActivity
        binding!!.topBar.setBackClickHandler(UnlinkAction(this, 1))
        val bundle = arguments
        if (bundle != null) {
            phoneCountry = bundle.getString("user_phoneCountry").toString()
            phone = bundle.getString("user_phone").toString()
            hasPersonalInfo = bundle.getBoolean("cb_userPersonalInfo", false)
            hasRegionalContent = bundle.getBoolean("cg_regionalDtContent", false)
        }
        // phone and phoneCountry are only set when arguments exist; without arguments these reads
        // throw, because both are lateinit.
        val countryCode: String = phoneCountry
        val mobile: String = phone
        
        // 设置验证码发送提示文本
        binding!!.tvTimer.text = String.format(
            hostActivity().baseContext
                .getString(R.string.registration_step1_enter_code_message),
            "+$countryCode $mobile"
        )

        // 监听发送验证码结果
        viewModel.verificationLiveData.observe(viewLifecycleOwner, object : SimpleObserver<Any> {
            override fun onSuccess(any: Any?) {
                // Any success payload that is not a VerificationBean makes this cast throw.
                val verificationBean: VerificationBean = any as VerificationBean
                // Launching in viewLifecycleOwner's scope cancels countDown when the view is
                // destroyed.
                viewLifecycleOwner.lifecycleScope.launch {
                    countDown()
                }
            }

            override fun onFail(code: Int, msg: String?) {
            }
        })
        
        // 设置验证码输入监听器
        binding!!.codeView.setInputListener(object : VerificationCodeView.InputListener() {
            // tvPhone is enabled only while the code view reports a complete code.
            override fun onCodeComplete() {
                binding!!.tvPhone.setEnabled(true)
            }

            override fun onCodeIncomplete() {
                binding!!.tvPhone.setEnabled(false)
            }
        })

        Analytics2.track(Analytics2.AnalyticsPage.REGISTRATION_VERIFY_NUMBER, hashMapOf("s.goal" to  "registration|verify_number"))

        // The binding gets its own ContentHelper; createAdapter makes a separate one for the
        // AdapterHolder.
        binding!!.setCodeHandler(ContentHelper())

        // 初始化 GT4 客户端
        val gt4ConfigBuilder = GTCaptcha4Config.Builder().apply {
            setLanguage(getLanguageCode())
        }
        val gt4Config = gt4ConfigBuilder.build()
        // Listeners are attached to the result of init before verifyWithCaptcha below starts the
        // check.
        gtClient = GTCaptcha4Client.getClient(context)
        gtClient.init("YOUR_GEETEST_CAPTCHA_ID", gt4Config)
            .addOnSuccessListener(CaptchaListener(this))
            .addOnFailureListener(CaptchaFailureListener2())
            .addOnWebViewShowListener { }
    

        // 触发 GT4 验证
        gtClient.verifyWithCaptcha()

    }

    override fun createAdapter(): AdapterHolder = AdapterHolder(viewModel, ContentHelper())

    /**
     * Exposes the enclosing fragment as a Java field for binding and adapter code.
     */
    inner class ContentHelper : BaseCallback() {
        @JvmField val fragment = this@RegisterOneFragment
    }

    companion object {
        const val defaultMode = 0
    }

}
