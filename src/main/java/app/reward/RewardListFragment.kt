/*
 * Shows the reward catalogue as a list with three tabs (all, curated, favourites), a search field
 * for members, another for guests, and a filter screen whose choices come back as fragment
 * results. createAdapter registers the row adapter. initView reads the stored user and their Realm
 * points, builds the tabs, requests the catalogue and wires the search fields and event-bus
 * observers. Every tab switch, search edit or filter result ends in loadRewards, which launches
 * runRewardsFilter through the view model. The filter fields are shared by openFilter,
 * onFragmentResult, buildFilterString and the analytics calls, and binding is only usable between
 * onCreateView and onDestroyView.
 */
package app.reward

import app.cache.doUILaunch
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.os.IBinder
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.viewModels
import app.adapter.RewardListAdapter
import analytics.Analytics2
import app.base.BaseFragment
import app.binding.AdapterHolder
import app.binding.BaseCallback
import app.decoration.SpaceItemDecoration
import app.device.SessionHelper
import app.device.AppHelpersKt.formatAmount
import app.dialog.ConfirmDialog2
import app.filter.CutPointObserver
import app.filter.SearchCallback
import com.drakeet.multitype.MultiTypeAdapter
import extensions.ObjectUtils
import app.viewmodel.HomeViewModel
import app.viewmodel.RewardViewModel2
import com.jeremyliao.liveeventbus.LiveEventBus
import com.melbelix.app.R
import com.melbelix.app.bean.UserRealm
import app.databinding.RewardBinding
import com.melbelix.app.utils.SharedPrefsHelper
import com.melbelix.baselib.bean.AccountBean
import com.melbelix.baselib.bean.reward.RewardsItemBean
import com.melbelix.baselib.network.BaseRepositoryActionInvoker
import io.realm.Realm
import androidx.appcompat.app.AppCompatActivity

class RewardListFragment : BaseFragment() {
    /**
     * Assigned in createAdapter; onResume and the favourite-sync branch of onFragmentResult use
     * it, so createAdapter must have run before either.
     */
    lateinit var rAdapter: MultiTypeAdapter
    private val viewModel: RewardViewModel2 by viewModels()
    val viewModelRewardFilter: HomeViewModel by viewModels()
    /**
     * Non-null only from onCreateView until onDestroyView; every binding!! in this class assumes
     * the view exists at that moment.
     */
    @JvmField var binding: RewardBinding? = null
    /**
     * Source for the favourite sync in onFragmentResult and for the result count that trackSearch
     * reports.
     */
    var rewards: MutableList<RewardsItemBean> = ArrayList()
    val tempList = ArrayList<RewardsItemBean>()
    /**
     * openFilter casts this to ArrayList to put it in the bundle as a Serializable, so any list
     * assigned here has to be an ArrayList.
     */
    var filterRewards: MutableList<RewardsItemBean> = ArrayList()
    /**
     * Filled from the filterValue argument, replaced by a 2001 result and cleared on 20001; its
     * order sets the category order in buildFilterString.
     */
    var selectedCategories = java.util.ArrayList<String>()
    @JvmField var categories = java.util.ArrayList<String>()
    /**
     * Point bounds and dates are kept as strings, and an empty string means no bound or date.
     */
    var pointTo = ""
    var pointFrom = ""
    var startDate = ""
    var endDate = ""
    /**
     * TabActions always sets exactly one of these three flags to true; the all tab is the starting
     * state.
     */
    var allSelected = true
    var curated = false
    var favorites = false
    var totalPoints = "0"
    var isFilter = false
    /**
     * Set to 1 when the fragment opens with a filterValue, taken from a 2001 result, and reset to
     * 0 by 20001.
     */
    var filterNum = 0
    var filterValue = ""

    fun getRewardViewModel(): RewardViewModel2 {
        return viewModel
    }

    /**
     * Registers RewardListAdapter for RewardsItemBean rows, with clicks going to
     * RewardItemClickHandler, then hands the view model, a TabActions instance and the adapter to
     * AdapterHolder.
     */
    override fun createAdapter(): AdapterHolder? {
        val rewardViewModel = getRewardViewModel()
        val actions = TabActions()
        rAdapter = MultiTypeAdapter()
        rAdapter.register(
            RewardsItemBean::class.java,
            RewardListAdapter(requireActivity().baseContext, RewardItemClickHandler(this))
        )
        return AdapterHolder(rewardViewModel, actions, rAdapter, 8)
    }

    public override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // Cast must come after super.onCreateView, because that call creates the view that
        // getDataBinding returns.
        binding = getDataBinding() as RewardBinding
        return view
    }

    public override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding once the base class has torn the view down, so no view outlives its
        // fragment view.
        binding = null
    }

    override fun onResume() {
        super.onResume()
        // Rebinds every row on return, so flags changed while another screen was open, such as
        // favourites, are shown.
        rAdapter.notifyDataSetChanged()
    }

    override fun initView(view: View) {
        binding!!.topBar.setBackClickHandler(BackPressAction(this, 0))
        binding!!.topBar.setTitleVisible(true)
        binding!!.topBar.setTitleText(
            "",
            requireActivity().baseContext.getString(R.string.reward_list_member_view_title),
            false
        )

        // A non-empty filterValue argument preselects one category; for example "X" gives
        // selectedCategories ["X"] and filterNum 1.
        arguments?.let {
            filterValue = it.getString("filterValue", "")
            if (filterValue.isNotEmpty()) {
                selectedCategories.add(filterValue)
                filterNum = 1
            }
        }
        // For a valid stored user, points are read from the Realm record for that member id, and
        // "0" is used when any link in the chain is null.
        val user = SharedPrefsHelper.loadValue(
            AccountBean::class.java,
            "user_info"
        )
        val isLoggedIn = ObjectUtils.isValid(user)
        var points = "0"
        if (isLoggedIn) {
            val memberId = user!!.profile.memberId
            val realm = Realm.getDefaultInstance()
            val rewardBean = UserRealm.queryByMemberId(memberId, realm)
            points = rewardBean?.profile?.rewardProfile?.points ?: "0"
            // The Realm instance is closed only after the points string has been read out of the
            // record.
            realm.close()
        }
        totalPoints = points
        binding!!.subtitleText.text = formatAmount(totalPoints)

        var tabText = listOf(
            getString(R.string.reward_list_member_view_all_tag),
            getString(R.string.reward_list_member_view_curated_tag),
            getString(R.string.reward_list_member_view_favourite_tag)
        )
        // The tab order here is the order populateTabs receives the three labels.
        binding!!.tabLayout.populateTabs(tabText)
        binding!!.tabLayout.tabLayout.addOnTabSelectedListener(TabSelectedListener(this))

        // The login check picks the divider visibility and the analytics page; analyticsPage lives
        // in the companion, so all instances share it.
        val loggedIn = ObjectUtils.isValid(
            SharedPrefsHelper.loadValue(
                AccountBean::class.java,
                "user_info"
            )
        )
        if (loggedIn) {
            binding!!.divider.visibility = View.VISIBLE
            analyticsPage = Analytics2.AnalyticsPage.REWARD_MEMBER_LIST
        } else {
            binding!!.divider.visibility = View.GONE
            analyticsPage = Analytics2.AnalyticsPage.REWARD_GENERAL_LIST
        }


        getRewardViewModel().requestCatalogs(
            this,
            requireActivity() as AppCompatActivity,
            "0",
            null,
            ListResponseHandler(this, 0)
        )
        // Members search in etRewardSearch, guests in etSearchGust
        binding!!.clearIcon.setClickable(false)
        // The member search field reloads the list and sends a search event on every edit.
        binding!!.etRewardSearch.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                loadRewards()
                trackSearch(s.toString().trim())
                // On empty text, focus is cleared and the keyboard is hidden, but only when the
                // field is attached and has a window token.
                if (s == null || s.isEmpty()) {
                    var currentView: View = binding!!.etRewardSearch
                    val token: IBinder? = binding!!.etRewardSearch.windowToken
                    var activity = requireActivity()
                    currentView.clearFocus()
                    if (token != null) {
                        (activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(
                            token,
                            InputMethodManager.HIDE_NOT_ALWAYS
                        )
                    }
                    binding!!.overlay.setBackgroundColor(Color.parseColor("#12000000"))
                } else {
                    // Keeps the cursor at the end of the text.
                    binding!!.etRewardSearch.setSelection(s.length)

                    binding!!.overlay.setBackgroundColor(Color.parseColor("#EDD0A0"))
                }
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
                // True when s is null or non-empty, false only for empty text: "" gives false, "a"
                // gives true.
                getRewardViewModel().hasSearchText.value = !(s != null && s.isEmpty())
            }
        })
        ObjectUtils.bindSearch(
            binding!!.etRewardSearch,
            BaseRepositoryActionInvoker(1),
            ViewActionHandler(this, 0)
        )
        binding!!.avatar.setClickable(false)
        // The guest field reloads like the member field, but sends no search event and colours
        // indicator instead of overlay.
        binding!!.etSearchGust.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                loadRewards()

                if (s == null || s.isEmpty()) {
                    var currentView: View = binding!!.etSearchGust
                    val token: IBinder? = binding!!.etSearchGust.windowToken
                    var activity = requireActivity()
                    currentView.clearFocus()
                    if (token != null) {
                        (activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(
                            token,
                            InputMethodManager.HIDE_NOT_ALWAYS
                        )
                    }
                    binding!!.indicator.setBackgroundColor(Color.parseColor("#EDD0A0"))
                } else {
                    binding!!.etSearchGust.setSelection(s.length)

                    binding!!.indicator.setBackgroundColor(Color.parseColor("#12000000"))
                }
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
                getRewardViewModel().hasSearchText.value = !(s != null && s.isEmpty())
            }
        })
        ObjectUtils.bindSearch(
            binding!!.etSearchGust,
            DefaultAction(),
            SearchCallback(this, 1)
        )
        // Keyboard action keys are handled separately for the member field and the guest field.
        binding!!.etRewardSearch.setOnEditorActionListener(RewardSearchEditorListener(this))
        binding!!.etSearchGust.setOnEditorActionListener(GuestSearchEditorListener(this))
        // Both the list and grid views use the same spacing decoration.
        binding!!.listView.addItemDecoration(SpaceItemDecoration(2, 24))
        binding!!.gridView.addItemDecoration(SpaceItemDecoration(2, 24))
        binding!!.labelText.visibility = View.GONE
        // Observers are bound to the fragment's lifecycle, so LiveEventBus stops delivering to
        // them once the fragment is destroyed.
        LiveEventBus.get("cut_point", java.lang.Boolean.TYPE).observe(
            this,
            CutPointObserver(this, 1)
        )
        LiveEventBus.get("refreshWalletReward", java.lang.Boolean.TYPE)
            .observe(this, ObserverHandler(this, 0))
        // Gives the layout its own TabActions instance, separate from the one given to
        // AdapterHolder.
        binding!!.setListener(TabActions())
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_rewards
    }

    // 2001: filter applied, 2003: favourite state changed, 20001: filter reset
    override fun onFragmentResult(resultCode: Int, requestCode: Int, data: Bundle?) {
        super.onFragmentResult(resultCode, requestCode, data)
        when (requestCode) {
            2001 -> {
                if (data != null) {
                    // A 2001 result with data must carry categorySelectList, or the !! throws;
                    // isFilter becomes true when the key is absent.
                    selectedCategories = data.getStringArrayList("categorySelectList")!!
                    pointTo = data.getString("point_to", "")
                    pointFrom = data.getString("point_from", "")
                    startDate = data.getString("startDate", "")
                    endDate = data.getString("endDate", "")
                    filterNum = data.getInt("filterNum", 0)
                    isFilter = data.getBoolean("isFilter", true)
                    loadRewards()
                }
            }

            2003 -> {
                // With no data, both values stay null, and the loop changes no row.
                var rewardId: String? = null
                var isCollection: Boolean? = null
                if (data != null) {
                    rewardId = data.getString("rewardId")
                    // getBoolean returns false for a missing key, so isCollection is non-null
                    // whenever data is present.
                    isCollection = data.getBoolean("isCollection")
                }
                for (reward in rewards) {
                    if (rewardId == reward.id) {
                        if (isCollection != null) {
                            reward.isFavorite = isCollection
                            // indexOf returns the first equal element, and only that one row is
                            // rebound.
                            var index = rewards.indexOf(reward)
                            rAdapter.notifyItemRangeChanged(index, 1)
                        }
                    }
                }

                // On the favourites tab the list is rebuilt, because changed flags alter which
                // items belong to it.
                if (favorites) {
                    loadRewards()
                }
            }

            // Clears every bound, date and category, reloads, then hides the filter label and
            // footer.
            20001 -> {
                pointTo = ""
                pointFrom = ""
                startDate = ""
                endDate = ""
                filterNum = 0
                selectedCategories.clear()
                loadRewards()
                isFilter = false
                binding!!.labelText.visibility = View.GONE
                binding!!.footerText.visibility = View.GONE
            }
        }
    }

    /**
     * Both buttons log the user out and restart, whichever one is pressed.
     */
    class RetryCallback(val fragment:RewardListFragment) : ConfirmDialog2.DialogCallback {
        override fun onConfirm() {
            SessionHelper.logoutAndRestart(fragment.requireActivity() as AppCompatActivity)
        }

        override fun cancel() {
            SessionHelper.logoutAndRestart(fragment.requireActivity() as AppCompatActivity)
        }
    }

    /**
     * Same behaviour as RetryCallback: confirm and cancel both end the session.
     */
    class DialogCallback(val fragment:RewardListFragment) : ConfirmDialog2.DialogCallback {
        override fun onConfirm() {
            SessionHelper.logoutAndRestart(fragment.requireActivity() as AppCompatActivity)
        }

        override fun cancel() {
            SessionHelper.logoutAndRestart(fragment.requireActivity() as AppCompatActivity)
        }
    }

    fun trackSearch(searchTxt: String) {
        // Nothing is sent until initView has set analyticsPage; the tab name checks curated first,
        // then favorites, and otherwise uses "all".
        if (RewardListFragment.Companion.analyticsPage != null) {
            val reward = if (curated) {
                "curated"
            } else {
                if (favorites) "favorite" else "all"
            }
            val s = HashMap<String, Any?>()
            s["s.goal"] = "search|search_result"
            s["s.search_keyword"] = searchTxt
            s["s.reward_filter"] = "$reward|${buildFilterString()}"
            // The count is the size of rewards at the moment this method runs.
            s["s.search_result_no"] = rewards.size.toString()
            Analytics2.track(
                RewardListFragment.Companion.analyticsPage!!,
                s
            )
        }
    }

    fun loadRewards() {
        // Every reload in this class goes through here, running runRewardsFilter through
        // doUILaunch on the reward view model.
        getRewardViewModel().doUILaunch(block = { runRewardsFilter() })
    }

    /**
     * Joins the active filters with "|"; for example categories ["A","B"], startDate "S",
     * pointFrom "100" and pointTo "x" give "category:A,B|dateFrom:S|pointFrom:100", and with no
     * filters the result is "".
     */
    fun buildFilterString(): String = buildString {
        for (index in 0 until selectedCategories.size) {
            // Only the first category carries the "category:" prefix, and later ones are joined by
            // commas.
            append(if (index == 0) "category:" else "")
            append(if (index > 0) "," else "")
            append(selectedCategories[index])
        }
        if (startDate.isNotEmpty()) {
            // isNotEmpty here tests the builder so far, so "|" is written only between parts and
            // never at the start.
            append(if (isNotEmpty()) "|" else "")
            append("dateFrom:").append(startDate)
        }
        if (endDate.isNotEmpty()) {
            append(if (isNotEmpty()) "|" else "")
            append("dateTo:").append(endDate)
        }
        // The bound is only written out when it is non-empty and reads as an Int.
        // The same rule applies to pointTo.
        if (pointFrom.isNotEmpty() && pointFrom.toIntOrNull() != null) {
            append(if (isNotEmpty()) "|" else "")
            append("pointFrom:").append(pointFrom)
        }
        if (pointTo.isNotEmpty() && pointTo.toIntOrNull() != null) {
            append(if (isNotEmpty()) "|" else "")
            append("pointTo:").append(pointTo)
        }

    }

    companion object {
        /**
         * Reads the member field when a valid user is stored and the guest field otherwise; it
         * needs a live binding.
         */
        fun currentSearchText(fragment: RewardListFragment): String {
            val user = SharedPrefsHelper.loadValue(
                AccountBean::class.java,
                "user_info"
            )
            val isLoggedIn = ObjectUtils.isValid(user)
            if (isLoggedIn) {
                return fragment.binding!!.etRewardSearch.text?.toString() ?: ""
            } else {
                return fragment.binding!!.etSearchGust.text?.toString() ?: ""
            }
        }
        /**
         * Null until initView picks the member or general page, and shared by all instances.
         */
        @JvmField var analyticsPage: Analytics2.AnalyticsPage? = null
    }

    /**
     * Each tab handler sets the three tab flags exclusively, turns off refreshing, reloads and
     * sends a list event with the current filter string.
     */
    inner class TabActions : BaseCallback() {
        @JvmField val fragment = this@RewardListFragment
        fun onAllTabSelected() {
            binding!!.divider.visibility = View.VISIBLE
            binding!!.dividerTop.visibility = View.GONE
            binding!!.background.visibility = View.GONE
            allSelected = true
            curated = false
            favorites = false
            getRewardViewModel().refreshing.value = false
            loadRewards()
            // Only the all tab depends on analyticsPage; the curated and favourite tabs send to
            // fixed pages.
            if (RewardListFragment.Companion.analyticsPage != null) {
                val s = HashMap<String, Any?>()
                s["s.goal"] = "reward|list"
                s["s.reward_filter"] = "${buildFilterString()}"
                Analytics2.track(
                    RewardListFragment.Companion.analyticsPage!!,
                    s
                )
            }
        }

        fun onCuratedTabSelected() {
            binding!!.divider.visibility = View.GONE
            binding!!.dividerTop.visibility = View.VISIBLE
            binding!!.background.visibility = View.GONE
            allSelected = false
            curated = true
            favorites = false
            getRewardViewModel().refreshing.value = false
            loadRewards()

            val s = HashMap<String, Any?>()
            s["s.goal"] = "reward|list"
            s["s.reward_filter"] = "${buildFilterString()}"
            Analytics2.track(
                Analytics2.AnalyticsPage.REWARD_MEMBER_CURATED_LIST,
                s
            )
        }

        fun onFavouriteTabSelected() {
            binding!!.divider.visibility = View.GONE
            binding!!.dividerTop.visibility = View.GONE
            binding!!.background.visibility = View.VISIBLE
            allSelected = false
            curated = false
            favorites = true
            getRewardViewModel().refreshing.value = false
            loadRewards()

            val s = HashMap<String, Any?>()
            s["s.goal"] = "reward|list"
            s["s.reward_filter"] = "${buildFilterString()}"
            Analytics2.track(
                Analytics2.AnalyticsPage.REWARD_MEMBER_FAVOURITE_LIST,
                s
            )
        }

        /**
         * Sends the current filter and tab state to RewardFilterFragment under request code 2001,
         * and the choices come back in onFragmentResult. The keys sent here (pointTo,
         * startDateTex, endDateTex) are not the keys read back there (point_to, startDate,
         * endDate).
         */
        fun openFilter() {
            val fragment = this@RewardListFragment
            val rewardList = filterRewards as ArrayList<RewardsItemBean>
            val searchTxt = currentSearchText(fragment)
            val bundle = Bundle()
            bundle.putStringArrayList("categoryList", categories)
            bundle.putStringArrayList("categorySelectList", selectedCategories)
            bundle.putSerializable("rewardList", rewardList)
            bundle.putString("pointTo", pointTo)
            bundle.putString("pointFrom", pointFrom)
            bundle.putString("startDateTex", startDate)
            bundle.putString("endDateTex", endDate)
            bundle.putBoolean("all", allSelected)
            bundle.putBoolean("curated", curated)
            bundle.putBoolean("fv", favorites)
            bundle.putString("searchTxt", searchTxt)
            val filterFragment = RewardFilterFragment()
            filterFragment.arguments = bundle
            fragment.startForResult(filterFragment, 2001)
        }
    }
}
