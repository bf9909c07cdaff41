/*
 * Shows the privileges offered to one membership tier at a time, using six tier tabs above a
 * RecyclerView. initView builds the tabs, reads the signed-in member's tier from Realm (keyed by
 * the member id cached in shared prefs), preselects the matching tab and asks the view model for
 * that tier's list. selectedTier is the shared state: the tab listener writes it, and loadTierData
 * reads it for each request. On success, PrivilegeResultHandler attaches the list adapter and
 * scrolls to the top. The binding is only valid between onCreateView and onDestroyView.
 */
package app.privilege

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.tabs.TabLayout
import com.melbelix.app.R
import com.melbelix.app.bean.TierPickListBean
import com.melbelix.app.bean.UserRealm
import app.databinding.WalletPrivilegesBinding
import com.melbelix.app.utils.SharedPrefsHelper
import com.melbelix.baselib.bean.AccountBean
import com.melbelix.baselib.bean.ReferralCodeBean
import com.melbelix.baselib.utils.showLoadingView
import app.account.ui.WebViewFragment
import app.base.BaseFragment
import app.binding.AdapterHolder
import app.binding.BaseCallback
import app.device.AppHelpersKt.getAppLanguage
import app.home.PrivilegesAdapter
import app.viewmodel.PrivilegeCallback
import app.viewmodel.PrivilegeMemberCall
import app.viewmodel.PrivilegesViewModel
import io.realm.Realm
import kotlinx.coroutines.delay

class PrivilegesFragment : BaseFragment() {
    companion object {
        /**
         * List position that success() scrolls to, and the child index it clicks when appointItem
         * is set.
         */
        const val DEFAULT_INDEX = 0
        fun newInstance(): PrivilegesFragment = Factory().newInstance()
    }

    class Factory {
        /**
         * Always stores toAppointItem = false, so fragments built here never auto-open an item.
         */
        fun newInstance(): PrivilegesFragment {
            return PrivilegesFragment().apply {
                arguments = Bundle().apply {
                    putBoolean("toAppointItem", false)
                }
            }
        }
    }

    @JvmField var tierPickList : TierPickListBean? = null

    @JvmField var referralCode : ReferralCodeBean? = null
    lateinit var mLayoutManager : LinearLayoutManager
    @JvmField var adapter : AnchorScrollTimer? = null
    //get specific privilege (if appointItem true)
    @JvmField var appointItem : Boolean = false
    val viewModel by viewModels<PrivilegesViewModel>()
    @JvmField var helper : PrivilegesAdapter? = null
    @JvmField var binding  : WalletPrivilegesBinding? = null
    /**
     * Tier key sent with each request; the tab listener keeps it in step with the tab position, 0
     * = T4_STAR through 5 = T0.
     */
    @JvmField var selectedTier = "T4_STAR" // Default correspond to T4+ tab

    @JvmField var countryCode = "hk"
    /**
     * Passed as privilegeId in each loadTierData request.
     */
    @JvmField var region = "HKL"
    private var tierNames = listOf<String>()
    private var tierIcons = listOf<Int>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // Cached so the handlers and coroutines below can reach the views; every later use relies
        // on the !! after this point.
        binding = dataBinding as WalletPrivilegesBinding
        return view!!
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropped so the destroyed view hierarchy is not held; any binding!! after this throws.
        binding = null
    }

    override fun getLayoutId(): Int = R.layout.fragment_privileages

    override fun createAdapter(): AdapterHolder = AdapterHolder(viewModel, PrivilegeListItem())

    inner class PrivilegeListItem: BaseCallback() {
        @JvmField val fragment = this@PrivilegesFragment
    }

    override fun initView(view: View) {
        // Without arguments, appointItem keeps its false default.
        arguments?.let {
            appointItem = it.getBoolean("toAppointItem")
        }

        binding!!.run {
            //init topbar
            topBar.setBackClickHandler { requireActivity().onBackPressedDispatcher.onBackPressed() }
            //title
            topBar.setTitleVisible(true)
            topBar.setTitleText(host().baseContext.getString(R.string.privilege_redemption_title_1), host().baseContext.getString(R.string.privilege_redemption_title_2), false)

            mLayoutManager = LinearLayoutManager(host())
            recyclerView.layoutManager = mLayoutManager

            tierPickList = SharedPrefsHelper.loadValue(TierPickListBean::class.java,"tier_spending") as TierPickListBean?

            //tab
            tierNames = listOf(
                host().baseContext.getString(R.string.bespoketier_t4plus), // T4+
                host().baseContext.getString(R.string.bespoketier_t4), // T4
                host().baseContext.getString(R.string.bespoketier_t3), // T3
                host().baseContext.getString(R.string.bespoketier_t2), // T2
                host().baseContext.getString(R.string.bespoketier_t1), // T1
                host().baseContext.getString(R.string.bespoketier_t0), // T0
            )

            // Must stay index-aligned with tierNames, because the loop below looks up
            // tierIcons[index] for each name.
            tierIcons = listOf(
                R.drawable.custom_tier_vector_t4s,
                R.drawable.custom_tier_vector_t4,
                R.drawable.custom_tier_vector_t3,
                R.drawable.custom_tier_vector_t2,
                R.drawable.custom_tier_vector_t1,
                R.drawable.custom_tier_vector_t0,
            )

            tierNames.forEachIndexed { index, title ->
                val tab = tabLayout.newTab()
                // Inflated with no parent; the TabLayout sizes it once it becomes the tab's custom
                // view.
                val customView = LayoutInflater.from(context).inflate(R.layout.privilege_tier_tab, null)
                // Set the title
                customView.findViewById<TextView>(R.id.tab_text).text = title
                // Set the image
                customView.findViewById<ImageView>(R.id.tab_icon).setImageResource(tierIcons[index])
                // Set the custom view
                tab.setCustomView(customView)
                tabLayout.addTab(tab)
            }

            // Added after the tabs, so the automatic selection of the first tab added does not
            // trigger a request.
            tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    when (tab?.position) {
                        0 -> selectedTier = "T4_STAR"
                        1 -> selectedTier = "T4"
                        2 -> selectedTier = "T3"
                        3 -> selectedTier = "T2"
                        4 -> selectedTier = "T1"
                        5 -> selectedTier = "T0"
                    }
                    loadTierData()
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {}

                override fun onTabReselected(tab: TabLayout.Tab?) {}
            })


            // With no cached user_info, memberId is an empty string and tier stays empty unless a
            // Realm user matches it.
            val userInfo = SharedPrefsHelper.loadValue(AccountBean::class.java,"user_info") as AccountBean?
            val memberId = userInfo?.profile?.memberId ?: ""
            var tier = ""

            // The tier string is copied out before close(), because Realm objects cannot be read
            // once their instance is closed.
            val realm = Realm.getDefaultInstance()
            val user = UserRealm.queryByMemberId(memberId,realm)
            user?.let {user ->
                user.profile?.let { str ->
                    user.profile?.rewardProfile?.let { str ->
                        user.profile?.rewardProfile?.tier?.let { t ->
                            tier = t
                        }
                    }
                }
            }
            realm.close()

            // Maps the stored tier back to its tab, e.g. "T2" selects position 3. Any other value,
            // including empty, leaves tab 0 and T4_STAR. For every tier except T4plus, select()
            // fires onTabSelected, which also calls loadTierData. For T4plus, tab 0 is already
            // selected, so only onTabReselected runs and it does nothing.
            when(tier) { // param tier( T0 | T1 |T2 |T3 | T4 | T4plus)
                "T0" -> {
                    selectedTier = "T0"
                    tabLayout.getTabAt(5)?.select()
                }
                "T1" -> {
                    selectedTier = "T1"
                    tabLayout.getTabAt(4)?.select()
                }
                "T2" -> {
                    selectedTier = "T2"
                    tabLayout.getTabAt(3)?.select()
                }
                "T3" -> {
                     selectedTier = "T3"
                    tabLayout.getTabAt(2)?.select()
                }
                "T4" -> {
                    selectedTier = "T4"
                    tabLayout.getTabAt(1)?.select()
                }
                "T4plus" -> {
                    selectedTier = "T4_STAR"
                    tabLayout.getTabAt(0)?.select()
                }
            }

            // Sends the request for whichever tier the step above left in selectedTier.
            loadTierData()
            firstView.setVisibility(View.GONE)
            secondView.setVisibility(View.VISIBLE)
            thirdView.setVisibility(View.GONE)
            secondText.setVisibility(View.GONE)
            // Sets the data-binding callback object that layout expressions use to reach this
            // fragment.
            presenter = PrivilegeListItem()
        }
    }

    class PrivilegeLinkCallback(val fragment: PrivilegesFragment) {
        fun loadRulesPage() {
            // Fills the {lang} placeholder with the current app language before opening the page
            // in a WebViewFragment.
            val content = "https://bespokecms.example/{lang}/node/16846".replace("{lang}", getAppLanguage())
            fragment.start( WebViewFragment.Factory.newInstance(from = "", webUrl = content))
        }

        fun onError(msg: String?) {
            // Opens the WebViewFragment with the "else" source and the error text, falling back to
            // an empty string when msg is null.
            fragment.start(WebViewFragment.Factory.newInstance("else", msg ?: ""))
        }
    }

    inner class PrivilegeResultHandler() {
        fun success() {
            // Attaches helper only after a successful load, so the list stays empty until data
            // arrives.
            binding!!.recyclerView.adapter = helper
            binding!!.recyclerView.let {
                it.scrollToPosition(DEFAULT_INDEX)
                // The zero-distance smooth scroll follows the jump to position 0 so the list
                // settles at its first row.
                binding!!.recyclerView.smoothScrollBy(0, 0)
            }
            adapter?.let { anchorAdapter ->
                anchorAdapter.start()
            }
            // Marks that at least one tier load has succeeded.
            hasLoaded = true
            if (appointItem) {
                // Waits until the fragment is resumed, then pauses 500 ms for the rows to lay out.
                // It then clicks whatever child sits at index 0; if none is laid out, v is null
                // and nothing is clicked.
                lifecycleScope.launchWhenResumed {
                    delay(500)
                    val v = binding!!.recyclerView.getChildAt(DEFAULT_INDEX)
                    binding!!.recyclerView.smoothScrollToPosition(DEFAULT_INDEX)
                    v?.callOnClick()
                }
            }
        }
    }

    @JvmField var hasLoaded = false
    /**
     * Shows the loading view, then sends one request built from the current selectedTier and
     * region. Its result goes to the app.privilege.PrivilegeResultHandler built with this fragment
     * and 0.
     */
    fun loadTierData() {

        viewModel.uiHelper.showLoadingView(host())
        viewModel.sendBaseResponseRequest(
            PrivilegeMemberCall(viewModel, memberId = selectedTier, privilegeId = region),
            PrivilegeCallback(viewModel, this, app.privilege.PrivilegeResultHandler(this, 0))
        )
    }

    /**
     * Hides secondText 2 s after the copied hint is shown. Run it only in a scope that ends with
     * the view, because binding is null after onDestroyView.
     */
    suspend fun hideCopiedHintAfterDelay() {
        delay(2000)
        binding!!.secondText.setVisibility(View.GONE)
    }
}
