/*
 * Hosts the phone-number registration screen and finishes Facebook or WeChat social login for it.
 * initView wires the WeChat API, a Facebook login broadcast receiver, event-bus observers and an
 * observer on viewModel.socialLoginResult. That result either switches the screen to the register
 * layout, shows a withdrawn or frozen dialog, or stores the returned profile in SharedPrefsHelper
 * and Realm and restarts MainActivity. Phone-length checks feed viewModel.isAccountChecked, and
 * RegisterActions serves the layout and the biometric login prompt.
 */
package app.account.ui

import android.annotation.SuppressLint
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import analytics.Analytics2
import analytics.Analytics2.AnalyticsPage
import app.base.BaseFragment
import app.binding.AdapterHolder
import app.binding.BaseCallback
import app.biometric.BiometricAuthHelper
import app.callback.ReceiverRegistrar
import app.device.AppHelpersKt.showCountryCodeDialog
import app.dialog.ConfirmDialog
import app.dialog.ConfirmDialog2
import app.social.FaceBookLoginReceiver
import extensions.ObjectUtils
import app.viewmodel.RegisterViewModel6
import app.wechat.SocialLoginHelper
import com.jeremyliao.liveeventbus.LiveEventBus
import com.melbelix.app.R
import com.melbelix.app.activity.MainActivity
import com.melbelix.app.bean.FaceOTouchIdLoginBean
import com.melbelix.app.bean.UserRealm
import app.databinding.LoginFragmentBinding
import com.melbelix.app.utils.SharedPrefsHelper
import com.melbelix.baselib.bean.AccountBean
import com.melbelix.baselib.bean.PickList
import com.melbelix.baselib.bean.RewardProfileBean
import com.melbelix.baselib.bean.SocialLoginBean
import com.melbelix.baselib.network.BaseRepositoryCallbackHandler
import com.melbelix.baselib.network.BaseRepositoryErrorHandler
import com.melbelix.baselib.network.FatApiPickListInvoker
import com.melbelix.baselib.network.Message
import com.melbelix.baselib.network.SimpleObserver
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import io.realm.Realm

class RegisterFragment : BaseFragment() {
    val viewModel by viewModels<RegisterViewModel6>()
    /**
     * Set in onCreateView and nulled in onDestroy; every binding!! use assumes the view exists
     * between those two calls.
     */
    @JvmField var binding: LoginFragmentBinding? = null
    override fun getLayoutId(): Int = R.layout.fragment_register
    /**
     * While true, the TextWatcher skips its own validation and the watchInput callback below does
     * it.
     */
    @JvmField var ready = true
    /**
     * Selects the length rule in updateNextButtonState; with the default "852", a valid number has
     * exactly 8 digits.
     */
    @JvmField var countryCode = "852"
    var pickList: PickList? = null

    /**
     * Overwrites the stored user_open_id value before the base back handling runs, then returns
     * false whatever the base returns.
     */
    override fun onBackPressed(): Boolean {
        SharedPrefsHelper.saveValue("", "user_open_id")
        super.onBackPressed()
        return false
    }

    @JvmField var loginFrom: String? = null
    private lateinit var faceBookLoginReceiver: FaceBookLoginReceiver
    override fun createAdapter(): AdapterHolder = AdapterHolder(viewModel, RegisterActions())
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        binding = dataBinding as LoginFragmentBinding
        return view
    }

    override fun onDestroy() {
        super.onDestroy()
        // Catches everything because faceBookLoginReceiver is lateinit and may never have been
        // assigned or registered if initView did not run.
        try {
            hostActivity().unregisterReceiver(faceBookLoginReceiver)
        } catch (e: Exception) {
        }
        binding = null
    }

    override fun initView(view: View?) {
        arguments?.let {
            // Bundle.getString returns the "" default both when the key is absent and when
            // newInstance stored a null loginFrom.
            loginFrom = arguments?.getString("login_from", "")
        }
        viewModel.activity = hostActivity() as MainActivity
        // The WeChat API object is created, stored in SocialLoginHelper for other callers, and then
        // registered under the same app id.
        val wxApi = WXAPIFactory.createWXAPI(hostActivity(), "YOUR_WECHAT_APP_ID", true)
        SocialLoginHelper.wxApi = wxApi
        wxApi.registerApp("YOUR_WECHAT_APP_ID")
        binding!!.topBar.setBackClickHandler { hostActivity().onBackPressed() }
        // May be null, in which case showCountryCodePicker does nothing.
        pickList = SharedPrefsHelper.loadValue(PickList::class.java, "pickList")
        binding!!.etMobileNum.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?, start: Int, count: Int, after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?, start: Int, before: Int, count: Int
            ) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Validation here runs only after ready has been set to false elsewhere.
                if (s != null && !ready) {
                    updateNextButtonState()
                }
                // The underline colour and agreement button follow emptiness only: one character
                // enables the button, clearing the field disables it.
                if ((s?.length ?: 0) > 0) {
                    binding!!.viewMobileLine.setBackgroundColor(
                        ObjectUtils.getColor(R.color.color_d4a962, this)
                    )
                    binding!!.agreementButton.isEnabled = true
                } else {
                    binding!!.viewMobileLine.setBackgroundColor(
                        ObjectUtils.getColor(R.color.color_9E9E9E, this)
                    )
                    binding!!.agreementButton.isEnabled = false
                }
            }
        })
        ObjectUtils.watchInput(binding!!.etMobileNum, UnitCallbackA()) {
            updateNextButtonState()
        }
        val filter = IntentFilter()
        filter.addAction("facebook_login_action")
        faceBookLoginReceiver = FaceBookLoginReceiver().apply {
            callback = SocialLoginCallback(this@RegisterFragment)
        }

        // On API 33 and above registration goes through ReceiverRegistrar; below that,
        // ContextCompat registers it with RECEIVER_NOT_EXPORTED.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            ReceiverRegistrar.registerReceiverCompat(
                hostActivity(), faceBookLoginReceiver, filter
            )
        } else{
            ContextCompat.registerReceiver(
                hostActivity(), faceBookLoginReceiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED
            )
        }
        // With false, no dialog appears when nothing is stored under user_face_touch_id_login, but
        // the face_id failure action is still tracked.
        RegisterActions().handleFaceTouchResult(false)
        LiveEventBus.get("wxLogin", String::class.java).observe(this, TabSelectObserver(this, 0) as Observer<String>)
        viewModel.socialLoginResult.observe(this, object : SimpleObserver<Any> {
            override fun onChanged(message: Message<Any>) {
                super.onChanged(message)
            }

            // Records a failed Facebook login with the server message, or "error" when it is null,
            // then detaches so later emissions are ignored.
            override fun onFail(code: Int, msg: String?) {
                val map = hashMapOf(
                    "s.goal" to "login|login_failed",
                    "s.login_method" to "facebook"
                )
                map["s.login_error"] = msg ?: "error"
                Analytics2.trackState(loginPhoneCheckingEvent, map)
                viewModel.socialLoginResult.removeObserver(this)
            }

            override fun onFinish() {
                super.onFinish()
            }

            override fun onSuccess(t: Any?) {
                val data = t as SocialLoginBean?
                data?.let {
                    // A top-level status wins; an empty or null one falls back to profile.status,
                    // and lowercase makes "NOT_FOUND" match "not_found".
                    var status =
                        if (data.status.isNullOrEmpty()) data.profile?.status else data.status
                    when (status?.lowercase()) {
                        "not_found" -> {
                            SharedPrefsHelper.saveValue(
                                data.facebookId,
                                "user_facebook_id",
                            )
                            binding!!.layoutPhoneCheck.visibility = View.INVISIBLE
                            binding!!.layoutRegister.visibility = View.VISIBLE
                            viewModel.isRegistering.value = false
                            binding!!.container.visibility = View.GONE
                            viewModel.socialLoginResult.removeObserver(this)
                            return
                        }

                        "withdrawn" -> {
                            ConfirmDialog2(
                                hostActivity(),
                                hostActivity().getString(R.string.error_withdraw),
                                ErrorDialogListener()
                            ).show()
                            viewModel.socialLoginResult.removeObserver(this)
                            return
                        }

                        "frozen" -> {
                            ConfirmDialog2(
                                hostActivity(),
                                hostActivity().getString(R.string.error_suspended),
                                SuspendedDialogListener()
                            ).show()
                            viewModel.socialLoginResult.removeObserver(this)
                            return
                        }
                    }
                    // Any other status, including null, proceeds to login, but only when a profile
                    // came back.
                    val profile = data.profile ?: return
                    val accountBean1 =
                        AccountBean(
                            profile, null, data.profile?.sessionId
                        )
                    SharedPrefsHelper.saveValue(
                        data.profile?.phoneNumber,
                        "user_phone",
                    )
                    SharedPrefsHelper.saveValue(
                        data.profile?.phoneCountry,
                        "user_phone_country",
                    )
                    SharedPrefsHelper.saveValue(
                        data.profile?.lastName, "user_lastName"
                    )
                    SharedPrefsHelper.saveValue(
                        data.profile?.firstName, "user_first_name"
                    )

                    // Access and refresh tokens are persisted here, ahead of the Realm write, so
                    // later requests can read them from SharedPrefsHelper.
                    SharedPrefsHelper.saveValue(
                        data.profile?.token?.accessToken,
                        "user_account_token",
                    )
                    SharedPrefsHelper.saveValue(
                        data.profile?.token?.refreshToken,
                        "user_refresh_token_to_refresh"
                    )
                    SharedPrefsHelper.saveValue(
                        data.profile?.facebookId,
                        "user_facebook_id",
                    )
                    SharedPrefsHelper.saveValue(
                        data.profile?.sessionId ?: "",
                        "user_sessionId",
                    )
                    SharedPrefsHelper.saveValue(
                        accountBean1,
                        "user_info",
                    )
                    // The default reward profile is attached before conversion, so the UserRealm
                    // record is built with it.
                    val profileBean = RewardProfileBean("", "", "0", "", null)
                    accountBean1.profile.rewardProfile = profileBean
                    val realm = Realm.getDefaultInstance()
                    val userRealm = UserRealm.convertAccountBeanToRealm(accountBean1)
                    userRealm.saveToRealm(realm)
                    // 登录完成，启动 MainActivity
                    hostActivity().finish()
                    val intent = Intent(hostActivity(), MainActivity::class.java)
                    startActivity(intent)
                    Analytics2.trackState(
                        loginPhoneCheckingEvent, hashMapOf(
                            "s.goal" to "login|login_success",
                            "s.login_method" to "facebook"
                        )
                    )
                }
                // Reached after a successful login or a null result, so this observer handles a
                // single outcome.
                viewModel.socialLoginResult.removeObserver(this)
            }
        })
        LiveEventBus.get("reward_detail", Boolean::class.java).observe(this, BackOrTabObserver(this, 0) as Observer<Boolean>)

        Analytics2.trackState(
            loginPhoneCheckingEvent, hashMapOf(
                "s.goal" to "login|phone_checking",
            )
        )
        // Hands the layout's data binding its own RegisterActions instance, separate from the one
        // made in createAdapter.
        binding!!.setPresenter(RegisterActions())
    }

    // Flags the phone number as invalid when its length does not fit the selected country code.
    fun updateNextButtonState(): Boolean {
        // Example: with countryCode "86" and 10 digits, 10 != 11 gives true; with "852" and 8
        // digits the result is false; any other code gives true below 8 digits.
        val length = binding!!.etMobileNum.text.length
        val enableNext = when (countryCode) {
            "86" -> {
                length != 11
            }

            "852", "853" -> {
                length != 8
            }

            else -> {
                length < 8
            }
        }
        // The same value is published to the view model and returned to callers.
        viewModel.isAccountChecked.value = enableNext
        return enableNext
    }

    /**
     * Inner so it can reach hostActivity, pickList and the fragment's strings; fragment exposes
     * the outer instance to Java callers.
     */
    inner class RegisterActions : BaseCallback() {
        @JvmField val fragment = this@RegisterFragment
        /**
         * Without a stored FaceOTouchIdLoginBean it shows the setup dialog only when isShow is
         * true (null and false skip it), tracks a failure and stops; otherwise it prompts only if
         * BiometricAuthHelper.canAuthenticate2 allows it.
         */
        fun handleFaceTouchResult(isShow: Boolean?) {
            val bean = SharedPrefsHelper.loadValue(
                FaceOTouchIdLoginBean::class.java, "user_face_touch_id_login"
            )
            if (bean == null) {
                if (isShow == true) {
                    ConfirmDialog(
                        hostActivity(),
                        getString(R.string.registration_landing_biometric_authentication_register),
                        getString(R.string.registration_landing_biometric_authentication_ok),

                        object : ConfirmDialog.ConfirmListener {
                            // Empty, so confirming the dialog just leaves the screen as it is.
                            override fun onConfirm() {

                            }
                        },
                        true
                    ).show()
                }
                Analytics2.trackAction(
                    "face_id_login", mapOf(
                        "s.metric" to "login_fails|face_id",
                    )
                )
                return
            }
            // Stored biometric credentials alone are not enough; the device check must also pass
            // before showPrompt runs.
            if (!BiometricAuthHelper.canAuthenticate2(hostActivity(), true)) {
                return
            }
            BiometricAuthHelper.showPrompt(
                hostActivity, FatApiPickListInvoker(1), RefreshTokenAction(this@RegisterFragment)
            )
        }

        @SuppressLint("SetTextI18n")
        fun showCountryCodePicker() {
            // Runs only when pickList and its phoneCountryCode list are both non-null; the
            // selection result goes to the two handler objects passed in.
            pickList?.phoneCountryCode?.let {
                showCountryCodeDialog(
                    hostActivity(),
                    "selectCountryCode", it, BaseRepositoryErrorHandler(1) as (String) -> Unit, BaseRepositoryCallbackHandler(
                        this@RegisterFragment, 1
                    ) as (String) -> Unit
                )
            }

        }
    }

    companion object Creator {
        /**
         * Both fields name the same analytics page; loginPhoneCheckingEvent is the one used for
         * every trackState call here.
         */
        @JvmField val loginPhoneCheckingEvent = AnalyticsPage.LOGIN_PHONE_CHECKING
        @JvmField val SCREEN = AnalyticsPage.LOGIN_PHONE_CHECKING
        fun newInstance(
            loginFrom: String?
        ) =
            RegisterFragment().apply {
                // Read back in initView under the same login_from key.
                arguments = bundleOf(
                    "login_from" to loginFrom
                )
            }
    }

    /**
     * Both callbacks are empty, so closing the withdrawn-account dialog triggers nothing further
     * in this fragment.
     */
    class ErrorDialogListener : ConfirmDialog2.DialogCallback {
        override fun onConfirm() {
        }

        override fun cancel() {
        }
    }

    /**
     * Likewise empty for the frozen-account dialog; the user stays on the current screen.
     */
    class SuspendedDialogListener : ConfirmDialog2.DialogCallback {
        override fun onConfirm() {
        }

        override fun cancel() {
        }
    }
}
