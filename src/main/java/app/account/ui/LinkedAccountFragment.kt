/*
 * Shows a settings screen where the user links or unlinks Facebook, Instagram and WeChat accounts,
 * with each row's text, color and font switching between a linked and an unlinked look. initView
 * loads the fonts and starts a request for the current link state. It then sets up the three link
 * paths: a broadcast receiver for Facebook login results, a child fragment whose result returns
 * through onFragmentResult for Instagram, and the WeChat SDK plus a "wxLogin" event subscription.
 * Unlinking goes through a confirmation dialog and then viewModel.requestProfileCode. The three
 * linked flags and six typefaces are shared state, so the update methods need initView to have run
 * first.
 */
package app.account.ui

import android.content.IntentFilter
import android.graphics.Color
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.viewModels
import com.jeremyliao.liveeventbus.LiveEventBus
import com.melbelix.app.R
import com.melbelix.app.utils.SharedPrefsHelper
import com.melbelix.baselib.utils.LoadingDialogHelper
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import analytics.Analytics2
import app.base.BaseFragment
import app.binding.AdapterHolder
import app.binding.BaseCallback
import app.callback.ReceiverRegistrar
import app.databinding.LinkedAccountsBinding
import app.dialog.TwoButtonDialog
import app.social.FaceBookLoginReceiver
import app.social.FacebookLoginCallback
import app.reward.ObserverHandler
import app.viewmodel.AccountInfoInvoker
import app.viewmodel.LinkAccountHandler
import app.viewmodel.LinkAccountInfoFetch
import app.viewmodel.LinkAccountResultHandler
import app.viewmodel.LinkFacebookCoroutine
import app.viewmodel.LinkInsCall
import app.viewmodel.ProfileCodeViewModel2
import app.wechat.SocialLoginHelper
import promotion.HomeDataHandler

class LinkedAccountFragment : BaseFragment() {

    /**
     * Scoped to this fragment by viewModels(), so it outlives view recreation and is shared by
     * every request, loading dialog and LiveData update in this class.
     */
    val viewModel : ProfileCodeViewModel2 by viewModels()
    override fun getLayoutId() = R.layout.fragment_linked_account

    /**
     * These flags are read by the click handlers and the three update methods. Nothing in this
     * class assigns them after construction, so they stay false until code holding a reference to
     * this fragment sets them.
     */
    @JvmField var facebookLinked = false
    @JvmField var instagramLinked = false
    @JvmField var wechatLinked = false
    /**
     * lateinit because it is created in initView; onDestroyView checks isInitialized before
     * unregistering, so a view destroyed before initView ran does not throw.
     */
    private lateinit var faceBookLoginReceiver: FaceBookLoginReceiver

    private var _binding: LinkedAccountsBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; outside that window the !! throws
     * NullPointerException.
     */
    private val binding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // BaseFragment inflates the layout from getLayoutId and exposes it as dataBinding; the
        // cast requires that layout to generate LinkedAccountsBinding.
        _binding = dataBinding as LinkedAccountsBinding
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The receiver registered in initView is removed together with the view it serves.
        if (::faceBookLoginReceiver.isInitialized) {
            hostActivity.unregisterReceiver(faceBookLoginReceiver)
        }
        _binding = null
    }

    override fun initView(view: View) {
        binding.toolBar.setBackClickHandler(BackPressAction(this))
        binding.toolBar.setTitleVisible(true)
        binding.toolBar.setTitleText(
            hostActivity.baseContext.getString(R.string.linked_accounts_title_1),
            hostActivity.baseContext.getString(R.string.linked_accounts_title_2),
            false,
        )

        // The third argument turns on the SDK's app signature check. The API object is stored in
        // SocialLoginHelper before registration, so later code reading SocialLoginHelper.wxApi
        // gets this instance.
        val wxApi = WXAPIFactory.createWXAPI(
            hostActivity,
            "YOUR_WECHAT_APP_ID",
            true
        )
        SocialLoginHelper.wxApi = wxApi

        wxApi.registerApp("YOUR_WECHAT_APP_ID")



        // getFont returns null when a font can't be loaded, and the !! turns that into an
        // immediate NullPointerException rather than a later lateinit failure. Regular faces mark
        // unlinked rows and bold faces mark linked ones.
        ralewayRegular = ResourcesCompat.getFont(hostActivity, R.font.raleway_regular)!!
        pingfangRegularZh = ResourcesCompat.getFont(hostActivity, R.font.arudjingxiheie1gbhk_md)!!
        pingfangRegularTw = ResourcesCompat.getFont(hostActivity, R.font.arudjingxiheie1b5hk_md)!!

        ralewayBold = ResourcesCompat.getFont(hostActivity, R.font.raleway_bold)!!
        pingfangBoldZh = ResourcesCompat.getFont(hostActivity, R.font.arudjingxiheie1gbhk_eb)!!
        pingfangBoldTw = ResourcesCompat.getFont(hostActivity, R.font.arudjingxiheie1b5hk_eb)!!

        // Language codes other than zh, en and tw, including an unset preference, match no branch
        // and leave the layout's own typeface in place.
        when( SharedPrefsHelper.prefs.getString("language","")){
            "zh" -> {
                binding.titleText.typeface = pingfangRegularZh
                binding.subtitleText.typeface = pingfangRegularZh
                binding.actionText.typeface = pingfangRegularZh
            }
            "en" -> {
                binding.titleText.typeface = ralewayRegular
                binding.subtitleText.typeface = ralewayRegular
                binding.actionText.typeface = ralewayRegular
            }
            "tw" -> {
                binding.titleText.typeface = pingfangRegularTw
                binding.subtitleText.typeface = pingfangRegularTw
                binding.actionText.typeface = pingfangRegularTw
            }
        }

        // A loading dialog is shown ahead of each request this class sends: here for the link
        // state, after Facebook login success, and after an Instagram code arrives.
        LoadingDialogHelper.show(viewModel.uiHelper,hostActivity)

        val successAction : ResultDispatchHandler = ResultDispatchHandler(
            this,
            RESERVED_CODE
        )

        // LinkAccountInfoFetch supplies the request and AccountInfoInvoker handles the response,
        // given the success and flag handlers built from this fragment.
        viewModel.sendBaseResponseRequest(
            LinkAccountInfoFetch(viewModel),
            AccountInfoInvoker(
                viewModel,
                this,
                successAction,
                AccountFlagsHandler(this),
            )
        )

                // Facebook login results are received as broadcasts carrying this action.
                val intentFilter = IntentFilter()
                intentFilter.addAction("facebook_login_action")

                faceBookLoginReceiver = FaceBookLoginReceiver()
                faceBookLoginReceiver.callback = object : FacebookLoginCallback {
                    // Only the access token is forwarded; it goes into LinkFacebookCoroutine, and
                    // LinkAccountResultHandler handles the response.
                    override fun onLoginSuccess(userInfo: String, accessToken: String) {

                        LoadingDialogHelper.show(viewModel.uiHelper,hostActivity)

                            viewModel.sendBaseResponseRequest(
                                LinkFacebookCoroutine(accessToken,viewModel),
                                LinkAccountResultHandler(
                                    viewModel,
                                    this@LinkedAccountFragment,
                                    HomeDataHandler(this@LinkedAccountFragment, 1),
                                )
                            )

                    }
                }

                // On Android 8.0 (API 26) and later, registration goes through
                // ReceiverRegistrar.registerReceiverCompat; older versions use the plain
                // registerReceiver call. Either way, onDestroyView unregisters it.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    ReceiverRegistrar.registerReceiverCompat(hostActivity, faceBookLoginReceiver, intentFilter)
                } else {
                    hostActivity.registerReceiver(faceBookLoginReceiver, intentFilter)
                }

                // Observing with the fragment as LifecycleOwner lets LiveEventBus stop delivering
                // "wxLogin" strings once the fragment's lifecycle is destroyed.
                LiveEventBus.get("wxLogin", String::class.java).observe(this, ObserverHandler(this,1))

        // Records the page view for the linked-accounts analytics page with an s.goal parameter.
        val params = HashMap<String, String>()
        params["s.goal"] = "setting|linked_accounts"
        Analytics2.track(
            Analytics2.AnalyticsPage.ACCOUNT_SETTING_LINKED_ACC,
            params
        )

        // This handler instance serves the data-bound layout; createAdapter builds a separate one,
        // so the two share nothing beyond the outer fragment.
        binding.setCallback(LinkClickHandler())

    }


    /**
     * Only resultCode is compared with 3001; requestCode is not checked. Example: data with code
     * "abc" shows the loading dialog and sends LinkInsCall("abc"), while a null bundle or a
     * missing code does nothing.
     */
    override fun onFragmentResult(requestCode: Int, resultCode: Int, data: Bundle?) {
        super.onFragmentResult(requestCode, resultCode, data)
        if (resultCode == 3001) {
            val code = data?.getString("code")
            if (code != null) {

                LoadingDialogHelper.show(viewModel.uiHelper,hostActivity)
        // LinkAccountHandler handles the Instagram link response, with ResumeAction built from
        // this fragment passed in as its follow-up.
        val linkAccountAction = LinkAccountHandler(viewModel,this,ResumeAction(this))

        viewModel.sendBaseResponseRequest(
            LinkInsCall(code,viewModel),
            linkAccountAction
            )

            }
        }

    }

    /**
     * Click targets for the Instagram and WeChat rows; each checks its current flag and either
     * confirms an unlink or starts linking.
     */
    inner class LinkClickHandler : BaseCallback() {
        @JvmField val fragment = this@LinkedAccountFragment

        fun onInstagramClick() {
            // When linked, a confirmation dialog is shown, and the unlink request only runs from
            // onConfirm; the message formats the account name into the shared unlink string.
            if (instagramLinked) {
                val dialog = TwoButtonDialog(
                    hostActivity,
                    String.format(
                        hostActivity.baseContext.getString(R.string.linked_accounts_unlink_message),
                        hostActivity.baseContext.getString(R.string.linked_accounts_instagram)
                    ),
                    hostActivity.baseContext.getString(R.string.linked_accounts_unlink_yes_btn),
                    object : TwoButtonDialog.TwoButtonListener {
                        override fun onConfirm() {
                            // Sends the "instagram" key to requestProfileCode, tied to the view
                            // lifecycle, with UnlinkToastCallback receiving the outcome.
                            val callback = UnlinkToastCallback(this@LinkedAccountFragment)

                            viewModel.requestProfileCode(
                                ownerFragment.viewLifecycleOwner,
                                hostActivity,
                                "instagram",
                                callback
                            )
                        }
                    },
                )
                dialog.show()
            } else {
                val bundle = Bundle()
                bundle.putString("web_url", "")
                // Request code 3001 here matches the resultCode that onFragmentResult checks
                // before sending the Instagram code.
                startFragmentForResult(InstagramAuthFragment().apply { arguments = bundle },3001)
            }
        }

        fun onWechatClick() {
            if (wechatLinked) {
                val dialog = TwoButtonDialog(
                    hostActivity,
                    String.format(
                        hostActivity.baseContext.getString(R.string.linked_accounts_unlink_message),
                        hostActivity.baseContext.getString(R.string.linked_accounts_wechat)
                    ),
                    hostActivity.baseContext.getString(R.string.linked_accounts_unlink_yes_btn),
                    object : TwoButtonDialog.TwoButtonListener {

                        override fun onConfirm() {
                            // Unlink confirmation sends the "wechat" key to requestProfileCode
                            // with WechatUnlinkHandler as its callback.
                            val callback = WechatUnlinkHandler(this@LinkedAccountFragment, 0)

                            viewModel.requestProfileCode(
                                ownerFragment.viewLifecycleOwner,
                                hostActivity,
                                "wechat",
                                callback
                            )
                        }
                    },
                )
                dialog.show()
            } else {
                // Linking starts through SocialLoginHelper.login with the host activity.
                SocialLoginHelper.login(hostActivity)
            }
        }
    }

    /**
     * Renders the Facebook state on titleText and mirrors the flag into viewModel.loading. Linked
     * gives the linked text, black #000000 and the bold face; unlinked gives the link text, grey
     * #7c7c7c and the regular face. For zh, en or tw it reads a lateinit typeface, so it must run
     * after initView.
     */
    fun updateFacebookUi(){
        viewModel.loading.value = facebookLinked
        if (facebookLinked) {
            binding.titleText.text = getString(R.string.linked_accounts_linked)
            binding.titleText.setTextColor(Color.parseColor("#000000"))
            when( SharedPrefsHelper.prefs.getString("language","")){
                "zh" -> {
                    binding.titleText.typeface = pingfangBoldZh
                }
                "en" -> {
                    binding.titleText.typeface = ralewayBold
                }
                "tw" -> {
                    binding.titleText.typeface = pingfangBoldTw
                }
            }
        } else {
            binding.titleText.text = getString(R.string.linked_accounts_link)
            binding.titleText.setTextColor(Color.parseColor("#7c7c7c"))
            when( SharedPrefsHelper.prefs.getString("language","")){
                "zh" -> {
                    binding.titleText.typeface = pingfangRegularZh
                }
                "en" -> {
                    binding.titleText.typeface = ralewayRegular
                }
                "tw" -> {
                    binding.titleText.typeface = pingfangRegularTw
                }
            }
        }
    }

    /**
     * Same pattern on subtitleText for Instagram, mirroring the flag into
     * viewModel.instagramLinked.
     */
    fun updateInstagramUi(){
        viewModel.instagramLinked.value = instagramLinked
        if (instagramLinked) {
            binding.subtitleText.text = getString(R.string.linked_accounts_linked)
            binding.subtitleText.setTextColor(Color.parseColor("#000000"))
            when( SharedPrefsHelper.prefs.getString("language","")){
                "zh" -> {
                    binding.subtitleText.typeface = pingfangBoldZh
                }
                "en" -> {
                    binding.subtitleText.typeface = ralewayBold
                }
                "tw" -> {
                    binding.subtitleText.typeface = pingfangBoldTw
                }
            }
        } else {
            binding.subtitleText.text = getString(R.string.linked_accounts_link)
            binding.subtitleText.setTextColor(Color.parseColor("#7c7c7c"))
            when( SharedPrefsHelper.prefs.getString("language","")){
                "zh" -> {
                    binding.subtitleText.typeface = pingfangRegularZh
                }
                "en" -> {
                    binding.subtitleText.typeface = ralewayRegular
                }
                "tw" -> {
                    binding.subtitleText.typeface = pingfangRegularTw
                }
            }
        }
    }

    /**
     * Same pattern on actionText for WeChat; unlike the other two, it writes nothing back to the
     * view model.
     */
    fun updateWechatUi(){
        if (wechatLinked) {
            binding.actionText.text = getString(R.string.linked_accounts_linked)
            binding.actionText.setTextColor(Color.parseColor("#000000"))
            when( SharedPrefsHelper.prefs.getString("language","")){
                "zh" -> {
                    binding.actionText.typeface = pingfangBoldZh
                }
                "en" -> {
                    binding.actionText.typeface = ralewayBold
                }
                "tw" -> {
                    binding.actionText.typeface = pingfangBoldTw
                }
            }
        } else {
            binding.actionText.text = getString(R.string.linked_accounts_link)
            binding.actionText.setTextColor(Color.parseColor("#7c7c7c"))
            when( SharedPrefsHelper.prefs.getString("language","")){
                "zh" -> {
                    binding.actionText.typeface = pingfangRegularZh
                }
                "en" -> {
                    binding.actionText.typeface = ralewayRegular
                }
                "tw" -> {
                    binding.actionText.typeface = pingfangRegularTw
                }
            }
        }
    }

    /**
     * Gives the adapter holder the view model and a fresh click handler.
     */
    override fun createAdapter(): AdapterHolder {
        return AdapterHolder(viewModel, LinkClickHandler())
    }

    companion object {
        /**
         * Passed to ResultDispatchHandler in initView as its code argument.
         */
        const val RESERVED_CODE = 0
    }
    /**
     * Assigned in initView; reading any of these before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var ralewayRegular: Typeface
    private lateinit var pingfangRegularZh: Typeface
    private lateinit var pingfangRegularTw: Typeface

    private lateinit var ralewayBold: Typeface
    private lateinit var pingfangBoldZh: Typeface
    private lateinit var pingfangBoldTw: Typeface


}
