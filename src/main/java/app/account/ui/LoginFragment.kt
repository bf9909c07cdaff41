/*
 * Runs the password step of a phone-number login. The country code and number come in through the
 * fragment arguments and are shown as the title. Each edit to the password field updates the view
 * model's loading flag and whether the submit text is enabled. Submitting marks the request
 * pending and starts the login through the view model 200 ms later. routeAfterLogin compares the
 * saved biometric-login record with the account that logged in, then either restarts MainActivity
 * or offers biometric login. Both forgot-password paths record an analytics action and open
 * ForgetPwdFragment.
 */
package app.account.ui

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import analytics.Analytics2
import app.base.BaseFragment
import app.biometric.BiometricAuthHelper
import app.binding.AdapterHolder
import app.binding.BaseCallback
import app.dialog.AskDiometricDialog
import extensions.ObjectUtils
import app.viewmodel.LoginViewModel
import com.melbelix.app.R
import com.melbelix.app.activity.MainActivity
import com.melbelix.app.bean.FaceOTouchIdLoginBean
import app.databinding.LoginBinding
import com.melbelix.app.utils.KeyboardLayoutState
import com.melbelix.app.utils.KeyboardScrollListener
import com.melbelix.app.utils.SharedPrefsHelper
import com.melbelix.baselib.bean.AccountBean

class LoginFragment : BaseFragment() {
    /**
     * Set only in initView from the arguments, so reading either one before initView, or without
     * arguments, throws.
     */
    lateinit var userPhone: String
    lateinit var phoneCountry: String
    val viewModel: LoginViewModel by viewModels()
    /**
     * When true, going back finishes the host and starts a new MainActivity instead of only
     * popping this fragment.
     */
    @JvmField var updatePassword = false

    /**
     * Not null only between onCreateView and onDestroyView; every binding!! below depends on that
     * window.
     */
    @JvmField var binding: LoginBinding? = null

    companion object {
         @JvmField var lastLoginPhone :String = ""
        @JvmField val loginEvent = Analytics2.AnalyticsPage.LOGIN_LOGIN
        const val TAG = "LoginFragment"
        /**
         * The bundle keys here must match the ones initView reads.
         */
        fun newInstance(phoneCountry: String, phone: String,updatePassword:Boolean): LoginFragment {
            val fragment = LoginFragment()
            val args = Bundle().apply {
                putString("user_phoneCountry", phoneCountry)
                putString("user_phone", phone)
                putBoolean("user_update_pwd", updatePassword)
            }
            fragment.arguments = args
            return fragment
        }
    }
    override fun createAdapter(): AdapterHolder {
        return AdapterHolder(viewModel, ForgotPasswordHandler())
    }

    /**
     * Both branches call super.onBackPressed and return false; the updatePassword branch first
     * replaces the host activity with a new MainActivity.
     */
    override fun onBackPressed(): Boolean {
        if(updatePassword){
            hostActivity().finish()
            startActivity(Intent(hostActivity(), MainActivity::class.java))
            super.onBackPressed()
            return false
        }else{
            super.onBackPressed()
            return false
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val root = super.onCreateView(inflater, container, savedInstanceState)
        // The cast holds only if the base class inflated getLayoutId's layout, whose generated
        // binding is LoginBinding.
        binding = dataBinding as LoginBinding
        return root
    }
    override fun getLayoutId(): Int = R.layout.fragment_login
    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    @SuppressLint("ClickableViewAccessibility", "SetTextI18n")
    override fun initView(view: View) {
        // Throws ClassCastException if the host is not a MainActivity.
        viewModel.activity = hostActivity() as MainActivity
        arguments?.let {
            // getString(...).toString() turns a missing key into the text "null", so a bundle
            // without user_phone shows a title such as "+44 null".
            phoneCountry = it.getString("user_phoneCountry").toString()
            userPhone = it.getString("user_phone").toString()
            updatePassword = it.getBoolean("user_update_pwd",false)
        }
        // For example, phoneCountry "44" and userPhone "7700" display as "+44 7700".
        binding!!.titleText.text = "+" + phoneCountry + " " + userPhone
        binding!!.topBar.setBackClickHandler {
            onBackPressed()
        }

        binding!!.clearIcon.setOnClickListener(PasswordVisibilityToggle(this))
        binding!!.codeInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
            // Validation is skipped while loading is true, but the divider colour and tipText's
            // enabled state always follow the current length.
            override fun afterTextChanged(editable: Editable?) {
                if (editable != null && !isLoading()) {
                    validatePassword()
                }
                // The elvis applies before the comparison, so a null editable counts as length 0,
                // which means empty.
                if(editable?.length?:0>0){
                    binding!!.divider.setBackgroundColor(Color.parseColor("#EDD0A0"))
                    binding!!.tipText.setEnabled(true)
                }else{
                    binding!!.divider.setBackgroundColor(Color.parseColor("#66000000"))
                    binding!!.tipText.setEnabled(false)
                }
            }
        })
        // The first callback is left empty and the second runs validatePassword.
        ObjectUtils.watchInput(
            binding!!.codeInput,
            {
            }, {
                validatePassword()
            })
        var decorView =  hostActivity().window.decorView
        // KeyboardLayoutState is shared static state, so it is reset and given this view's
        // listener before that listener is registered on the decor view.
        KeyboardLayoutState.keyboardShown = false
        KeyboardLayoutState.listener = KeyboardScrollListener(decorView, binding!!.codeInput)
        decorView.viewTreeObserver.addOnGlobalLayoutListener(KeyboardLayoutState.listener)
        var params =  hashMapOf<String, String?>()
        params["s.goal"] = "login|login"
        params["s.login_method"] = "mobile"
        Analytics2.track(loginEvent,params)
        // validatePassword runs first. An empty password leaves loading true, so no login starts.
        // A non-empty one clears loading, which is then set true again to mark the request pending
        // before the delayed call.
        binding!!.tipText.setOnClickListener({
            validatePassword()
            if(!isLoading()){
                (hostActivity() as? MainActivity)?.let {
                    viewModel.loading.value =true
                    Handler(Looper.getMainLooper()).postDelayed({
                        // The country code and number go to the server as separate fields.
                        viewModel.login(viewLifecycleOwner, phoneCountry, userPhone, binding?.codeInput?.text.toString().trim(), LoginErrorHandler(this@LoginFragment), LoginSuccessHandler2(this@LoginFragment, 0))
                    }, 200)
                }
            }
        })

        // Does the same as ForgotPasswordHandler.onForgotPassword; "login" is passed as
        // ForgetPwdFragment's third argument.
        binding!!.sendCodeText.setOnClickListener(
            {
                Analytics2.trackAction("forgot_password_click",
                    mapOf(Pair("s.metric", "forgot_password")))
                start(
                    ForgetPwdFragment.newInstance(
                    phoneCountry, userPhone,"login"
                ))

            }
        )



        // The layout gets its own ForgotPasswordHandler, separate from the one createAdapter
        // builds.
        binding!!.setPresenter(ForgotPasswordHandler())

    }


    /**
     * Inner, so onForgotPassword can read the outer fragment's phoneCountry and userPhone; the
     * fragment field gives binding code a reference to that outer fragment.
     */
    inner class ForgotPasswordHandler : BaseCallback() {
        @JvmField val fragment = this@LoginFragment
        fun onForgotPassword() {
            Analytics2.trackAction("forgot_password_click",
                mapOf(Pair("s.metric", "forgot_password")))
            start(
                ForgetPwdFragment.newInstance(
                    phoneCountry, userPhone,"login"
                ))
        }
    }







    @JvmField var isAwaitingInput = false

    /** True while a submit is pending or the password is empty (validatePassword). */
    private fun isLoading(): Boolean = viewModel.loading.value == true

    // Flags an empty password on the view model; returns whether a password was entered.
    fun validatePassword(): Boolean {
        // Trimming makes a password of only spaces count as empty.
        if (binding!!.codeInput.text.toString().trim().isEmpty()) {
            viewModel.loading.value = true
            return false
        }
        viewModel.loading.value = false
        return true
    }

    /**
     * With no saved record, or a record for another memberId, the biometric offer is shown. With
     * the same memberId, the host is replaced by a new MainActivity. Both branches of the let
     * return Unit, so run executes only when loadValue returns null.
     */
    fun routeAfterLogin(accountBean: AccountBean) {

        SharedPrefsHelper.loadValue(FaceOTouchIdLoginBean::class.java,"user_face_touch_id_login")?.let {
            if(it.memberId!=accountBean.profile.memberId){
                 showTouchIdPrompt(accountBean)
            }else{
              hostActivity().finish()
               startActivity(Intent(hostActivity(), MainActivity::class.java))
            }
        }?:run {
             showTouchIdPrompt(accountBean)
            return

        }

    }


    private fun showTouchIdPrompt(
        accountBean: AccountBean
    ) {

        // The dialog's confirm and cancel callbacks decide where the user goes after login.
        AskDiometricDialog(
            hostActivity(),
            getString(R.string.touchid_fail_title2),
            getString(R.string.registration_landing_biometric_authentication),
            object : AskDiometricDialog.AskDiometricCallback {
                override fun confirm() {
                     // Does nothing below API 28. Otherwise it clears the saved record, then shows
                     // the system prompt only if canAuthenticate2 passes. If that check fails,
                     // nothing further happens here.
                     if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        SharedPrefsHelper.saveValue(null, "user_face_touch_id_login")
                        if (BiometricAuthHelper.canAuthenticate2(hostActivity(), true)) {
                            BiometricAuthHelper.showPrompt(
                                hostActivity(),
                                { },
                                BiometricLoginCallback(accountBean, this@LoginFragment)
                            )
                        }
                    }

                }

                // Ends the flow the same way as the matching-member case in routeAfterLogin.
                override fun cancel() {
                      hostActivity().finish()

                       startActivity(Intent(hostActivity(), MainActivity::class.java))

                }
            }
        ).show()

    }




}
