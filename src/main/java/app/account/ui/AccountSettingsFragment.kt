/*
 * Shows the account settings screen and handles its language, consent and logout requests.
 * initView fills a data-bound layout from stored preferences: the saved account record decides
 * which rows show, the stored language picks colors and fonts, and a stored deep link may open a
 * sub-screen. binding is set in onCreateView and cleared in onDestroyView, so every binding!! call
 * is only valid between those two. Language and PIPL consent changes go to
 * accountViewModel.fetchAccountResponse as a JsonObject built from a RegisterAccountRequestBean
 * through Gson. Logout blanks the stored user keys, finishes the host activity and starts
 * MainActivity.
 */
package app.account.ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.viewModels
import app.account.AccountManagementFragment
import analytics.Analytics2
import app.base.BaseFragment
import app.binding.BaseCallback
import app.binding.AdapterHolder
import app.biometric.BiometricAuthHelper
import app.callback.CameraActionDispatcher
import app.common.BackClickHandler
import app.databinding.SettingsBinding
import app.faq.FaqListFragment
import app.device.AppHelpersKt.getAppLanguage
import app.device.AppHelpersKt.isChinaRegion
import app.dialog.ConfirmDialog2
import com.google.gson.Gson
import com.google.gson.JsonParser
import app.pointhistory.NoopAction
import app.shop.filter.FilterCheckListener
import app.shop.filter.InitAction
import extensions.ObjectUtils
import app.viewmodel.AboutUsViewModel
import app.viewmodel.ProfileCodeViewModel
import com.jeremyliao.liveeventbus.LiveEventBus
import com.melbelix.app.R
import com.melbelix.app.activity.MainActivity
import com.melbelix.app.bean.FaceOTouchIdLoginBean
import com.melbelix.app.utils.DeeplinkHandler
import com.melbelix.app.utils.MarketingCloudManager
import com.melbelix.app.utils.SharedPrefsHelper
import com.melbelix.baselib.bean.AccountBean
import com.melbelix.baselib.bean.RegisterAccountRequestBean

class AccountSettingsFragment : BaseFragment() {

    companion object {
        const val DEFAULT_MODE = 0

        /**
         * 更新账户语言
         */
        @JvmStatic
        fun updateLanguage(fragment: AccountSettingsFragment, language: String, onSuccess: () -> Unit) {
            val profile = RegisterAccountRequestBean().apply {
                lang = language
            }
            val requestparams =
                JsonParser.parseString(Gson().toJson(profile)).asJsonObject
            fragment.accountViewModel.fetchAccountResponse(
                fragment.viewLifecycleOwner, fragment.hostActivity,
                requestparams, InitAction(1), CameraActionDispatcher(onSuccess, 1)
            )
        }
    }

    /**
     * Both view models use the fragment itself as their store owner, so they live as long as the
     * fragment instance, not its view.
     */
    val themeViewModel: AboutUsViewModel by viewModels({ this })
    val accountViewModel: ProfileCodeViewModel by viewModels({ this })

    /**
     * Both lateinit fields are assigned in initView; reading either one earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var language: String

    lateinit var languages: List<String>

    @JvmField var pendingUpdate: Boolean = false
    /**
     * Non-null only from onCreateView to onDestroyView.
     */
    @JvmField var binding: SettingsBinding? = null

    override fun getLayoutId() = R.layout.fragment_profile_setting

    /**
     * The adapter gets the same themeViewModel whose colors initView sets below.
     */
    override fun createAdapter(): AdapterHolder = AdapterHolder(themeViewModel, LogoutDialogHelper())

    override fun initView(view: View) {
        binding!!.topBar.setBackClickHandler(BackClickHandler(this, 1))

        binding!!.topBar.setTitleVisible(true)
        binding!!.topBar.setTitleText(
            hostActivity().baseContext.getString(R.string.accountsettings_title_1),
            hostActivity().baseContext.getString(R.string.accountsettings_title_2),
            false
        )
        // app ver
        val appVersion = String.format(
            hostActivity().baseContext.getString(R.string.accountsettings_app_ver),
            "8.18.0",
            "973"
        )
        // The version label is formatted from two fixed strings, not read from the package at
        // runtime.
        binding!!.versionText.setTipText(appVersion)
        // 未登录时隐藏账户相关项
        val bean = SharedPrefsHelper.loadValue(AccountBean::class.java, "user_info")
        // A null "user_info" record is the logged-out state that logout's onConfirm leaves behind,
        // so account-only rows are hidden. shareItem stays hidden in both branches.
        if (bean == null) {
            binding!!.rootLayout.visibility = View.GONE
            binding!!.divider.visibility = View.GONE
            binding!!.aboutItem.visibility = View.GONE
            binding!!.policyItem.visibility = View.GONE
            binding!!.shareItem.visibility = View.GONE
            binding!!.contentLayout.visibility = View.GONE
            binding!!.contactItem.visibility = View.GONE
            binding!!.faceIdSwitch.visibility = View.GONE
        } else {
            binding!!.rootLayout.visibility = View.VISIBLE
            binding!!.divider.visibility = View.VISIBLE
            binding!!.aboutItem.visibility = View.VISIBLE
            binding!!.policyItem.visibility = View.VISIBLE
            binding!!.shareItem.visibility = View.GONE
            binding!!.contentLayout.visibility = View.VISIBLE
            binding!!.contactItem.visibility = View.VISIBLE
            binding!!.faceIdSwitch.visibility = View.VISIBLE
            // A missing opt-out counts as opted in: null or false checks the switch, and only true
            // leaves it unchecked.
            binding!!.personalizedSwitch.isChecked = bean.profile.personalizedServicesOptout == null || bean.profile.personalizedServicesOptout == false
            // isLoading is set to the result of isChinaRegion for the account's phone country and
            // country.
            themeViewModel.isLoading.value =
                isChinaRegion(
                    bean.profile.phoneCountry, bean.profile.country
                )
        }


        // A missing key yields the empty default, not null, so the !! does not throw there.
        // Splitting "a, b" gives ["a", "b"] (the space after a comma trimmed); an empty value gives a one-element list holding "".
        val languageEn = SharedPrefsHelper.prefs.getString("languageEn", "")!!
        languages = languageEn.split(",").map { it.trim() }
        // A missing key gives "", which falls into the first branch below and is styled like "en".
        language = SharedPrefsHelper.prefs.getString("language", "")!!
        val regularTypeface =
            ResourcesCompat.getFont(
                hostActivity(), R.font.raleway_regular
            )
        val regularBoldTypeface =
            ResourcesCompat.getFont(
                hostActivity(), R.font.raleway_bold
            )
        val regularEnTypeface =
            ResourcesCompat.getFont(
                hostActivity(), R.font.arudjingxiheie1b5hk_md
            )
        val regularEnTypefaceCn =
            ResourcesCompat.getFont(
                hostActivity(), R.font.arudjingxiheie1gbhk_md
            )
        val boldEnTypeface =
            ResourcesCompat.getFont(
                hostActivity(), R.font.arudjingxiheie1b5hk_eb
            )
        val boldEnTypefaceCn =
            ResourcesCompat.getFont(
                hostActivity(), R.font.arudjingxiheie1gbhk_eb
            )

        // The when has no else, so any other stored value, such as "ja", leaves the layout's
        // default colors and fonts in place.
        when (language) {
            "" -> {
                themeViewModel.backgroundColor.value = "#000000"
                themeViewModel.textColor.value = "#7C7C7C"
                themeViewModel.borderColor.value = "#7C7C7C"
                binding!!.emailText.typeface = regularBoldTypeface
                binding!!.addressText.typeface = regularTypeface
                binding!!.chineseText.typeface = regularTypeface
            }

            "en" -> {
                themeViewModel.backgroundColor.value = "#000000"
                themeViewModel.textColor.value = "#7C7C7C"
                themeViewModel.borderColor.value = "#7C7C7C"
                binding!!.emailText.typeface = regularBoldTypeface
                binding!!.addressText.typeface = regularTypeface
                binding!!.chineseText.typeface = regularTypeface
            }

            "zh" -> {
                themeViewModel.backgroundColor.value = "#7C7C7C"
                themeViewModel.textColor.value = "#7C7C7C"
                themeViewModel.borderColor.value = "#000000"
                // "zh" uses the gbhk font files, while "tw" below uses the b5hk ones, each in a
                // different regular and bold mix across the three texts.
                binding!!.emailText.typeface = regularEnTypefaceCn
                binding!!.addressText.typeface = regularEnTypefaceCn
                binding!!.chineseText.typeface = boldEnTypefaceCn
            }

            "tw" -> {
                themeViewModel.backgroundColor.value = "#7C7C7C"
                themeViewModel.textColor.value = "#000000"
                themeViewModel.borderColor.value = "#7C7C7C"
                binding!!.emailText.typeface = regularEnTypeface
                binding!!.addressText.typeface = boldEnTypeface
                binding!!.chineseText.typeface = regularEnTypeface
            }
        }
        //消息通知开关
        binding!!.pushSwitch.isChecked = MarketingCloudManager.pushMessageManager?.isPushEnabled() == true
        // The listener is attached after the initial isChecked is set, so loading the state does
        // not fire it.
        binding!!.pushSwitch.setOnCheckedChangeListener(PushToggleListener())

        // When the device cannot authenticate, the switch is forced off, whatever login record is
        // stored.
        if (!BiometricAuthHelper.canAuthenticate2(hostActivity(), false)) {
            //设备不支持时，关闭开关
            binding!!.faceIdSwitch.isChecked = false
        } else {
            // The switch is on only when the stored biometric record's memberId equals the current
            // account's. With no account, the right side becomes "", so a record with a non-empty
            // memberId leaves the switch off.
            if (ObjectUtils.isNotEmpty(SharedPrefsHelper.loadValue(FaceOTouchIdLoginBean::class.java, "user_face_touch_id_login"))) {
                binding!!.faceIdSwitch.isChecked =
                    SharedPrefsHelper.loadValue(FaceOTouchIdLoginBean::class.java, "user_face_touch_id_login")?.memberId ==
                            SharedPrefsHelper.loadValue(AccountBean::class.java, "user_info")?.profile?.memberId.orEmpty()
            } else {
                binding!!.faceIdSwitch.isChecked = false
            }
        }
        //指纹登录开关
        binding!!.faceIdSwitch.setOnCheckedChangeListener(FaceIdSwitchListener(this))
        //个性化服务开关
        binding!!.personalizedSwitch.setOnCheckedChangeListener(FilterCheckListener(this, 1))


        // Shown again in onHiddenChanged because showing a hidden fragment does not rerun
        // initView.
        Analytics2.AnalyticsTracker.trackState(Analytics2.AnalyticsPage.ACCOUNT_SETTING, hashMapOf("s.goal" to "setting|account_setting"))

        //修改信息成功监听
        LiveEventBus.get("updateInfoSuccess", Boolean::class.java)
            .observe(this, FragmentLoginObserver(this))
        //同意PIPL隐私协议变更
        LiveEventBus.get("updateChinaPIPL", Boolean::class.java)
            .observe(this, BooleanObserver(this))
        LiveEventBus.get("updateChinaCancel", Boolean::class.java)
            .observe(this, ResetFlagObserver(this))
        val deeplinks = DeeplinkHandler.mainTabPaths
        // A saved deep link, if any, decides whether a sub-screen opens right after this one.
        val deeplinkReceiver = SharedPrefsHelper.prefs.getString("deep_link_string", "")
        val uri =
            if (!deeplinkReceiver.isNullOrEmpty()) Uri.parse(deeplinkReceiver)
            else null
        if (ObjectUtils.isNotEmpty(uri)) {
            when {
                // The path is matched by substring, so a path such as
                // "/x/bespoke/setting/carplates/1" also opens the car plates screen.
                uri?.path?.contains("/bespoke/setting/accountmanagement") == true -> {
                    LogoutDialogHelper().let { start(AccountManagementFragment().apply { arguments = Bundle() }) }
                }
                uri?.path?.contains("/bespoke/setting/carplates") == true -> {
                    // After opening car plates, or for any unmatched path, the stored link is
                    // blanked so the next initView does not act on it again.
                    LogoutDialogHelper().let { start(CarPlatesFragment()) }
                    SharedPrefsHelper.saveValue("", "deep_link_string")
                }
                else -> {
                    SharedPrefsHelper.saveValue("", "deep_link_string")
                }
            }
        }

        //注销/切换账号
        binding!!.bindListener(LogoutDialogHelper())
        // The FAQ row of the information section opens the FAQ list.
        binding!!.root.findViewById<View>(R.id.si_faq).setOnClickListener { start(FaqListFragment()) }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            // Tracks the same page state as initView each time the fragment becomes visible again.
            Analytics2.AnalyticsTracker.trackState(Analytics2.AnalyticsPage.ACCOUNT_SETTING, hashMapOf("s.goal" to "setting|account_setting"))
        }
    }

    /**
     * The regional data consent terms are fetched only when the stored value is neither "HKL_APP"
     * nor "HKL_CON" and no reset is in progress. For example, ("", false) fetches them, while
     * ("HKL_CON", false) or ("", true) do nothing.
     */
    fun checkRegionalConsent(regionalConsentAgree: String, isResetChecked: Boolean) {
        if (regionalConsentAgree != "HKL_APP" && regionalConsentAgree != "HKL_CON" && !isResetChecked) {
            accountViewModel.getTnc(
                hostFragment().viewLifecycleOwner,
                hostActivity(),
                getAppLanguage(),
                "regional_data_consent",
                NoopAction(1),
                RegionalConsentCallback(this, 0)
            )
        }
    }
    /**
     * 更新PIPL隐私协议同意状态
     * @param agree
     */
    fun updateChinaPIPLConsent(agree: Boolean?) {
        // agree may be null. The same value goes to LogoutCallback with this fragment, so the
        // reply handler knows which choice was sent.
        val profile = RegisterAccountRequestBean().apply {
            setChinaPIPLConsent(agree)
        }
        val requestparams =
            JsonParser.parseString(Gson().toJson(profile)).asJsonObject
        accountViewModel.fetchAccountResponse(
            viewLifecycleOwner, hostActivity,
            requestparams, PiplRequestAction(), LogoutCallback(agree, this@AccountSettingsFragment)
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // The base class inflates the view first, which must happen before dataBinding is read and
        // cast.
        val view = super.onCreateView(inflater, container, savedInstanceState)
        binding = dataBinding as SettingsBinding
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the reference lets the destroyed view be freed while the fragment itself lives
        // on, for example on the back stack.
        binding = null
    }
    /**
     * 注销
     */
    inner class LogoutDialogHelper : BaseCallback() {

        @JvmField var lastClickTime = 0L
        fun getFragment() = this@AccountSettingsFragment
        val debounceMillis = 1500

        /**
         * Nothing is cleared until the user confirms. Cancel only closes the dialog.
         */
        fun showLogoutDialog() {

            // 创建并显示对话框
            ConfirmDialog2(
                hostActivity(),
                getString(R.string.account_settings_logout_message),
                object : ConfirmDialog2.DialogCallback {
                    override fun onConfirm() {
                        // 清除用户信息
                        SharedPrefsHelper.saveValue("", "user_lastName")
                        SharedPrefsHelper.saveValue("", "user_first_name")
                        SharedPrefsHelper.saveValue("", "user_refresh_token_to_refresh")
                        SharedPrefsHelper.saveValue("", "user_facebook_id")
                        SharedPrefsHelper.saveValue("", "user_open_id")
                        SharedPrefsHelper.saveValue("", "user_union_id")
                        SharedPrefsHelper.saveValue("", "user_instagram_id")

                        SharedPrefsHelper.saveValue(null, "user_info")
                        SharedPrefsHelper.saveValue("", "user_account_token")
                        SharedPrefsHelper.saveValue(null, "userRate")

                        // 关闭当前 Activity
                        hostActivity().finish()
                        // The host activity is finished and a fresh MainActivity is started, so
                        // the app leaves settings and returns to the main screen with the
                        // credentials cleared.
                        startActivity(
                            Intent(
                                hostActivity(),
                                MainActivity::class.java
                            )
                        )
                    }

                    // Cancelling leaves all stored user data untouched.
                    override fun cancel() {}
                },
            ).show()
        }
    }
}
