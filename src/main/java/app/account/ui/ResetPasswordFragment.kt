/*
 * Runs the new-password step of a reset flow. It reads phone, country, SMS code and mode from the
 * arguments, builds a verification request, and changes the layout depending on whether the mode
 * is "home". As the user types in the two password fields, strength indicators, divider colours
 * and the submit label's enabled state are updated. Tapping the action icon checks both fields
 * through the view model, sends a reset request, and observes tokenMessage with
 * ResetPasswordObserver. The binding only exists between onCreateView and onDestroyView, and
 * initView depends on it being set.
 */
package app.account.ui

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.navigation.Navigation
import app.viewmodel.ResetPasswordObserver
import com.melbelix.app.R
import com.melbelix.app.activity.MainActivity
import app.base.BaseFragment
import app.binding.AdapterHolder
import app.binding.BaseCallback
import app.databinding.ResetPasswordStep2Binding
import app.home.DimensionUtils
import tnc.TncEmptyAction
import app.viewmodel.ResetPasswordViewModel
import app.wallet.filter.ResetAction
import analytics.Analytics2
import com.melbelix.baselib.bean.ResetPasswordRequest
import com.melbelix.baselib.bean.VerificationCheckRequest
import tnc.TncAction
import extensions.ObjectUtils

class ResetPasswordFragment : BaseFragment() {
    val viewModel: ResetPasswordViewModel by viewModels()
    private var _binding: ResetPasswordStep2Binding? = null
    /**
     * Throws NullPointerException if read before onCreateView sets _binding or after onDestroyView
     * clears it.
     */
    val binding get() = _binding!!
    private var isTokenRequired = false
    private var isCountdownRunning = false
    @JvmField var isSmsVerified = false
    /**
     * These three are assigned only inside arguments?.let, so without arguments a later read, such
     * as doWhat in the action icon click, throws UninitializedPropertyAccessException.
     */
    lateinit var phone: String
    lateinit var phoneCountry: String
    lateinit var doWhat: String
    /**
     * Stays null until initView runs with arguments; every branch of the submit handler
     * dereferences it with !!.
     */
    @JvmField var verificationRequest : VerificationCheckRequest? = null
    override fun getLayoutId(): Int {
        return R.layout.fragment_reset_pwd
    }

    override fun createAdapter(): AdapterHolder {
        return AdapterHolder( viewModel, ResetCallback())
    }
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // The layout returned by getLayoutId must inflate to a ResetPasswordStep2Binding, or this
        // cast throws ClassCastException.
        _binding = dataBinding as ResetPasswordStep2Binding
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the reference lets the destroyed view hierarchy be released; any binding access
        // after this throws.
        _binding = null
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun initView(view: View) {
        arguments?.let {
            // The string template turns a missing key into the text "null" rather than a Kotlin
            // null, so these lateinit fields always receive a non-null String.
            phoneCountry = "${it.getString("user_phoneCountry")}"
            phone = "${it.getString("user_phone")}"
            doWhat = "${it.getString("do_what")}"
            val code = "${it.getString("smsCode")}"
            // When the key is absent, the default makes the request ask for a token.
            val requireToken = it.getBoolean("requireToken",true)
            verificationRequest = VerificationCheckRequest("sms",phoneCountry, phone,code,requireToken)
            // The same params object is changed in either branch and then set again below, so the
            // new margin is applied.
            val lp = binding.bottomDivider.layoutParams as ConstraintLayout.LayoutParams
            // Only the exact value "home" shows the action text and icon. Any other value,
            // including "null" from a missing key, hides them and shows the help and clear icons
            // instead.
            if (doWhat == "home") {
                binding.actionText.visibility = View.VISIBLE
                binding.bottomDivider.setBackgroundColor(Color.parseColor("#d4a962"))
                lp.setMargins(0, (DimensionUtils.toPixels(28f, 1)).toInt(), 0, 0)
                binding.helpIcon.visibility = View.GONE
                binding.clearIcon.visibility = View.GONE
                binding.actionIcon.visibility = View.VISIBLE
                binding.errorText.setText(getString(R.string.set_password_step2_sub_title))
            } else {
                binding.actionText.visibility = View.GONE
                binding.bottomDivider.setBackgroundColor(Color.parseColor("#12000000"))
                lp.setMargins(0, 0, 0, 0)
                binding.helpIcon.visibility = View.VISIBLE
                binding.clearIcon.visibility = View.VISIBLE
                binding.actionIcon.visibility = View.GONE
                binding.errorText.setText(getString(R.string.reset_password_title))
            }
            // Assigning layoutParams again makes the view request a new layout, so the margin set
            // above is actually applied.
            binding.bottomDivider.layoutParams = lp
        }
        // Throws ClassCastException if the host activity is not a MainActivity.
        viewModel.activity = getHostActivity() as MainActivity
        binding.topBar.setBackClickHandler(FocusOrBackTask(this, 1))
        binding.actionIcon.setOnClickListener {
            // The predicate strips leading and trailing spaces and control characters, so "
            // Ab1!\t" becomes "Ab1!".
            val pwd = binding.etPwd.text.toString().trim { it <= ' ' }
            val rePwd = binding.etReEnterPwd.text.toString().trim { it <= ' ' }
            // The second check only runs when the first passes, because && short-circuits.
            if (viewModel.strategyUserInfo(pwd) && viewModel.strategyUserInfoRePwd(pwd, rePwd)
            ) {
                var loginReq: ResetPasswordRequest? = null
                // All three known modes build the same request. Any other doWhat leaves loginReq
                // null, and the tap then sends nothing.
                when (doWhat) {
                    "home" -> {//当前登录页
                        loginReq = ResetPasswordRequest(
                            pwd,verificationRequest!!
                        )
                    }

                    "reset" -> {//忘记密码
                        loginReq = ResetPasswordRequest(pwd,verificationRequest!!)
                    }

                    "sign_up" -> {
                        loginReq = ResetPasswordRequest(
                            pwd,verificationRequest!!
                        )
                    }
                }
                loginReq?.let {
                    viewModel.resetPassword(it)
                    // Removing the old observers first means repeated taps leave only one
                    // observer, so one message is not handled once per earlier tap.
                    viewModel.tokenMessage.removeObservers(viewLifecycleOwner)
                    viewModel.tokenMessage.observe(viewLifecycleOwner, ResetPasswordObserver(viewModel, SubmitLoginAction(this, ResetCallback()), StringSink()))
                }
            }
        }
        binding.helpIcon.setOnClickListener{
            start(WebViewFragment())
        }
        binding.clearIcon.setOnClickListener {
            // Only the exact type set in the else branch counts as visible. Any other type, such
            // as the initial one from the layout, counts as hidden, so the first tap reveals the
            // text. The confirmation field always copies the new state of etPwd.
            if (binding.etPwd.inputType == (InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD or InputType.TYPE_TEXT_VARIATION_PASSWORD or InputType.TYPE_CLASS_TEXT)) {
                binding.etPwd.inputType =
                    InputType.TYPE_TEXT_VARIATION_PASSWORD or InputType.TYPE_CLASS_TEXT
                binding.etReEnterPwd.inputType =
                    InputType.TYPE_TEXT_VARIATION_PASSWORD or InputType.TYPE_CLASS_TEXT
            } else {
                binding.etPwd.inputType =
                    InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD or InputType.TYPE_TEXT_VARIATION_PASSWORD or InputType.TYPE_CLASS_TEXT
                binding.etReEnterPwd.inputType =
                    InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD or InputType.TYPE_TEXT_VARIATION_PASSWORD or InputType.TYPE_CLASS_TEXT
            }
        }
        binding.etPwd.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
            // Each indicator's enabled state follows one rule: at least 8 characters, an uppercase
            // letter, a digit, and a special character. For example, "Abc1" enables only hintText
            // and valueText.
            override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {
                if (charSequence != null) {
                    binding.subtitleText.isEnabled = charSequence.length >= 8
                    binding.hintText.isEnabled = ObjectUtils.containsUpperCase(charSequence.toString())
                    binding.valueText.isEnabled = ObjectUtils.hasDigit(charSequence.toString())
                    binding.titleText.isEnabled = ObjectUtils.containsSpecialChar(charSequence.toString())
                }
            }

            override fun afterTextChanged(editable: Editable?) {
                // The label state depends on both fields, so each field's watcher recomputes it
                // after every change.
                updateButtonState()
                if ((editable?.length ?: 0) > 0) {
                    binding.divider.setBackgroundColor(Color.parseColor("#EDD0A0"))
                } else {
                    binding.divider.setBackgroundColor(Color.parseColor("#000000"))
                }
            }
        })
        // Leaving the password field runs TncAction, while the confirmation field below
        // runs UpdateInfoHandler.
        ObjectUtils.watchInput(binding.etPwd, ResetAction(2), TncAction(this, 2))





        binding.etReEnterPwd.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
            override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
            override fun afterTextChanged(editable: Editable?) {
                updateButtonState()
                if ((editable?.length ?: 0) > 0) {
                    binding.footerDivider.setBackgroundColor(Color.parseColor("#EDD0A0"))
                } else {
                    binding.footerDivider.setBackgroundColor(Color.parseColor("#000000"))
                }
            }
        })
        ObjectUtils.watchInput(binding.etReEnterPwd, TncEmptyAction(2), UpdateInfoHandler(this, 1))
        // Sends the goal path together with this page's scene so the visit is tracked as the
        // reset-password step.
        val map = HashMap<String, String>()
        map["s.goal"] = "login_registration|login|reset_password"
        Analytics2.track(scene, map)
        binding.setCallback(ResetCallback())
    }
    // 检查输入并更新按钮状态
    fun updateButtonState() {
        val pwd = binding.etPwd.text.toString()
        val rePwd = binding.etReEnterPwd.text.toString()
        // The raw, untrimmed text is checked, so a field holding only spaces still counts as
        // filled. isLoading is cleared only when both fields are non-empty.
        if (pwd.length==0) {
            binding.labelText.isEnabled = false
        } else {
            if (rePwd.isEmpty()) {
                binding.labelText.isEnabled = false
            } else {
                binding.labelText.isEnabled = true
                viewModel.isLoading.value = false
            }
        }
    }
    /**
     * A new instance is created in createAdapter, in the submit observer, and in setCallback. Each
     * one exposes this fragment through a JvmField.
     */
    inner class ResetCallback:BaseCallback(){ @JvmField val fragment = this@ResetPasswordFragment }

    companion object {
        /**
         * The page tag sent with the analytics event in initView.
         */
        @JvmField val scene = Analytics2.AnalyticsPage.LOGIN_RESET_PASSWORD
    }
}
