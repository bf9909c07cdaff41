/*
 * Shows a paged product list for the style concierge screen, with pull-to-refresh, load-more, a
 * search box and a filter screen. initView sets up the toolbar, colours and listeners and fires
 * the first page request. Every later reload goes through productViewModel.loadProductList with
 * pageSize, keyword, sortKey and the current search text, and hands the outcome to a small handler
 * object bound to this fragment. Results from the product detail screen update favourite flags in
 * productList and then reload the current page. Search tracking reads the companion field
 * currentListType, which initView sets from the stored account, so one value is shared by all
 * instances.
 */
package app.concierge

import app.common.BackClickHandler
import app.cache.doUILaunch
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.viewModels
import analytics.Analytics2
import app.base.BaseFragment
import app.binding.AdapterHolder
import app.binding.BaseCallback
import app.databinding.RefreshListBinding
import app.decoration.SpaceItemDecoration
import app.device.AppHelpersKt.getUserTier
import app.home.ConciergeListAdapter
import app.privilege.MultiResultHandler
import extensions.ObjectUtils
import app.viewmodel.ShopViewModel3
import com.jeremyliao.liveeventbus.LiveEventBus
import com.melbelix.app.R
import com.melbelix.app.bean.ProductFilerBean
import com.melbelix.app.utils.SharedPrefsHelper
import com.melbelix.baselib.bean.AccountBean
import com.melbelix.baselib.bean.product.ProdectItem
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener

class StyleConciergeFragment : BaseFragment() {

    @JvmField val pendingItems = arrayListOf<Any>()

    val productViewModel by viewModels<ShopViewModel3>()
    @JvmField val products = arrayListOf<ProdectItem>()
    /**
     * Loaded products as seen by the favourite update and by trackSearch, which reports this
     * list's size at the moment it runs.
     */
    @JvmField var productList = arrayListOf<ProdectItem>()

    @JvmField var firstLoad = true
    /**
     * Page requested by getProductList and load-more; refresh, the initial load and a cleared
     * search ask for page 1 instead.
     */
    @JvmField var pageNumber = 1
    /**
     * Page size sent with every load request.
     */
    val pageSize = 20

    // ✅ 多选列表
    @JvmField var categorySelectList = ArrayList<String>()
    /**
     * Category and building selections handed to the filter screen in openFilter;
     * categorySelectList is also joined into the tracked filter string.
     */
    @JvmField var buildingSelectList = ArrayList<String>()

    /**
     * Sent as the keyword argument, separate from the search box text that each load also passes.
     */
    var keyword = ""

    /**
     * Set in onCreateView; reading it before then throws.
     */
    lateinit var binding: RefreshListBinding
    @JvmField var resultLoader: ConciergeListAdapter? = null

    override fun onFragmentResult(requestCode: Int, resultCode: Int, data: Bundle?) {
        super.onFragmentResult(requestCode, resultCode, data)
        // For result code 4001, every item in productList whose id equals the returned productId
        // gets the returned favourite flag, then the current pageNumber is reloaded through
        // getProductList(true). With a null bundle productId is null, so the id comparison alone
        // decides whether anything is marked.
        when (resultCode) {
            4001 -> {
                val productId = data?.getString("productId", "")
                val isCollection = data?.getBoolean("isCollection", false)
                this@StyleConciergeFragment.productList.forEach {
                    if (productId == it.id) {
                        it.isFavorite = isCollection
                    }
                }
                productViewModel.doUILaunch { getProductList(true) }
            }
        }

    }


    override fun createAdapter(): AdapterHolder {
        return AdapterHolder(productViewModel, FilterNavigator())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // Casts the base class's dataBinding; a ClassCastException results if the inflated binding
        // is not a RefreshListBinding.
        binding = dataBinding as RefreshListBinding
        return view
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun initView(view: View) {
        with(binding) {
            topBar.setBackClickHandler(BackClickHandler(this@StyleConciergeFragment, 0))
            topBar.setTitleVisible(true)
            topBar.setTitleText(
                getHostActivity().baseContext.getString(R.string.style_concierge_title_1),
                getHostActivity().baseContext.getString(R.string.style_concierge_title_2),
                false
            )
            topBar.setBackgroundColor("#ffffff")
            itemList.addItemDecoration(SpaceItemDecoration(2, 24))
            footerLayout.visibility = View.GONE
            headerLayout.visibility = View.GONE

            // Reads the saved account under the user_info key; the member check picks the divider
            // visibility and the analytics page type stored in the shared currentListType.
            val userInfo = SharedPrefsHelper.loadValue(AccountBean::class.java, "user_info") as AccountBean?

            if (ObjectUtils.isMember(userInfo)) {
                topDivider.visibility = View.VISIBLE
                currentListType = Analytics2.AnalyticsPage.PRODUCT_MEMEBR_LIST
            } else {
                topDivider.visibility = View.INVISIBLE
                currentListType = Analytics2.AnalyticsPage.PRODUCT_GENERAL_LIST
            }
            footerSubLabel.text =
                getHostActivity().baseContext.getString(R.string.shop_list_you_may_also_like)
                    .uppercase()

            // background colour follows the user's tier
            val userTier = if (getUserTier() == null) "" else getUserTier()
            // A null tier is mapped to the empty string so it gets the fallback colour; a tier
            // value not listed here leaves the background unchanged.
            when (userTier) {
                "T0" -> tierBackground.setBackgroundColor(Color.parseColor("#2C6E62"))
                "T1" -> tierBackground.setBackgroundColor(Color.parseColor("#6E2C3E"))
                "T2" -> tierBackground.setBackgroundColor(Color.parseColor("#105774"))
                "T3" -> tierBackground.setBackgroundColor(Color.parseColor("#686057"))
                "T4" -> tierBackground.setBackgroundColor(Color.parseColor("#D3A961"))
                "T4plus" -> tierBackground.setBackgroundColor(Color.parseColor("#000000"))
                "" -> tierBackground.setBackgroundColor(Color.parseColor("#BEB8AE"))
            }

            // First page on setup: page 1, empty keyword and search text and no sort key, observed
            // on the host fragment's view lifecycle rather than this fragment's.
            productViewModel.loadProductList(
                getHostFragment().viewLifecycleOwner,
                getHostActivity(),
                1,
                pageSize,
                "",
                null,
                "",
                ResultConsumer(this@StyleConciergeFragment, 0)
            )


            refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    // Pull-to-refresh restarts from page 1 with the current keyword, sort key and
                    // search text.
                    productViewModel.loadProductList(viewLifecycleOwner, getHostActivity(), 1, pageSize, keyword, sortKey, binding.searchInput.text.toString(), MultiResultHandler(this@StyleConciergeFragment, 1))
                }

                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    // Load-more requests pageNumber with the same query values as getProductList;
                    // only the result handler differs.
                    productViewModel.loadProductList(viewLifecycleOwner, getHostActivity(), pageNumber, pageSize, keyword, sortKey, binding.searchInput.text.toString(), DetailOnSuccess(this@StyleConciergeFragment, 0))
                }
            })

            // search
            searchInput.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    p0: CharSequence?,
                    p1: Int,
                    p2: Int,
                    p3: Int
                ) {
                }

                override fun onTextChanged(
                    p0: CharSequence?,
                    p1: Int,
                    p2: Int,
                    p3: Int
                ) {
                }

                override fun afterTextChanged(p0: Editable?) {
                    // While text is present only the divider colour changes; the list is not
                    // reloaded here.
                    if (!p0.isNullOrEmpty()) {
                        binding.listDivider.setBackgroundColor(Color.parseColor("#EDD0A0"))
                    } else {
                        // cleared query: hide the keyboard and reload the first page
                        val input = binding.searchInput
                        val imm =
                            input.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        imm.hideSoftInputFromWindow(input.windowToken, 0)
                        // The box is empty at this point, so the search text sent is the empty
                        // string.
                        productViewModel.loadProductList(viewLifecycleOwner, getHostActivity(), 1, pageSize, keyword, sortKey, binding.searchInput.text.toString(), ResultConsumer(this@StyleConciergeFragment, 0))


                        binding.listDivider.setBackgroundColor(Color.parseColor("#12000000"))
                    }
                }
            })

            // focus handling of the search box
            ObjectUtils.bindSearch(
                searchInput,
                FocusChangeListener(),
                SearchFocusCallback(this@StyleConciergeFragment, 0)
            )

            // search on the keyboard action
            searchInput.setOnEditorActionListener(ConciergeSearchEditorListener(this@StyleConciergeFragment))

            // Observed with the fragment itself as lifecycle owner, so the subscription follows
            // the fragment's lifecycle rather than its view's.
            LiveEventBus.get("productFilter", ProductFilerBean::class.java).observe(
                this@StyleConciergeFragment,
                ConciergeFilterObserver(this@StyleConciergeFragment)
            )

            // presenter gets its own FilterNavigator, a separate instance from the one passed to
            // the adapter in createAdapter.
            presenter = FilterNavigator()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_style_concierge
    }

    /**
     * Reloads the page in pageNumber with the current query; isProductDetail goes to
     * ProductListSuccess, and the favourite-update path passes true.
     */
    fun getProductList(isProductDetail: Boolean = false) {
        productViewModel.loadProductList(viewLifecycleOwner, getHostActivity(), pageNumber, pageSize, keyword, sortKey, binding.searchInput.text.toString(), ProductListSuccess(this@StyleConciergeFragment, isProductDetail))
    }


    fun trackSearch(searchTxt: String) {

        // Nothing is tracked while currentListType is null, for instance before any instance has
        // run initView.
        currentListType?.run {

            // curated takes priority over favorite; if neither is set the title is all.
            val list_title = if (curated) {
                "curated"
            } else if (favorite) {
                "favorite"
            } else {
                "all"
            }

            val map = hashMapOf(
                "s.goal" to "product|list",
                "s.search_keyword" to searchTxt
            )

            // Joins the selections with a pipe: ["a","b"] gives "a|b", and an empty list gives the
            // empty string.
            val categoryFilterList = categorySelectList.fold("") { acc, s ->
                if (acc.isNotEmpty()) "$acc|$s"
                else s
            }

            // For example curated with categories a and b and search text shoes gives
            // curated|a|b|shoes; with no categories it becomes curated||shoes.
            map["s.product_filter"] = "$list_title|$categoryFilterList|$searchTxt"
            // The count is the size of productList when tracking runs.
            map["s.search_result_no"] = productList.size.toString()
            Analytics2.track(this@run, map)
        }
    }

    inner class FilterNavigator() : BaseCallback() {
        @JvmField val fragment = this@StyleConciergeFragment
        /**
         * Opens the filter screen with request code 5001, passing the current category and
         * building selections as arguments.
         */
        fun openFilter() {
            startForResult(
                ConciergeFilterFragment().apply {
                    arguments = Bundle().apply {
                        putStringArrayList("categorySelectList", this@StyleConciergeFragment.categorySelectList)
                        putStringArrayList("buildingSelectList", this@StyleConciergeFragment.buildingSelectList)
                    }
                },
                5001
            )
        }
    }

    companion object {
        @JvmStatic
        fun getProductList(owner: StyleConciergeFragment) {
            owner.productViewModel.doUILaunch { owner.getProductList(false) }
        }

        /**
         * Held in the companion, so it is one value shared by all instances; each run of initView
         * overwrites it.
         */
        public @JvmField var currentListType: Analytics2.AnalyticsPage? = null

        /**
         * Filters the loaded products and shows them (SearchListCoroutine); the search is tracked
         * only when keepQuery is false.
         */
        @JvmStatic
        @JvmOverloads
        fun refreshList(owner: StyleConciergeFragment, keepQuery: Boolean = false) {
            owner.productViewModel.doUILaunch { SearchListCoroutine(owner, keepQuery, null).invoke(this, null) }
        }
    }

    /**
     * These flags pick the list title in trackSearch.
     */
    @JvmField var curated = false
    @JvmField var favorite = false
    var categoryIndex = 0
    /**
     * Sort key forwarded to every load except the initial one, which sends null.
     */
    var sortKey: String? = null
}

/** The view the tier colour is painted on (v_tierColor, passed to RefreshListBinding as extraDivider). */
private val RefreshListBinding.tierBackground: View get() = extraDivider
