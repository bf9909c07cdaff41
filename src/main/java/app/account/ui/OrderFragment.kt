package app.account.ui

import android.os.CountDownTimer
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import android.view.View
import app.databinding.DineFilterBinding4
import app.device.AppHelpersKt.formatAmount
import app.device.SessionHelper
import app.home.ParkingVoucherAdapter
import app.viewmodel.ProfileCodeViewModel4
import com.flyco.tablayout.listener.OnTabSelectListener
import com.jeremyliao.liveeventbus.LiveEventBus
import com.melbelix.baselib.bean.parking.EticketBean
import com.melbelix.baselib.bean.reward.RewardsItemBean
import promotion.HomeDataHandler
import app.adapter.WalletGiftItemDelegate
import app.adapter.WalletQrCodeAction
import app.reward.RewardDetailFragment
import app.base.BaseFragment
import app.binding.AdapterHolder
import app.binding.BaseCallback
import app.device.AppHelpersKt.getAppLanguage
import app.viewmodel.ClaimListInvoker
import app.viewmodel.WalletViewModel2
import com.drakeet.multitype.MultiTypeAdapter
import com.flyco.tablayout.listener.CustomTabEntity
import com.melbelix.app.R
import com.melbelix.app.utils.SharedPrefsHelper
import com.melbelix.baselib.bean.AccountBean
import extensions.ObjectUtils
import com.melbelix.baselib.bean.wallet.ClaimItemBean
import com.melbelix.baselib.bean.wallet.ClaimListBean
import com.melbelix.baselib.network.Message
import me.yokeyword.fragmentation.SupportFragment

/**
 * The wallet tab (also called ClaimsFragment): the member's claimed rewards, gifts, privileges
 * and parking vouchers from GET api/claims, one screen type at a time. The filter, tnc, more-info,
 * merchants and use-bespoke-dollars screens open from the layout's handler over the main fragment.
 */
class OrderFragment : BaseFragment() {
    companion object {
        const val DEFAULT_VALUE = 0
        const val DEFAULT_FLAG = 0
        const val DEFAULT_MODE = 0
        const val INIT_MARKER = 0
        const val DEFAULT_TAB = 0
    }

    /** The wallet's screens; each lists the claims of one type and status. */
    enum class ScreenType(val type: String, val rewardStatus: String, val category: String) {
        PWP("reward", "claimed", ""),
        PRIVILEGE("privilege", "claimed", ""),
        REWARD_AVAILABLE("reward", "claimed", ""),
        REWARD_EXPIRED("reward", "expired", ""),
        REWARD_REDEEMED("reward", "redeemed", ""),
        GIFT_AVAILABLE("gift", "claimed", ""),
        GIFT_EXPIRED("gift", "expired", ""),
        GIFT_REDEEMED("gift", "redeemed", ""),
        PARKING_DETAIL("", "claimed", "ParkingVoucher"),
        PARKING_VOUCHER("", "claimed", "ParkingVoucher")
    }

    /** A tab of a CommonTabLayout with a title and no icons. */
    class TabItem(private val title: String) : CustomTabEntity {
        override fun getTabTitle(): String = title
        override fun getTabSelectedIcon(): Int = 0
        override fun getTabUnselectedIcon(): Int = 0
    }

    /** The layout's click handler. */
    inner class OrderHandler : BaseCallback() { @JvmField val fragment = this@OrderFragment }

    var screenType: ScreenType? = null

    /** The layout's binding while the view stands. */
    @JvmField var binding: DineFilterBinding4? = null
    /** The position of the selected main tab (see tabOf). */
    @JvmField var currentTab: Int = 0
    /**
     * Set by whoever selects a status tab (rewards 3, gifts 5) right after the main tab: the main
     * tab then keeps the status tab instead of going back to the first.
     */
    @JvmField var skipTabCallback: Boolean = false
    /** Goes back to the first status tab a moment after a list came back empty. */
    @JvmField var countDownTimer: CountDownTimer? = null
    /** The claims shown now. */
    @JvmField var claimItems: MutableList<Any?> = ArrayList()
    /** Which kind of claims is shown: gifts (categories are gathered), rewards, or PWP/privileges. */
    @JvmField var showCategories: Boolean = false
    @JvmField var listMode: Boolean = false
    @JvmField var showGrid: Boolean = false
    /** The parking section's segments: vouchers, e-tickets. */
    @JvmField val tabList = ArrayList<CustomTabEntity>()
    /** The reward tab's position is 2 instead of 3 when set; this wallet always shows every tab. */
    @JvmField var isWalletTab: Boolean = false
    /** The parking vouchers' adapter, made on the first voucher list. */
    @JvmField var claimAdapter: ParkingVoucherAdapter? = null
    /** While showScreen moves the tabs itself, the tab listeners load nothing. */
    private var applyingScreen = false

    /** The main fragment, over which the wallet's other screens are started. */
    lateinit var mainFragment: SupportFragment

    @JvmField var enabled: Boolean = true
    @JvmField var privilegeTabSelected: Boolean = false
    @JvmField var giftTabSelected: Boolean = false
    @JvmField var rewardTabSelected: Boolean = false
    @JvmField var isAll: Boolean = false
    @JvmField var privilegeCategoryList: ArrayList<String> = ArrayList()
    @JvmField var privilegeCategorySelectList: ArrayList<String> = ArrayList()
    @JvmField var privilegeStartDate: String = ""
    @JvmField var privilegeEndDate: String = ""
    @JvmField var brandList: ArrayList<String> = ArrayList()
    @JvmField var brandSelectList: ArrayList<String> = ArrayList()
    /** The categories of the gifts shown, offered by the gift filter as brands. */
    @JvmField val categories: ArrayList<String> = brandList
    @JvmField var giftStartDate: String = ""
    @JvmField var giftEndDate: String = ""
    @JvmField var categoryList: ArrayList<String> = ArrayList()
    @JvmField var categorySelectList: ArrayList<String> = ArrayList()
    @JvmField var startDate: String = ""
    @JvmField var endDate: String = ""
    @JvmField var pointFrom: String = ""
    @JvmField var pointTo: String = ""
    @JvmField var bespokeDollarsType: Double = 0.0
    /** The member's bespoke-dollar rate text (dollars per 100 points): the use screen takes it as its rate. */
    @JvmField var bespokeDollarsBalance: String = "0"
    @JvmField var bespokeDollarsExpiry: String = ""
    /** How many filters each tab's filter screen has set. */
    @JvmField var rewardFilterNum: Int = 0
    @JvmField var giftFilterNum: Int = 0
    @JvmField var filterNum: Int = 0
    /** The claims of kind 0 of ListResultHandler. */
    @JvmField var allResults: MutableList<ClaimItemBean> = ArrayList()

    /** The e-ticket shown in the parking section and its adapter, made on the first e-ticket. */
    @JvmField val eticketList = ArrayList<Any>()
    @JvmField var adapter: app.home.EticketAdapter? = null

    val viewModel: WalletViewModel2 by viewModels()
    private val profileViewModel: ProfileCodeViewModel4 by viewModels()
    /** The wallet's view model under the names the tab handlers read it by. */
    fun getWalletViewModel(): WalletViewModel2 = viewModel
    fun getOrderViewModel(): WalletViewModel2 = viewModel
    fun getListViewModel(): WalletViewModel2 = viewModel
    private lateinit var claimsAdapter: MultiTypeAdapter

    override fun getLayoutId(): Int = R.layout.fragment_wallet

    override fun createAdapter(): AdapterHolder {
        claimsAdapter = MultiTypeAdapter().apply {
            register(ClaimItemBean::class.java, WalletGiftItemDelegate(requireActivity() as AppCompatActivity, ClaimItemDelegate(this@OrderFragment)))
        }
        return AdapterHolder(viewModel, OrderHandler(), claimsAdapter)
    }

    override fun initView(view: View) {
        (parentFragment as? SupportFragment)?.let { mainFragment = it }
        val binding = dataBinding as DineFilterBinding4
        this.binding = binding
        viewModel.fetchAll.value = true
        binding.categoryList.layoutManager = LinearLayoutManager(requireContext())
        binding.buildingList.layoutManager = LinearLayoutManager(requireContext())
        if (binding.otherList.layoutManager == null) binding.otherList.layoutManager = LinearLayoutManager(requireContext())
        for (title in listOf(R.string.wallet_tab_pwp, R.string.wallet_tab_parking, R.string.wallet_tab_privileges,
                R.string.wallet_tab_rewards, R.string.wallet_tab_dining_pass, R.string.wallet_tab_gifts)) {
            binding.tabLayout.addTab(binding.tabLayout.newTab().setText(title))
        }
        for (title in listOf(R.string.wallet_status_available, R.string.wallet_status_expired, R.string.wallet_status_redeemed)) {
            binding.secondTabLayout.addTab(binding.secondTabLayout.newTab().setText(title))
        }
        ClearTabsAction(this).invoke()
        binding.tabLayout.addOnTabSelectedListener(MainTabSelectedListener(this))
        binding.secondTabLayout.addOnTabSelectedListener(TabPositionSelectedListener(this))
        val segmentListener = TabIndexListener(this)
        binding.commonTabLayout.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) = segmentListener.onTabIndexSelected(position)
            override fun onTabReselect(position: Int) {}
        })

        LiveEventBus.get("refreshWalletReward", Boolean::class.java).observe(this, ListEmptyTabObserver(this) as Observer<Boolean>)
        LiveEventBus.get("openWalletParkingVoucher", Boolean::class.java).observe(this, BackOrTabObserver(this, 1) as Observer<Boolean>)
        LiveEventBus.get("refreshParkingVoucher", Any::class.java).observe(this, BackOrTabObserver(this, 1) as Observer<Any>)
        LiveEventBus.get("isChangeTier", Boolean::class.java).observe(this, SelectFirstTabObserver(this) as Observer<Boolean>)
        LiveEventBus.get("diningPassToWallet", Boolean::class.java).observe(this, SelectFourthTabObserver(this) as Observer<Boolean>)
        LiveEventBus.get("giftFilter", Any::class.java).observe(this, GiftFilterObserver(this))
        LiveEventBus.get("privilegeFilter", Any::class.java).observe(this, PrivilegeFilterObserver(this))
        LiveEventBus.get("rewardFilter", Any::class.java).observe(this, RewardFilterObserver(this))

        showScreen(screenType ?: ScreenType.PWP)
        refreshProfile()
    }

    override fun onDestroyView() {
        countDownTimer?.cancel()
        binding = null
        claimAdapter = null
        adapter = null
        super.onDestroyView()
    }

    /** The member's account again each time the wallet tab shows, as the Bespoke tab reloads its member data. */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) refreshProfile()
    }

    /** The member's account again (GET api/members/{id}); WalletLoadHandler takes it on. */
    fun refreshProfile() {
        if (!isMember()) return
        profileViewModel.fetchProfile(this, hostActivity(), false, { _: Any? -> }, WalletLoadHandler(this))
    }

    /** Shows the given screen: its tabs are selected and its claims fetched again. */
    fun showScreen(type: ScreenType) {
        applyScreen(type)
        val binding = binding ?: return
        applyingScreen = true
        val tab = tabOf(type)
        currentTab = tab
        binding.tabLayout.getTabAt(tab)?.select()
        if (tab == 1) {
            binding.commonTabLayout.currentTab = if (type == ScreenType.PARKING_DETAIL) 1 else 0
        } else {
            binding.secondTabLayout.getTabAt(statusOf(type))?.select()
        }
        applyingScreen = false
        showSections(tab)
        load(type)
    }

    /** The main tab of a screen: 0 PWP, 1 parking, 2 privileges, 3 rewards, 4 dining pass, 5 gifts. */
    private fun tabOf(type: ScreenType): Int = when (type) {
        ScreenType.PWP -> 0
        ScreenType.PARKING_DETAIL, ScreenType.PARKING_VOUCHER -> 1
        ScreenType.PRIVILEGE -> 2
        ScreenType.REWARD_AVAILABLE, ScreenType.REWARD_EXPIRED, ScreenType.REWARD_REDEEMED -> 3
        ScreenType.GIFT_AVAILABLE, ScreenType.GIFT_EXPIRED, ScreenType.GIFT_REDEEMED -> 5
    }

    /** The status tab of a screen: 0 available, 1 expired, 2 redeemed. */
    private fun statusOf(type: ScreenType): Int = when (type) {
        ScreenType.REWARD_EXPIRED, ScreenType.GIFT_EXPIRED -> 1
        ScreenType.REWARD_REDEEMED, ScreenType.GIFT_REDEEMED -> 2
        else -> 0
    }

    /** The screen of a main tab and status tab. */
    private fun screenOf(tab: Int, status: Int): ScreenType = when (tab) {
        1 -> if (binding?.commonTabLayout?.currentTab == 1) ScreenType.PARKING_DETAIL else ScreenType.PARKING_VOUCHER
        2 -> ScreenType.PRIVILEGE
        3, 4 -> listOf(ScreenType.REWARD_AVAILABLE, ScreenType.REWARD_EXPIRED, ScreenType.REWARD_REDEEMED)[status.coerceIn(0, 2)]
        5 -> listOf(ScreenType.GIFT_AVAILABLE, ScreenType.GIFT_EXPIRED, ScreenType.GIFT_REDEEMED)[status.coerceIn(0, 2)]
        else -> ScreenType.PWP
    }

    private fun applyScreen(type: ScreenType) {
        screenType = type
        privilegeTabSelected = type == ScreenType.PRIVILEGE
        giftTabSelected = type.type == "gift"
        rewardTabSelected = type.type == "reward" && type != ScreenType.PWP
        showCategories = giftTabSelected
        listMode = rewardTabSelected
        showGrid = type == ScreenType.PWP || privilegeTabSelected
    }

    /** Which parts of the layout a main tab shows. */
    private fun showSections(tab: Int) {
        viewModel.showError.value = tab == 0
        viewModel.isRefreshing.value = tab == 3 || tab == 4 || tab == 5
        viewModel.showDialog.value = tab != 1
        binding?.root?.findViewById<View>(R.id.cn_bDContent)?.visibility = if (tab == 0) View.VISIBLE else View.GONE
        binding?.commonTabLayout?.visibility = if (tab == 1) View.VISIBLE else View.GONE
        val segment = binding?.commonTabLayout?.currentTab ?: 0
        viewModel.isLoadingClaims.value = tab == 1 && segment == 0
        viewModel.showProgress.value = tab == 1 && segment == 1
    }

    /** Claims and the profile are a member's: a guest's tab asks for nothing (MainFragment asks a guest to log in first). */
    private fun isMember(): Boolean = ObjectUtils.isLoggedIn(SharedPrefsHelper.loadValue(AccountBean::class.java, "user_info"))

    private fun load(type: ScreenType) {
        if (view == null || !isMember()) return
        when (type) {
            ScreenType.PARKING_VOUCHER -> loadVouchers()
            ScreenType.PARKING_DETAIL -> loadEtickets()
            else -> if (currentTab == 4) loadClaims(type, "FnBPass") else loadClaims(type)
        }
    }

    /** The claims of the current main tab with the given status tab. */
    fun selectTab(status: Int) {
        if (applyingScreen) return
        val type = screenOf(currentTab, status)
        applyScreen(type)
        showSections(currentTab)
        load(type)
    }

    /** A main tab without status tabs. */
    private fun showMainTab() {
        if (applyingScreen) return
        selectTab(0)
    }

    /** A main tab with status tabs: the first, or with keepStatus the one selected now. */
    private fun showStatusTab(keepStatus: Boolean) {
        val binding = binding ?: return
        if (applyingScreen) return
        val status = if (keepStatus) binding.secondTabLayout.selectedTabPosition.coerceAtLeast(0) else 0
        if (binding.secondTabLayout.selectedTabPosition != status) {
            binding.secondTabLayout.getTabAt(status)?.select()
        } else {
            selectTab(status)
        }
    }

    fun showTab0() = showMainTab()
    fun showTab1() = updateTabs()
    fun showTab2() = showMainTab()
    fun showTab3(keepStatus: Boolean) = showStatusTab(keepStatus)
    fun showTab4() = showStatusTab(false)
    fun showTab5(keepStatus: Boolean) = showStatusTab(keepStatus)

    /** A segment of the parking section was picked. */
    fun setTabIndex(index: Int) = updateTabs()

    /** The parking section's selected segment: vouchers or e-tickets. */
    fun updateTabs() {
        if (applyingScreen) return
        selectTab(0)
    }

    /** The parking section's segments again. */
    fun reloadTabs() {
        tabList.add(TabItem(getString(R.string.wallet_parking_vouchers)))
        tabList.add(TabItem(getString(R.string.wallet_parking_etickets)))
        binding?.commonTabLayout?.setTabData(tabList)
    }

    /** The current tab's claims again. */
    fun refreshTabs() {
        selectTab(binding?.secondTabLayout?.selectedTabPosition?.coerceAtLeast(0) ?: 0)
    }

    /** Shows claimItems. */
    fun refreshClaims() {
        viewModel.isEmptyClaims.value = claimItems.isEmpty()
        viewModel.list.value = claimItems
    }

    /** A claim's QR codes, as its row shows them. */
    fun openClaim(bean: ClaimItemBean) {
        ClaimItemCallback(this).onVoucherClick(bean)
    }

    /** The fetched account's points (accountResult, whose account WalletLoadHandler took) saved into the session, then shown. */
    fun refreshUserState() {
        PointsObserver(this).onChanged(profileViewModel.accountResult.value?.data?.profile?.rewardProfile?.points)
    }

    @JvmField var points: String = "0"

    /** Shows the member's points from the session and their bespoke-dollar worth at the known rate. */
    fun bindUserDta() {
        points = SessionHelper.getUserRealm()?.profile?.rewardProfile?.points?.takeIf { it.isNotEmpty() } ?: "0"
        if (bespokeDollarsType > 0.0) showBespokeDollars()
    }

    /** The member's bespoke-dollar rate arrived (GET api/rewardCatalog): the balance at that rate. */
    fun showBespokeDollars(points: String, rate: RewardsItemBean) {
        this.points = points
        bespokeDollarsType = rate.exchangeRate?.takeIf { it.isNotEmpty() }?.toDouble() ?: 0.0
        bespokeDollarsBalance = rate.exchangeRate?.takeIf { it.isNotEmpty() } ?: "0"
        bespokeDollarsExpiry = rate.description ?: ""
        showBespokeDollars()
    }

    /** The points' worth: points times the rate as a percentage, rounded down. */
    private fun showBespokeDollars() {
        val balance = Math.floor((points.toLongOrNull() ?: 0L) * bespokeDollarsType * 0.01).toLong()
        binding?.amountView?.text = "$" + formatAmount(balance.toString())
    }

    /** No usable rate: the balance shows as "-". */
    fun showBespokeRateFailed() {
        bespokeDollarsType = 0.0
        bespokeDollarsBalance = "0"
        binding?.amountView?.text = "-"
    }

    /** The member's parking vouchers (GET api/claims, category ParkingVoucher); ListUpdateHandler shows them. */
    fun loadVouchers() {
        val type = ScreenType.PARKING_VOUCHER
        val token = SharedPrefsHelper.prefs.getString("user_account_token", "") ?: ""
        viewModel.sendBaseResponseRequest({
            viewModel.mRepository.getClaims(getAppLanguage(), token, "", type.rewardStatus, type.type, "", type.category,
                "", "", "", "", "", false)
        }) { message: Message<ClaimListBean> ->
            val claims: MutableList<Any?> = ((message as? Message.Success<ClaimListBean>)?.data?.result ?: emptyList()).toMutableList()
            if (binding != null) ListUpdateHandler(this).invoke(claims)
        }
    }

    /** The member's parking e-ticket (GET api/parking/eticket); HomeDataHandler shows it. */
    fun loadEtickets() {
        val token = SharedPrefsHelper.prefs.getString("user_account_token", "") ?: ""
        viewModel.sendBaseResponseRequest({
            viewModel.mRepository.eticket(getAppLanguage(), token)
        }) { message: Message<EticketBean> ->
            val eticket = (message as? Message.Success<EticketBean>)?.data
            if (eticket != null && binding != null) HomeDataHandler(this, 2).invoke(eticket)
        }
    }

    /**
     * The claims of the screen's type and status, each tagged with that status (its row's date line
     * and QR control follow it), one per id; an error leaves the list shown.
     */
    private fun loadClaims(type: ScreenType, category: String = type.category, dateFrom: String = "", dateTo: String = "",
                           minPoints: String = "", maxPoints: String = "") {
        val token = SharedPrefsHelper.prefs.getString("user_account_token", "") ?: ""
        viewModel.sendBaseResponseRequest({
            viewModel.mRepository.getClaims(getAppLanguage(), token, "", type.rewardStatus, type.type, "", category,
                dateFrom, dateTo, "", minPoints, maxPoints, false)
        }, ClaimListInvoker(viewModel, viewLifecycleOwner, ClearTabsAction(this), false, type.rewardStatus == "expired",
            type.rewardStatus == "redeemed", type.rewardStatus == "claimed", ClaimsLoadedHandler(this, false), ListResultHandler(this, 0)))
    }

    /**
     * A filter screen's result: the screen's claims are fetched again for the chosen categories
     * (comma-joined), expiry dates and point range; isAll drops the filter. reload false only keeps the values.
     */
    fun applyFilter(isAll: Boolean, filterNum: Int, categories: ArrayList<String>, startDate: String, endDate: String,
                    pointFrom: String, pointTo: String, reload: Boolean) {
        this.isAll = isAll
        val type = screenType ?: ScreenType.PWP
        if (!reload || view == null) return
        val baseCategory = if (currentTab == 4) "FnBPass" else type.category
        if (isAll || filterNum == 0) {
            loadClaims(type, baseCategory)
        } else {
            loadClaims(type, if (categories.isEmpty()) baseCategory else categories.joinToString(","), startDate, endDate, pointFrom, pointTo)
        }
    }

    /** The reward filter for analytics: categories, dates and points, "|"-separated. */
    fun rewardFilterData(): String =
        listOf(categorySelectList.joinToString(","), startDate, endDate, pointFrom, pointTo).joinToString("|")

    /** The gift filter for analytics: brands and dates, "|"-separated. */
    fun giftFilterData(): String = listOf(brandSelectList.joinToString(","), giftStartDate, giftEndDate).joinToString("|")

    /**
     * A tapped claim opens its reward in wallet mode, whose use button shows the claim's QR codes;
     * the claim's status (its QR code type, else its coupon status) decides whether the button shows.
     */
    fun onClaimSelected(claim: ClaimItemBean) {
        RewardDetailFragment.walletQrCodeGroup = WalletQrCodeAction.qrCodes(claim)
        val status = ((claim.qrCodeType as String?) ?: claim.couponStatus ?: "").lowercase()
        mainFragment.start(RewardDetailFragment.newInstance(claim.id, "", true, claim.redeemedCount ?: "", status, true))
    }
}
