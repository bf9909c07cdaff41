package app.account.ui

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.viewModels
import android.view.View
import app.adapter.WalletGiftItemDelegate
import app.base.BaseFragment
import app.binding.AdapterHolder
import app.binding.BaseCallback
import app.device.AppHelpersKt.getAppLanguage
import app.viewmodel.WalletViewModel2
import com.drakeet.multitype.MultiTypeAdapter
import com.flyco.tablayout.listener.CustomTabEntity
import com.melbelix.app.R
import com.melbelix.app.utils.SharedPrefsHelper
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
    inner class OrderHandler : BaseCallback()

    var screenType: ScreenType? = null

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
    @JvmField var giftStartDate: String = ""
    @JvmField var giftEndDate: String = ""
    @JvmField var categoryList: ArrayList<String> = ArrayList()
    @JvmField var categorySelectList: ArrayList<String> = ArrayList()
    @JvmField var startDate: String = ""
    @JvmField var endDate: String = ""
    @JvmField var pointFrom: String = ""
    @JvmField var pointTo: String = ""
    @JvmField var bespokeDollarsType: String = ""
    @JvmField var bespokeDollarsBalance: Int = 0
    @JvmField var bespokeDollarsExpiry: String = ""
    /** How many filters each tab's filter screen has set. */
    @JvmField var rewardFilterNum: Int = 0
    @JvmField var giftFilterNum: Int = 0
    @JvmField var filterNum: Int = 0
    /** The claims of kind 0 of ListResultHandler. */
    @JvmField var allResults: MutableList<ClaimItemBean> = ArrayList()

    private val viewModel: WalletViewModel2 by viewModels()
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
        showScreen(screenType ?: ScreenType.PWP)
    }

    /** Shows the given screen: its claims are fetched again. */
    fun showScreen(type: ScreenType) {
        screenType = type
        privilegeTabSelected = type == ScreenType.PRIVILEGE
        giftTabSelected = type.type == "gift"
        rewardTabSelected = type.type == "reward"
        if (view != null) {
            loadClaims(type)
        }
    }

    /** The claims of the screen's type and status; an error leaves an empty list. */
    private fun loadClaims(type: ScreenType, category: String = type.category, dateFrom: String = "", dateTo: String = "",
                           minPoints: String = "", maxPoints: String = "") {
        val token = SharedPrefsHelper.prefs.getString("user_account_token", "") ?: ""
        viewModel.sendBaseResponseRequest({
            viewModel.mRepository.getClaims(getAppLanguage(), token, "", type.rewardStatus, type.type, "", category,
                dateFrom, dateTo, "", minPoints, maxPoints, false)
        }) { message: Message<ClaimListBean> ->
            val claims: List<Any?> = (message as? Message.Success<ClaimListBean>)?.data?.result ?: emptyList()
            viewModel.list.value = claims
        }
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
        if (isAll || filterNum == 0) {
            loadClaims(type)
        } else {
            loadClaims(type, if (categories.isEmpty()) type.category else categories.joinToString(","), startDate, endDate, pointFrom, pointTo)
        }
    }

    /** The reward filter for analytics: categories, dates and points, "|"-separated. */
    fun rewardFilterData(): String =
        listOf(categorySelectList.joinToString(","), startDate, endDate, pointFrom, pointTo).joinToString("|")

    /** The gift filter for analytics: brands and dates, "|"-separated. */
    fun giftFilterData(): String = listOf(brandSelectList.joinToString(","), giftStartDate, giftEndDate).joinToString("|")

    /** A tapped claim; its QR codes open from the row's own action. */
    fun onClaimSelected(claim: ClaimItemBean) {
    }
}
