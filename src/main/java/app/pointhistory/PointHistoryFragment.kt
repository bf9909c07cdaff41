/*
 * Shows the account's point balance and a paged, filterable point history in a pull-to-refresh
 * list. initView reads the stored balance from Realm and wires refresh and load-more to
 * loadHistory. For a logged-in account it then runs FilterHandler.applyDefaultFilter, which
 * fetches the home list through HomeViewModel before the first history page is requested. Filter
 * changes arrive over LiveEventBus, and paging state lives in page_int and historyItems, which are
 * handed with the fragment to PointHistoryCallback.
 */
package app.pointhistory

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager

import com.jeremyliao.liveeventbus.LiveEventBus
import com.melbelix.app.R
import com.melbelix.app.bean.PointHistoryFilterBeanLocal
import com.melbelix.app.bean.UserProfileRealm
import com.melbelix.app.bean.UserRealm
import com.melbelix.app.bean.UserRewardProfileRealm
import com.melbelix.app.utils.SharedPrefsHelper
import com.melbelix.baselib.bean.AccountBean
import extensions.ObjectUtils
import com.melbelix.baselib.bean.alralor.PointHistoryItem
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener

import io.realm.Realm

import java.util.Locale

import app.home.PointBalanceAdapter
import app.home.PointHistoryAdapter
import app.base.BaseFragment
import app.binding.AdapterHolder
import app.binding.BaseCallback
import app.viewmodel.HomeViewModel
import app.viewmodel.AlraLorViewModel
import app.databinding.RefreshListBinding2
import app.device.AppHelpersKt.formatAmount

class PointHistoryFragment : BaseFragment() {
    /**
     * Sent unchanged with every history request, and null until assigned.
     */
    var previousDayFlag: Boolean? = null
    @JvmField var listHelper: PointHistoryAdapter? = null
    var pointAdapter: PointBalanceAdapter? = null
    val historyViewModel: AlraLorViewModel by viewModels()
    private val filterViewModel: HomeViewModel by viewModels()
    @JvmField var binding: RefreshListBinding2? = null
    /**
     * Next page number for load-more; a pull-to-refresh requests page 1 whatever this holds, and
     * pageSize fixes each page at 10 rows.
     */
    @JvmField var page_int:Int = 1
    private val pageSize:Int = 10
    @JvmField val historyItems: ArrayList<PointHistoryItem> = arrayListOf()
    @JvmField var filterCategory: String = ""
    @JvmField var filterType: String = ""
    /**
     * Empty strings mean no filter: loadHistory turns each empty value into null before the
     * request, so filterStartTime "" is sent as null.
     */
    var filterStartTime: String = ""
    var filterEndTime: String = ""
    var filterKeyword: String = ""
    @JvmField var selectedTypes:ArrayList<String> = arrayListOf()
    var selectedLocations:ArrayList<String> = arrayListOf()
    var startDate: String = ""
    var endDate: String = ""

    companion object {
        const val DEFAULT_FLAG = 0
    }

    override fun getLayoutId(): Int = R.layout.fragment_point_history

    override fun createAdapter() = AdapterHolder(historyViewModel, FilterHandler())

    override fun onCreateView(
        inflater: LayoutInflater,
        c: ViewGroup?,
        s: Bundle?
    ): View {
        val root = super.onCreateView(inflater, c, s)
        // The base class inflates the layout from getLayoutId; the cast assumes that layout's
        // binding is RefreshListBinding2 and throws ClassCastException otherwise.
        binding = dataBinding as RefreshListBinding2
        return root!!
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropped together with the view; late network callbacks reach it only through safe calls
        // and then do nothing.
        binding = null
    }

    override fun initView(view: View) {
        binding!!.topBar.setBackClickHandler {
            hostActivity().onBackPressed()
        }
        binding!!.topBar.setTitleVisible(true)
        binding!!.topBar.setTitleText(
            hostActivity().baseContext.getString(R.string.pointsdetails_title_1),
            hostActivity().baseContext.getString(R.string.pointsdetails_title_2),
            false
        )
        binding!!.emptyText.text = hostActivity().getString(R.string.bespoke_pointshistory_nohistory)
            .uppercase(Locale.ROOT)
        val accountBean =
            SharedPrefsHelper.loadValue(AccountBean::class.java, "user_info")
        // Managed Realm objects can only be read while this instance is open, so the balance is
        // read into a String before close and the later steps use only that String.
        val realm = Realm.getDefaultInstance()
        val mobileUserProfileRealm: UserRealm? =
            UserRealm.queryByMemberId(
                accountBean?.profile?.memberId ?: "",
                realm
            )
        val mobileUserProfileRealm1: UserProfileRealm? = mobileUserProfileRealm?.profile
        val mobileUserRewardProfileRealm: UserRewardProfileRealm? =
            mobileUserProfileRealm1?.rewardProfile
        // Falls back to "0" when the stored account, the user row, its profile or its reward
        // profile is missing; a user with no reward profile shows 0.
        var accountPointBalance: String = mobileUserRewardProfileRealm?.points ?: "0"
        realm.close()
        binding!!.titleText.text = formatAmount(accountPointBalance)
        binding!!.recyclerView.layoutManager =
            LinearLayoutManager(hostActivity())
        // Both gestures share loadHistory: a refresh asks for page 1, and load-more asks for the
        // current page_int.
        binding!!.refreshLayout.setOnRefreshLoadMoreListener(object: OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                loadHistory(false)
            }
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                loadHistory(true)
            }
        })
        // Loads the home list first and only then the first history page; a guest has none (the
        // tab asks a guest to log in first).
        if (ObjectUtils.isLoggedIn(SharedPrefsHelper.loadValue(AccountBean::class.java, "user_info"))) FilterHandler().applyDefaultFilter()
        //筛选条件变化时重新加载
        LiveEventBus.get("pointHistoryFilter", PointHistoryFilterBeanLocal::class.java)
            .observe(viewLifecycleOwner, Observer<PointHistoryFilterBeanLocal> {
                // Each event goes to a fresh FilterStateObserver bound to this fragment; delivery
                // is tied to viewLifecycleOwner, so it ends when the view is destroyed.
                FilterStateObserver(this).onChanged(it)
            })
        // The layout gets its own FilterHandler instance; the handler keeps no state beyond the
        // outer fragment, so it reaches the same view models as any other instance.
        binding!!.setPresenter(FilterHandler())
    }

    //调用分页
    fun loadHistory(isLoadMore: Boolean) {
        // Arguments go in a fixed order: page, page size, the three optional filters as null when
        // empty, the day flag, and then two callbacks.
        historyViewModel.fetchPointHistory(
            hostFragment().viewLifecycleOwner,
            hostActivity(),
            if(isLoadMore) page_int else 1,
            pageSize,
            filterStartTime.ifEmpty { null },
            filterEndTime.ifEmpty { null },
            filterKeyword.ifEmpty { null },
            previousDayFlag,
            {
                // Ends both spinners whichever gesture started the request, so neither indicator
                // is left running.
                binding?.refreshLayout?.finishRefresh()
                binding?.refreshLayout?.finishLoadMore()
            },
            // The page advances only through this callback (it also fills historyItems), so page_int
            // always points past the last page received.
            PointHistoryCallback(this, isLoadMore)
        )
    }

    inner class FilterHandler: BaseCallback()
    {
        /**
         * Gives callers that hold only the handler, such as the layout it is set on as presenter,
         * access to the outer fragment.
         */
        @JvmField val fragment = this@PointHistoryFragment
        fun applyDefaultFilter() {
            // The All points tab: the balance list (isRefreshing) shows, the history list
            // (isLoading) and the empty view hide; the account fills the balances, then the
            // history loads.
            historyViewModel.isRefreshing.value = true
            historyViewModel.isLoading.value = false
            historyViewModel.loading.value = false
            filterViewModel.fetchHomeList(
                hostFragment().viewLifecycleOwner,
                hostActivity(), true,
                {
                    // Without the account the history shows instead; no history is fetched.
                    historyViewModel.isRefreshing.value = false
                    historyViewModel.isLoading.value = true
                },
                {
                    // The balances are filled before the history request starts, so the first
                    // history page always follows the balance list.
                    PointBalanceHandler(this@PointHistoryFragment)(it)
                    loadHistory(false)
                }
            )
        }

    }

}
