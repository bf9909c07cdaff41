/*
 * Second registration step, where the user sets a password. initView reads the phone, country,
 * consent flags and SMS code from the arguments and builds a VerificationCheckRequest from them.
 * It also wires watchers on the two password fields and logs the page view. The watchers refresh
 * the rule indicators, the divider colours and the submit button's enabled state on every edit.
 * binding is set in onCreateView and cleared in onDestroyView, so each binding!! access is valid
 * only between those two calls.
 */
package app.account.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.base.BaseFragment
import app.binding.AdapterHolder
import app.binding.BaseCallback
import app.viewmodel.RegisterSetPasswordViewModel
import app.alralor.detail.NoOpAction2
import extensions.ObjectUtils
import analytics.Analytics2
import analytics.Analytics2.AnalyticsPage
import com.melbelix.app.R
import app.databinding.RegisterStepTwoBinding
import com.melbelix.baselib.bean.VerificationCheckRequest

/**
 * Second registration page, where the password is set.
 */

class RegisterSetPasswordFragment : BaseFragment() {

    /**
     * Lazily created and scoped to this fragment; createAdapter hands it to the AdapterHolder.
     */
    private val viewModel: RegisterSetPasswordViewModel by viewModels()


    /**
     * verification request
     */
    @JvmField var verificationRequest: VerificationCheckRequest? = null

    /**
     * Assigned only when arguments are present, so reading phone or phoneCountry without them
     * throws UninitializedPropertyAccessException.
     */
    lateinit var phone: String
    lateinit var phoneCountry: String
    @JvmField var isSmsRequired = false
    @JvmField var userInfoAgreed = false
    @JvmField var hasAgreedTerms = false
    @JvmField var regionalContentAgreed = false


    @JvmField
    var binding: RegisterStepTwoBinding? = null

    override fun createAdapter(): AdapterHolder {
        return AdapterHolder(viewModel, RegisterAdapterCallback())
    }

    inner class RegisterAdapterCallback : BaseCallback() {
        @JvmField val fragment = this@RegisterSetPasswordFragment
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // super.onCreateView must run first so that dataBinding exists before it is cast to the
        // layout's binding type.
        binding = dataBinding as RegisterStepTwoBinding
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the reference keeps the destroyed view hierarchy from being held after the view
        // is gone.
        binding = null
    }


    @SuppressLint("ClickableViewAccessibility")
    override fun initView(view: View) {
        binding!!.mTopBar.setBackClickHandler { getHostActivity().onBackPressed() }
        arguments?.apply {
            // getString yields null for a missing key, and toString turns that null into the text
            // "null" rather than failing.
            phoneCountry = getString("user_phoneCountry").toString()
            phone = getString("user_phone").toString()
            userInfoAgreed = getBoolean("cb_userPersonalInfo", false)
            regionalContentAgreed = getBoolean("cg_regionalDtContent", false)

            val sms = getString("smsCode").toString()
            // When the caller omits this flag, a token is required.
            val requireToken = getBoolean("requireToken", true)
            // 验证码
            verificationRequest = VerificationCheckRequest("sms", phoneCountry, phone, sms, requireToken)
        }

        binding!!.mPromoIconSecond.setOnClickListener(SwitchClickListener(this, 1))
        binding!!.mPromoIcon.setOnClickListener(PasswordVisibilityListener(this))

        binding!!.mPromoEdit.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            // Each keystroke re-evaluates all four indicators, and a null sequence leaves them
            // unchanged. For example, an 8-character entry enables mTitleView, while 7 characters
            // disable it.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                s?.let {
                    // At least 8 characters
                    binding!!.mTitleView.isEnabled = it.length >= 8
                    binding!!.mSubTitleView.isEnabled = ObjectUtils.containsLetterAndDigit(it.toString())
                    binding!!.mTierView.isEnabled = ObjectUtils.containsSpecialChar(it.toString())
                    binding!!.mPromoView.isEnabled = ObjectUtils.containsUpperCase(it.toString())
                }
            }

            override fun afterTextChanged(s: Editable?) {
                // Both fields call updateButtonState, so the submit state always reflects the
                // latest contents of both.
                updateButtonState()

                // Elvis binds tighter than >, so a null Editable counts as length 0. Non-empty
                // text gets color_d4a962 and empty text gets color_9E9E9E.
                if (s?.length ?: 0 > 0) {
                    val doneColor = ObjectUtils.getColor(R.color.color_d4a962, this)
                    binding!!.mDividerView.setBackgroundColor(doneColor)
                } else {
                    val doneColor = ObjectUtils.getColor(R.color.color_9E9E9E, this)
                    binding!!.mDividerView.setBackgroundColor(doneColor)
                }
            }
        })
        ObjectUtils.watchInput(binding!!.mPromoEdit, NoOpAction2(1),
            ViewActionTask(this,1))


        binding!!.mPromoEditSecond.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                updateButtonState()

                // Same colour rule as the first field, applied to the second divider.
                if (s?.length ?: 0 > 0) {
                    val doneColor = ObjectUtils.getColor(R.color.color_d4a962, this)
                    binding!!.mDividerSecond.setBackgroundColor(doneColor)
                } else {
                    val doneColor = ObjectUtils.getColor(R.color.color_9E9E9E, this)
                    binding!!.mDividerSecond.setBackgroundColor(doneColor)
                }
            }
        })
        ObjectUtils.watchInput(binding!!.mPromoEditSecond, SettingsInvokeAction(), BackgroundColorInvoker(this))





        // 设置密码页面统计
        var tracker = HashMap<String, String>().apply {
            put("s.goal","registration|set_password")
        }
        // Sent on every initView call, so recreating the view logs the page again.
        Analytics2.track(AnalyticsPage.REGISTRATION_SET_PASSWORD, tracker)

        // This is a fresh callback instance, separate from the one created in createAdapter.
        binding!!.setViewModel(RegisterAdapterCallback())

    }

    /**
     * Enables mNoticeView only when both fields are non-empty, and never checks whether they
     * match. For example, "abc" and "" leave it disabled. mErrorView is hidden only on the
     * enabling path, so an empty field leaves its visibility unchanged.
     */
    private fun updateButtonState() {
        val password = binding!!.mPromoEdit.text.toString()
        val reEnterPassword = binding!!.mPromoEditSecond.text.toString()

        if (password.isEmpty()) {
            binding!!.mNoticeView.isEnabled = false
            return
        }

        if (reEnterPassword.isEmpty()) {
            binding!!.mNoticeView.isEnabled = false
            return
        }

        binding!!.mNoticeView.isEnabled = true
        binding!!.mErrorView.visibility = View.GONE
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_register_two
    }

    companion object {
        const val DEFAULT_MODE = 0
    }
}
