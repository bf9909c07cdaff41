/*
 * Hosts the app's bottom-tab shell: five child fragments (home, wallet orders, point history,
 * bespoke dollars, inbox) are created once or recovered from the child fragment manager, and
 * switchFragment shows one while hiding the current one. Every tab button except home goes through
 * the same login check, which reads the saved AccountBean under "user_info"; logged-out taps snap
 * the radio group back to home and start the login screen for result 1003. Child results,
 * LiveEventBus events and helpers such as openBespokeTab and switchWalletFragment reuse
 * switchFragment, which depends on the fragments array that onActivityCreated fills first.
 */
package app.account.ui

import android.content.Context
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import analytics.Analytics2
import app.base.BaseFragment
import app.binding.AdapterHolder
import app.binding.BaseCallback
import app.home2.HomeFragment
import me.yokeyword.fragmentation.SupportHelper
import me.yokeyword.fragmentation.SupportFragment
import app.pointhistory.PointHistoryFragment
import extensions.ObjectUtils
import app.viewmodel.PickListViewModel
import com.jeremyliao.liveeventbus.LiveEventBus
import com.melbelix.app.R
import app.databinding.MainTabBinding
import app.account.ui.OrderFragment.ScreenType
import app.filter.InboxFragment
import com.melbelix.app.fragment.alralor.AlraLorPaymentFragment
import app.wallet.filter.BespokeDollarsFragment
import app.privilege.PrivilegesFragment
import com.melbelix.app.utils.MarketingCloudManager
import com.melbelix.app.utils.SharedPrefsHelper
import com.melbelix.baselib.bean.AccountBean
import com.melbelix.baselib.utils.LogUtils
import com.melbelix.baselib.utils.ToastUtils
import java.security.MessageDigest
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class MainFragment : BaseFragment() {

    /**
     * Sentinel index that switchFragment treats as "no tab" and ignores.
     */
    private val noTabIndex: Int = -1

    // Tab indices
    @JvmField val walletIndex: Int = 1
    /**
     * This slot holds PointHistoryFragment, but the register-spend buttons open
     * AlraLorPaymentFragment on top with start() instead of switching to this slot.
     */
    private val registerSpendIndex: Int = 2
    @JvmField val bespokeIndex: Int = 3
    @JvmField val inboxIndex: Int = 4

    /**
     * One slot per tab, indexed by 0 (home) and the index fields; filled in onActivityCreated, so
     * switchFragment and the memberId observer rely on that having run.
     */
    private val fragments: Array<SupportFragment?> = Array<SupportFragment?>(5) { null }
    /**
     * The tab fragment shown now; switchFragment hides it when another tab is picked.
     */
    @JvmField var currentFragment: SupportFragment? = null

    /**
     * Starts as an empty string; every assignment runs MemberIdObserverProperty.afterChange.
     */
    var memberId: String by MemberIdObserverProperty()

    private var cid: String? = null
    private var showSplash: Boolean = true
    /**
     * Time of the last back press in epoch milliseconds; starting at 0 makes the first press
     * always show the exit tip.
     */
    private var lastBackPressTime: Long = 0
    @JvmField var binding: MainTabBinding? = null
    /**
     * The same instance is handed to AdapterHolder in createAdapter.
     */
    private val viewModel: PickListViewModel by viewModels()

    /**
     * Pushes a new member id into the bespoke and inbox fragments when ObjectUtils.isLoggedIn
     * accepts it; the casts need those slots already filled.
     */
    inner class MemberIdObserverProperty : ObservableProperty<String>("") {
        override fun afterChange(property: KProperty<*>, oldValue: String, newValue: String) {
            if (ObjectUtils.isLoggedIn(memberId)) {
                val bespokeFragment = fragments[bespokeIndex] as BespokeDollarsFragment
                bespokeFragment.memberId = memberId

                val inboxFragment = fragments[inboxIndex] as InboxFragment
                inboxFragment.memberId = memberId
            }
        }
    }

    /**
     * Exit needs two presses within 2 seconds: a press at t=10000 ms shows the tip, one at t=11500
     * ms sees a 1500 ms gap and finishes the activity, while one at t=12500 ms would only show the
     * tip again. Always returns true, so the press is consumed here.
     */
    override fun onBackPressed(): Boolean {
        if (System.currentTimeMillis() - lastBackPressTime > 2000L) {
            val context = hostActivity()
            ToastUtils.show(context, getString(R.string.home_exit_tip))
        } else {
            hostActivity().finish()
        }
        // Updated on every press, so each tip press restarts the 2-second window.
        lastBackPressTime = System.currentTimeMillis()
        return true
    }

    override fun onFragmentResult(requestCode: Int, resultCode: Int, data: Bundle?) {
        super.onFragmentResult(requestCode, resultCode, data)
        // Keyed on resultCode, not requestCode.
        when (resultCode) {
            30001 -> openBespokeTab()
            // Forwarded only when the wallet OrderFragment is the visible tab and data is present,
            // with the codes rewritten to 30002 and 3001.
            30002 -> if (data != null) {
                val currentFragment = currentFragment
                if (currentFragment is OrderFragment) {
                    currentFragment.onFragmentResult(30002, 3001, data)
                }
            }
            // Selects the bespoke button and shows that tab without a login check.
            1003 -> {
                binding!!.optionGroup.check(R.id.bespoke)
                switchFragment(bespokeIndex, null)
            }
        }
    }

    override fun createAdapter(): AdapterHolder {
        return AdapterHolder(viewModel, TabSelectListener())
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_main
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // dataBinding is set by the base onCreateView, so this cast must follow the super call.
        binding = dataBinding as MainTabBinding
        return view
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        
        // A HomeFragment already in the child fragment manager means the tabs survived a
        // recreation and are reused rather than added again.
        val existingHomeFragment = SupportHelper.findFragment(childFragmentManager, HomeFragment::class.java)
        val args = arguments
        var appLink: Uri? = null
        
        // With no arguments, cid stays null and showSplash keeps its default true;
        // Bundle.getBoolean returns false when the key is missing.
        if (args != null) {
            appLink = args.getParcelable("appLink")
            cid = args.getString("cid")
            showSplash = args.getBoolean("showSplash")
        }

        if (existingHomeFragment == null) {
            // Create new fragments
            val homeArgs = Bundle()
            // appLink is forwarded only when present; cid and showSplash always reach the home
            // tab.
            if (appLink != null) {
                homeArgs.putParcelable("appLink", appLink)
                homeArgs.putString("cid", cid)
                homeArgs.putBoolean("showSplash", showSplash)
            } else {
                homeArgs.putString("cid", cid)
                homeArgs.putBoolean("showSplash", showSplash)
            }
            fragments[0] = HomeFragment().also { it.arguments = homeArgs }

            val claimsFragment = OrderFragment()
            // The wallet slot is an OrderFragment opened on its PWP screen.
            claimsFragment.screenType = ScreenType.PWP
            fragments[walletIndex] = claimsFragment

            fragments[registerSpendIndex] = PointHistoryFragment().also { it.arguments = Bundle() }

            // memberId here is its value at creation time; later changes reach these fragments
            // through MemberIdObserverProperty.
            val bespokeArgs = bundleOf("member_id" to memberId)
            fragments[bespokeIndex] = BespokeDollarsFragment().also { it.arguments = bespokeArgs }

            val inboxArgs = bundleOf("member_id" to memberId)
            fragments[inboxIndex] = InboxFragment().also { it.arguments = inboxArgs }

            // Registers every tab fragment as a root of the child fragment manager
            val roots = arrayOf(fragments[0], fragments[walletIndex], fragments[registerSpendIndex], fragments[bespokeIndex], fragments[inboxIndex])
            // Adds all five to the R.id.fl container and shows the one at position 0, home.
            loadMultipleRootFragment(R.id.fl, 0, *roots)
            currentFragment = existingHomeFragment
        } else {
            // Restore existing fragments
            fragments[0] = existingHomeFragment
            // Each slot is looked up by its class in the child fragment manager, in the same slot
            // order used at creation.
            fragments[walletIndex] = SupportHelper.findFragment(childFragmentManager, OrderFragment::class.java)
            fragments[registerSpendIndex] = SupportHelper.findFragment(childFragmentManager, PointHistoryFragment::class.java)
            fragments[bespokeIndex] = SupportHelper.findFragment(childFragmentManager, BespokeDollarsFragment::class.java)
            fragments[inboxIndex] = SupportHelper.findFragment(childFragmentManager, InboxFragment::class.java)
            currentFragment = existingHomeFragment
        }

        // Leaves the home radio button selected in either branch.
        binding!!.optionGroup.check(R.id.home)
    }

    override fun onResume() {
        super.onResume()
        // Refreshes the inbox on each resume when the manager exists, with an empty callback; the
        // unread badge follows hasUnread, observed in initView.
        val inboxMessageManager = MarketingCloudManager.inboxMessageManager
        inboxMessageManager?.refreshInbox { }
    }

    override fun initView(view: View) {
        val context: Context = hostActivity()
        // Computes the signing certificate hashes; the results are not used
        try {
            context.packageName
            val signatures = context.packageManager.getPackageInfo(context.packageName, PackageManager.GET_SIGNATURES).signatures
            for (signature in signatures!!) {
                val messageDigest = MessageDigest.getInstance("SHA")
                messageDigest.update(signature.toByteArray())
                Base64.encodeToString(messageDigest.digest(), Base64.DEFAULT)
            }
        } catch (e: Exception) {
            // Ignore
        }

        // The event value is ignored. These events open the wallet tab without a screen type.
        LiveEventBus.get("refreshWalletReward", Boolean::class.java).observe(this, Observer { 
            switchWalletFragment(null)
        })

        LiveEventBus.get("openWalletParkingVoucher", Boolean::class.java).observe(this, Observer { 
            switchWalletFragment(null)
        })

        // The dining pass page's "View my entitlements": the wallet tab, whose Dining Pass tab
        // OrderFragment selects on the same event.
        LiveEventBus.get("diningPassToWallet", Boolean::class.java).observe(this, Observer {
            switchWalletFragment(null)
        })

        // hasUnread may be null; only an explicit true activates the inbox button.
        MarketingCloudManager.hasUnread.observe(viewLifecycleOwner, Observer { hasUnread ->
            binding!!.radioOption3.isActivated = hasUnread == true
        })

        // Home is the one tab shown without a login check.
        binding!!.radioOption2.setOnClickListener {
            Analytics2.track("home_click", mapOf("s.metric" to "home"))
            switchFragment(0, null)
        }

        binding!!.radioOption5.setOnClickListener {
            Analytics2.track("wallet_click", mapOf("s.metric" to "wallet"))
            // The login check reads the AccountBean saved under "user_info"; when it fails, the
            // radio group is reset to home so the wallet button does not stay checked, and login
            // starts with request 1003.
            if (ObjectUtils.isLoggedIn(SharedPrefsHelper.loadValue(AccountBean::class.java, "user_info"))) {
                switchWalletFragment(null)
            } else {
                binding!!.optionGroup.check(R.id.home)
                startForResult(LoginRegisterFragment.create(), 1003)
            }
        }

        binding!!.radioOption4.setOnClickListener {
            Analytics2.track("register_spend_click", mapOf("s.metric" to "register_spend"))
            // Always reset to home: register spend opens a separate screen over the tabs rather
            // than becoming the selected tab.
            binding!!.optionGroup.check(R.id.home)
            if (ObjectUtils.isLoggedIn(SharedPrefsHelper.loadValue(AccountBean::class.java, "user_info"))) {
                val registerSpendFragment = AlraLorPaymentFragment()
                registerSpendFragment.arguments = Bundle()
                start(registerSpendFragment)
            } else {
                startForResult(LoginRegisterFragment.create(), 1003)
            }
        }

        binding!!.radioOption1.setOnClickListener {
            Analytics2.track("bespoke_click", mapOf("s.metric" to "bespoke"))
            if (ObjectUtils.isLoggedIn(SharedPrefsHelper.loadValue(AccountBean::class.java, "user_info"))) {
                switchFragment(bespokeIndex, null)
            } else {
                binding!!.optionGroup.check(R.id.home)
                startForResult(LoginRegisterFragment.create(), 1003)
            }
        }

        binding!!.radioOption3.setOnClickListener {
            Analytics2.track("inbox_click", mapOf("s.metric" to "inbox"))
            if (ObjectUtils.isLoggedIn(SharedPrefsHelper.loadValue(AccountBean::class.java, "user_info"))) {
                switchFragment(inboxIndex, null)
            } else {
                binding!!.optionGroup.check(R.id.home)
                startForResult(LoginRegisterFragment.create(), 1003)
            }
        }

        // An empty listener makes the container clickable, so taps on it are consumed instead of
        // reaching views below.
        binding!!.optionContainer.setOnClickListener { }

        // Routes data-bound tab selections to onTabSelected, which repeats the branching of the
        // click listeners above by tab index.
        binding!!.setOptionHandler(TabSelectListener())
    }

    /**
     * Maps a tier code to the bottom-bar icon; any other string leaves the current background
     * unchanged.
     */
    fun setTierBackground(tier: String) {
        when (tier) {
            "T0" -> binding!!.iconView.setBackgroundResource(R.drawable.icon_home_bottom_bar_crystal_new)
            "T1" -> binding!!.iconView.setBackgroundResource(R.drawable.icon_home_bottom_bar_opal)
            "T2" -> binding!!.iconView.setBackgroundResource(R.drawable.icon_home_bottom_bar_opearl_new)
            "T3" -> binding!!.iconView.setBackgroundResource(R.drawable.icon_home_bottom_bar_emerald)
            "T4" -> binding!!.iconView.setBackgroundResource(R.drawable.icon_home_bottom_bar_sapphire)
            "T4plus" -> binding!!.iconView.setBackgroundResource(R.drawable.icon_home_bottom_bar_sapphire_plus)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Released with the view; binding is non-null only between onCreateView and here.
        binding = null
    }

    /**
     * Unlike the tab buttons, the logged-out path here leaves the radio group as it is.
     */
    fun openBespokeTab() {
        if (ObjectUtils.isLoggedIn(SharedPrefsHelper.loadValue(AccountBean::class.java, "user_info"))) {
            binding!!.optionGroup.check(R.id.bespoke)
            switchFragment(bespokeIndex, null)
        } else {
            startForResult(LoginRegisterFragment.create(), 1003)
        }
    }

    inner class TabSelectListener : BaseCallback() {
        /**
         * i is a tab index; values other than 0 and the index fields do nothing.
         */
        fun onTabSelected(i: Int) {
            when (i) {
                0 -> {
                    Analytics2.track("home_click", mapOf("s.metric" to "home"))
                    switchFragment(0, null)
                }
                // Switches with switchFragment directly rather than switchWalletFragment, so the
                // wallet radio button is not checked by this path.
                walletIndex -> {
                    Analytics2.track("wallet_click", mapOf("s.metric" to "wallet"))
                    if (ObjectUtils.isLoggedIn(SharedPrefsHelper.loadValue(AccountBean::class.java, "user_info"))) {
                        switchFragment(walletIndex, null)
                    } else {
                        binding!!.optionGroup.check(R.id.home)
                        startForResult(LoginRegisterFragment.create(), 1003)
                    }
                }
                registerSpendIndex -> {
                    Analytics2.track("register_spend_click", mapOf("s.metric" to "register_spend"))
                    binding!!.optionGroup.check(R.id.home)

                    if (ObjectUtils.isLoggedIn(SharedPrefsHelper.loadValue(AccountBean::class.java, "user_info"))) {
                        val registerFragment = AlraLorPaymentFragment()
                        registerFragment.arguments = Bundle()
                        start(registerFragment)
                    } else {
                        startForResult(LoginRegisterFragment.create(), 1003)
                    }
                }
                bespokeIndex -> {
                    Analytics2.track("bespoke_click", mapOf("s.metric" to "bespoke"))
                    if (ObjectUtils.isLoggedIn(SharedPrefsHelper.loadValue(AccountBean::class.java, "user_info"))) {
                        switchFragment(bespokeIndex, null)
                    } else {
                        binding!!.optionGroup.check(R.id.home)
                        startForResult(LoginRegisterFragment.create(), 1003)
                    }
                }
                inboxIndex -> {
                    Analytics2.track("inbox_click", mapOf("s.metric" to "inbox"))
                    if (ObjectUtils.isLoggedIn(SharedPrefsHelper.loadValue(AccountBean::class.java, "user_info"))) {
                        switchFragment(inboxIndex, null)
                    } else {
                        binding!!.optionGroup.check(R.id.home)
                        startForResult(LoginRegisterFragment.create(), 1003)
                    }
                }
            }
        }
    }

    /**
     * Checks the wallet button, logs the path of any deep link saved under "deep_link_string",
     * then shows the wallet tab; a non-null type picks the OrderFragment screen.
     */
    fun switchWalletFragment(type: ScreenType?) {
        binding!!.optionGroup.check(R.id.wallst)

        val encodedDeepLink = SharedPrefsHelper.prefs.getString("deep_link_string", "")
        var deepLinkUri: Uri? = null
        // A missing or empty preference leaves deepLinkUri null.
        if (encodedDeepLink != null && encodedDeepLink.isNotEmpty()) {
            deepLinkUri = Uri.parse(encodedDeepLink)
        }

        val path = deepLinkUri?.path ?: "not fount on wall pwp"
        LogUtils.logDebug("handleDeeplinkFlow", "switchWalletFragment----path: $path")

        switchFragment(walletIndex, type)
    }

    /**
     * index must be -1 or 0 to 4; other values throw ArrayIndexOutOfBoundsException on the array
     * read.
     */
    fun switchFragment(index: Int, type: ScreenType?) {
        if (index != noTabIndex) {
            val targetFragment = fragments[index]
            val currentFragmentRef = currentFragment

            // Shows the target tab and hides the current one. currentFragment is updated straight
            // away, not when the transaction runs.
            showHideFragment(targetFragment, currentFragmentRef)
            currentFragment = targetFragment

            // type applies only to the OrderFragment slot; with null, this method leaves its
            // screen untouched.
            if (targetFragment is OrderFragment) {
                if (type != null) {
                    targetFragment.showScreen(type)
                }
            }
        }
    }

    /** The member's privileges, over the tabs. */
    fun openPrivileges() {
        start(PrivilegesFragment.newInstance())
    }

    /**
     * Selects home both in the radio group and in the fragment container, keeping the two in step.
     */
    fun selectHomeTab() {
        binding!!.optionGroup.check(R.id.home)
        switchFragment(0, null)
    }

    companion object
}
