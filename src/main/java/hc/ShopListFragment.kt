/*
 * Shows a list of shops under three tabs (all, curated, favourites), narrowed by a search box and
 * by a separate filter screen, and reports tab switches and searches to Analytics2. The filter
 * state is kept in this fragment's fields: category headers, building list, point and
 * bespoke-dollar flags, and filter size. openFilter sends that state to ShopFilterFragment, and
 * onFragmentResult takes it back under result code 1002 (applied) or 10002 (cleared). Every tab
 * switch, search edit, filter result and favourite change ends in refreshShops, which hands this
 * fragment to ShopFilterCoroutine. binding exists only between onCreateView and onDestroyView, so
 * every binding!! call must run inside that window.
 */
package hc

import app.cache.doUILaunch
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.tabs.TabLayout
import com.melbelix.app.R
import app.databinding.ShopSearchBinding
import com.melbelix.app.utils.ResponseHeaders
import com.melbelix.app.utils.SharedPrefsHelper
import com.melbelix.baselib.bean.AccountBean
import com.melbelix.baselib.bean.ShopListBean
import com.melbelix.baselib.utils.ImageLoaderUtils
import com.drakeet.multitype.MultiTypeAdapter
import app.pointhistory.ActionHandler as SearchKeyAction
import app.decoration.SpaceItemDecoration
import app.home.ShopFavoriteHandler
import hc.ShopListFragment.CuratedItemClickListener
import analytics.Analytics2
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import app.viewmodel.ShopViewModel5
import app.adapter.ShopListAdapter as ShopItemBinder
import app.base.BaseFragment
import app.binding.AdapterHolder
import app.binding.BaseCallback
import extensions.ObjectUtils.isLoggedIn
import extensions.ObjectUtils.bindSearch as setupSearch
import androidx.appcompat.app.AppCompatActivity
import shop.ShopFilterFragment
import app.shop.filter.BackOrTintAction as ShopBackClickHandler
import app.shop.filter.CuratedListLoader as ShopListCallback
import app.shop.filter.FavoriteToggler
import com.melbelix.baselib.network.BaseRepositoryActionInvoker as ClearSearchAction

class ShopListFragment : BaseFragment() {
    /**
     * currentFilterType is static, so all instances share it. initView sets it from the login
     * state, and trackSearch sends nothing while it is null.
     */
    companion object {
        const val DEFAULT_PAGE = 0
        @JvmField var currentFilterType: Analytics2.AnalyticsPage? = null
    }

    /**
     * Scoped to this fragment through viewModels(), so it lives as long as the fragment and not
     * the activity.
     */
    val viewModel: ShopViewModel5 by viewModels()
    /**
     * Created in createAdapter. The 1003 branch of onFragmentResult reads rAdapter.items, so
     * createAdapter must have run before that result arrives.
     */
    lateinit var rAdapter: MultiTypeAdapter
    var shopItemListener: CuratedItemClickListener? = null
    @JvmField var isFilter : Boolean = false
    /**
     * all, curated and favorite are set together by the show*Tab methods, so exactly one of them
     * is true after any tab switch. trackSearch checks curated first, then favorite, and falls
     * back to "all".
     */
    @JvmField var all : Boolean = true
    @JvmField var curated : Boolean = false
    @JvmField var favorite : Boolean = false
    /**
     * openFilter casts this list to ArrayList. The default arrayListOf() passes that cast, but any
     * list assigned here later must also be an ArrayList, or the cast throws ClassCastException.
     */
    @JvmField var shopList: List<ShopListBean> = arrayListOf()
    /**
     * A non-empty search result is what openFilter sends as the filter's working list. Its size is
     * also reported as the result count in trackSearch.
     */
    @JvmField var searchResultList: List<ShopListBean> = arrayListOf()
    @JvmField var displayedShopList: MutableList<ShopListBean> = arrayListOf()
    /** The curated tab's sections; shopCurateAdapter shows this same list. */
    @JvmField val unusedList: ArrayList<com.melbelix.app.bean.shop.ShopCuratedListItem> = arrayListOf()
    /** Shows unusedList in the binding's curatedList; CuratedListLoader sets it once the shops load. */
    @JvmField var shopCurateAdapter: app.home.ShopCuratedAdapter? = null
    val akCodeList = arrayListOf<ShopListBean>()
    /**
     * headers maps each category key to its selected values. trackSearch casts every value to
     * List<String>, so only string lists may be stored there.
     */
    var shopCategoryMap : ResponseHeaders = ResponseHeaders()
    /**
     * Comes from a 1002 result and is reset to 0 when the filter is cleared.
     */
    var shopFilterSize = 0
    var acceptPoint = false
    var acceptBespokeDollar = false
    /**
     * Must stay an ArrayList, because openFilter casts it to one. The 1002 branch keeps this true
     * by falling back to arrayListOf().
     */
    var shopBuildingList : MutableList<String> = arrayListOf()

    /**
     * Branches only on resultCode; requestCode is passed to super and not otherwise used. Each
     * branch that changes state finishes with refreshShops, so the list is rebuilt from the
     * updated fields.
     */
    override fun onFragmentResult(requestCode: Int, resultCode: Int, data: Bundle?) {
        super.onFragmentResult(requestCode, resultCode, data)

        when (resultCode) {
            // Filter applied
            1002 -> {
                if (data == null) return
                // Precondition: a 1002 result must carry "shopCategory" as a ResponseHeaders. If
                // the key is absent, the cast of null to a non-null type throws.
                shopCategoryMap = data.getSerializable("shopCategory") as ResponseHeaders
                // When the key is missing this falls back to an empty list instead of null, which
                // keeps the ArrayList cast in openFilter valid.
                shopBuildingList = data.getStringArrayList("shopBuilding") ?: arrayListOf()
                shopFilterSize = data.getInt("shopFilterSize", 0)
                acceptPoint = data.getBoolean("acceptPoint", false)
                acceptBespokeDollar = data.getBoolean("acceptBespokeDollar", false)
                // Defaults to true, so a 1002 result without this key still counts as an active
                // filter.
                isFilter = data.getBoolean("isFilter", true)
                refreshShops()
            }

            // Filter cleared
            10002 -> {
                // Hides the filter markers before the fields are reset, so the UI already shows
                // the cleared state while refreshShops runs.
                binding!!.filterBadge.visibility = View.GONE
                binding!!.filterIndicator.visibility = View.GONE

                // Only headers is nulled, so the same ResponseHeaders instance stays in use and is
                // passed to the next filter screen.
                shopCategoryMap.headers = null
                shopFilterSize = 0
                acceptPoint = false
                acceptBespokeDollar = false
                // Empties the list in place. The same list object is later passed to the filter
                // screen by openFilter.
                shopBuildingList.clear()
                isFilter = false
                refreshShops()
            }

            // Favourite state of a shop changed
            1003 -> {
                // If data is null, both values become null: no shop is updated, but refreshShops
                // still runs below.
                val currentShopId = data?.getString("shopId")
                val isFav = data?.getBoolean("isFavorite")
                // The same shop may sit in both displayedShopList and shopList, so both lists are
                // updated. indexOf finds the row by equality, and a shop that is not on screen
                // (index -1) is skipped.
                displayedShopList.forEach {
                    if (currentShopId == it.shopId && isFav != null) {
                        it.isFavorite = isFav
                        val displayedIndex = rAdapter.items.indexOf(it)
                        if (displayedIndex >= 0) rAdapter.notifyItemChanged(displayedIndex)
                    }
                }

                shopList.forEach {
                    if (currentShopId == it.shopId && isFav != null) {
                        it.isFavorite = isFav
                        val displayedIndex = rAdapter.items.indexOf(it)
                        if (displayedIndex >= 0) rAdapter.notifyItemChanged(displayedIndex)
                    }
                }

                // Rebuilds the list after the flag change. On the favourites tab, this is what
                // adds or removes the shop.
                refreshShops()
            }
        }
    }

    @JvmField var binding: ShopSearchBinding? = null

    override fun getLayoutId(): Int {
        return R.layout.fragment_shop
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val ret = super.onCreateView(inflater, container, savedInstanceState)
        // The layout returned by getLayoutId must inflate to ShopSearchBinding, or this cast
        // throws.
        binding = dataBinding as ShopSearchBinding
        return ret
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the reference keeps the destroyed view from being retained. Any binding!! call
        // after this point throws.
        binding = null
    }

    override fun initView(view: View) {
        binding!!.titleBar.setBackClickHandler(ShopBackClickHandler(this, 0))
        binding!!.titleBar.setTitleVisible(true)
        binding!!.titleBar.setTitleText("", requireActivity().baseContext.getString(R.string.shop_list_title), false)

        binding!!.filterBadge.visibility = View.GONE
        binding!!.filterIndicator.visibility = View.GONE

        // Login state decides two things: whether the "all" tab marker starts visible, and which
        // analytics page every later trackSearch call reports.
        if(isLoggedIn(SharedPrefsHelper.loadValue(AccountBean::class.java, "user_info"))){
            binding!!.allIndicator.visibility = View.VISIBLE
            currentFilterType = Analytics2.AnalyticsPage.SHOP_MEMBER_LIST
        } else {
            binding!!.allIndicator.visibility = View.INVISIBLE
            currentFilterType = Analytics2.AnalyticsPage.SHOP_GENERAL_LIST
        }

        binding!!.horizontalList.layoutManager = LinearLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false)
        val tags = listOf(getString(R.string.shop_list_tag_all), getString(R.string.shop_list_tag_curated), getString(
            R.string.shop_list_tag_favourites))
        // Tab order matters: the listener below maps position 0 to all, 1 to curated, and anything
        // else to favourites.
        binding!!.tabLayout.populateTabs(tags)
        binding!!.tabLayout.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // A null tab or any position other than 0 or 1 also falls into the favourites
                // branch.
                val index = tab?.position
                if (index == 0) {
                    showAllTab()
                } else if (index == 1) {
                    showCuratedTab()
                } else {
                    showFavoriteTab()
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) { /* no-op */ }
            override fun onTabReselected(tab: TabLayout.Tab?) { /* no-op */ }
        })
        // Starts the initial shop request. ShopListCallback receives the response, and per the
        // field comment above it also sets shopCurateAdapter.
        viewModel.submitBaseRequest(this, requireActivity() as AppCompatActivity, true, ShopListCallback(this))
        binding!!.searchBar.isClickable = false

        binding!!.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) { /* no-op */ }
            override fun onTextChanged(text: CharSequence?, i: Int, i1: Int, i2: Int) {
                // Evaluates to false only for non-null empty text; a null text counts as
                // searching.
                viewModel.isSearching.value = !(text != null && text.isEmpty())
            }
            override fun afterTextChanged(text: Editable?) {
                // Runs after every edit, so each keystroke refilters the list and sends one search
                // analytics event.
                refreshShops()
                trackSearch(binding!!.etSearch.text.toString().trim())

                // Empty text ends the search: focus is cleared, the keyboard is hidden and the
                // underline goes back to its idle colour. Non-empty text keeps the cursor at the
                // end and uses the highlight colour.
                if (text == null || text.isEmpty()) {
                    val etSearch = binding!!.etSearch
                    val windowToken = binding!!.etSearch.windowToken
                    val context: Context = requireActivity()
                    etSearch.clearFocus()
                    // The window token is null when the field is not attached, and in that case
                    // the keyboard call is skipped.
                    if (windowToken != null) {
                        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        imm.hideSoftInputFromWindow(windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
                    }
                    binding!!.searchLine.setBackgroundColor(Color.parseColor("#12000000"))
                } else {
                    binding!!.etSearch.setSelection(text.length)
                    binding!!.searchLine.setBackgroundColor(Color.parseColor("#EDD0A0"))
                    }
            }
        })

        setupSearch(binding!!.etSearch, ClearSearchAction(0), SearchKeyAction(this, 1))

        // Returning true consumes the search and done actions. Every other action returns false
        // and falls through to the default handling.
        binding!!.etSearch.setOnEditorActionListener { _: TextView?, actionId: Int, _: KeyEvent? ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_DONE) {
                // Hide the keyboard
                val imm = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                if (binding?.etSearch != null) {
                    imm.hideSoftInputFromWindow(binding?.etSearch?.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS)
                }
                // Clear focus from the EditText
                binding?.etSearch?.clearFocus()
                trackSearch(binding?.etSearch?.text.toString().trim())
                true
            } else {
                false
            }
        }
        binding!!.rvShops.addItemDecoration(SpaceItemDecoration(2, 26))
        // Resets the refresh state and shows the list once setup is done; showAllTab and
        // showFavoriteTab repeat this on each switch.
        viewModel.isRefreshing.value = false
        binding!!.rvShops.visibility = View.VISIBLE
    }

    /**
     * Each show*Tab method sets the three tab markers, the section flags and the list visibility,
     * then refreshes. It tracks with null so the event carries no keyword or result count.
     */
    private fun showAllTab() {
        binding!!.allIndicator.visibility = View.VISIBLE
        binding!!.curatedIndicator.visibility = View.INVISIBLE
        binding!!.favoriteIndicator.visibility = View.INVISIBLE
        binding!!.emptyView.visibility = View.GONE
        all = true
        curated = false
        favorite = false
        viewModel.isRefreshing.value = false
        binding!!.rvShops.visibility = View.VISIBLE
        refreshShops()
        trackSearch(null)
    }

    private fun showCuratedTab() {
        binding!!.allIndicator.visibility = View.INVISIBLE
        binding!!.curatedIndicator.visibility = View.VISIBLE
        binding!!.favoriteIndicator.visibility = View.INVISIBLE
        binding!!.emptyView.visibility = View.GONE
        all = false
        curated = true
        favorite = false
        // The curated tab hides the shop list. Its sections appear in curatedList through
        // shopCurateAdapter instead.
        binding!!.rvShops.visibility = View.GONE
        refreshShops()

        val map = HashMap<String, String>()
        map["s.goal"] = "shop|list"

        // Handle the building list and category map
        var str = ""
        shopBuildingList.forEachIndexed { index, value ->
            val keyPrefix = if (index == 0) "building:" else ""
            val valuePrefix = if (index > 0) "," else ""
            str += "$keyPrefix$valuePrefix$value"
        }

        shopCategoryMap.headers?.forEach { (key, value) ->
            (value as List<String>).forEachIndexed { index, item ->
                val separat = if (str.isNotEmpty() && index == 0) "|" else ""
                val keyPrefix = if (index == 0) "$key:" else ""
                val keyPrefix2 = if (index > 0) "," else ""
                str += "$separat$keyPrefix$keyPrefix2$item"
            }
        }

        // Append filter for whether accept point is enabled
        if (this@ShopListFragment.acceptPoint) {
            val characterBetweenCategoryAndSubocc = if (str.isNotEmpty()) "|" else ""
            str += "$characterBetweenCategoryAndSubocc" + "acceptPoint:true"
        }

        // Append filter for whether accept bespoke dollar is enabled
        if (this@ShopListFragment.acceptBespokeDollar) {
            val characterBetweenCategoryAndSubocc = if (str.isNotEmpty()) "|" else ""
            str += "$characterBetweenCategoryAndSubocc" + "acceptBespokeDollar:true"
        }
        map["s.shop_filter"] = str
        trackSearch(null)
    }

    private fun showFavoriteTab() {
        binding!!.allIndicator.visibility = View.INVISIBLE
        binding!!.curatedIndicator.visibility = View.INVISIBLE
        binding!!.favoriteIndicator.visibility = View.VISIBLE
        binding!!.emptyView.visibility = View.GONE
        all = false
        curated = false
        favorite = true
        viewModel.isRefreshing.value = false
        binding!!.rvShops.visibility = View.VISIBLE
        refreshShops()

        trackSearch(null)
    }

    /**
     * Binds ShopListBean rows through ShopItemBinder with a FavoriteToggler on this fragment. The
     * ShopTabCallbacks instance is what receives tab and filter actions from the layout.
     */
    override fun createAdapter(): AdapterHolder {
        rAdapter = MultiTypeAdapter()
        rAdapter.register(
            ShopListBean::class.java,
            ShopItemBinder(FavoriteToggler(this@ShopListFragment))
        )
        return AdapterHolder(viewModel, ShopTabCallbacks(), rAdapter, 8)
    }

    /**
     * The event carries the section, the filter summary and the building list. Keyword and result
     * count are added only when str is non-null, so tab switches send no search fields.
     */
    fun trackSearch(str: String?) {
        currentFilterType?.let {
            val map = hashMapOf("s.goal" to "search|search_result")
            val section = if(curated) "curated" else if(favorite) "favorite" else "all"
            var sectionText = section
            str?.let {
                map["s.search_keyword"] = it
                map["s.search_result_no"] = searchResultList.size.toString()
            }

            var shopFilterText = ""

            // Handle the building list and category map
            shopBuildingList.forEachIndexed { index, value ->
                val keyPrefix = if (index == 0) "building:" else ""
                val valuePrefix = if (index > 0) "," else ""
                shopFilterText += "$keyPrefix$valuePrefix$value"
            }

            shopCategoryMap.headers?.let {
                it.forEach { (key, value) ->
                    (value as List<String>).forEachIndexed { index, item ->
                        val separat = if (shopFilterText.isNotEmpty() && index == 0) "|" else ""
                        val keyPrefix = if (index == 0) "$key:" else ""
                        val keyPrefix2 = if (index > 0) "," else ""
                        shopFilterText += "$separat$keyPrefix$keyPrefix2$item"
                    }
                }
            }

            // Append filter for whether accept point is enabled
            if (this.acceptPoint) {
                val characterBetweenCategoryAndSubocc = if (shopFilterText.isNotEmpty()) "|" else ""
                shopFilterText += "$characterBetweenCategoryAndSubocc" + "acceptPoint:true"
            }

            // Append filter for whether accept bespoke dollar is enabled
            if (this.acceptBespokeDollar) {
                val characterBetweenCategoryAndSubocc = if (shopFilterText.isNotEmpty()) "|" else ""
                shopFilterText += "$characterBetweenCategoryAndSubocc" + "acceptBespokeDollar:true"
            }
            // The section is put in front, e.g. "all|building:A,B|cat:x,y". With no filters this
            // becomes "all|".
            map["s.shop_filter_category"] = "$sectionText|$shopFilterText"
            var shopFilterTextBuilding = ""
            // Only the building part is rebuilt here, e.g. "building:A,B", and it stays empty when
            // no building is chosen.
            shopBuildingList.forEachIndexed { index, value ->
                val keyPrefix = if (index == 0) "building:" else ""
                val valuePrefix = if (index > 0) "," else ""
                shopFilterTextBuilding += "$keyPrefix$valuePrefix$value"
            }
            map["s.shop_filter_building"] = shopFilterTextBuilding

            // Perform the track event
            Analytics2.track(
                it,
                map
            )
        }
    }

    /**
     * Gives the layout's callback access to the tab switches and the filter screen. Every method
     * forwards to the enclosing fragment.
     */
    inner class ShopTabCallbacks : BaseCallback() {
        @JvmField val fragment = this@ShopListFragment
        fun showAllTab() {
            this@ShopListFragment.showAllTab()
        }

        fun showCuratedTab() {
            this@ShopListFragment.showCuratedTab()
        }

        fun showFavoriteTab() {
            this@ShopListFragment.showFavoriteTab()
        }

        /**
         * Sends the current filter state and lists to ShopFilterFragment, and the screen answers
         * through onFragmentResult. The ArrayList casts depend on both lists still being ArrayList
         * instances.
         */
        fun openFilter() {
            val shopBuilding = shopBuildingList as ArrayList<String>

            val shopList = shopList as ArrayList<ShopListBean>
            // When a search has results, the filter screen works on them; otherwise it works on
            // the full shop list.
            val shopListForFilter = (if (searchResultList.isNotEmpty()) searchResultList else this@ShopListFragment.shopList) as ArrayList<ShopListBean>
            val searchTxt = binding!!.etSearch.text.toString().trim()

            val args = Bundle().apply {
                putSerializable("shop_Category", shopCategoryMap)
                putStringArrayList("shop_buildingList", shopBuilding)
                putSerializable("shopList", shopList)
                putSerializable("shopListForFilter", shopListForFilter)
                putBoolean("acceptPoint", acceptPoint)
                putBoolean("acceptBespokeDollar", acceptBespokeDollar)
                putBoolean("all", all)
                putBoolean("curated", curated)
                putBoolean("fv", favorite)
                putString("searchTxt", searchTxt)
            }

            val fragment = ShopFilterFragment().apply {
                arguments = args
            }

            // The request code 1002 is passed to startFragmentForResult; onFragmentResult then
            // acts on the result code that comes back (1002 or 10002).
            startFragmentForResult(fragment, 1002)
        }
    }

    /**
     * Each call starts a new ShopFilterCoroutine on this fragment through the view model's
     * doUILaunch. The coroutine is handed the whole fragment, so it can read the tab flags, search
     * text and filter fields set above.
     */
    fun refreshShops() {
        viewModel.doUILaunch(block = { app.shop.filter.ShopFilterCoroutine(this@ShopListFragment).filter() })
    }

    /**
     * Handed to the curated rows; ShopFavoriteHandler reaches this fragment through it.
     */
    inner class CuratedItemClickListener {
        @JvmField val fragment: ShopListFragment = this@ShopListFragment
    }

    /**
     * Renders shop_list_item rows from ShopListBean and passes favourite and card taps to
     * listener.
     */
    class ShopListAdapter(
        pList: List<ShopListBean>?,
        val listener: ShopFavoriteHandler
    ) : BaseQuickAdapter<ShopListBean, BaseViewHolder>(R.layout.shop_list_item, pList) {
        /** The same handler as listener, as ClickHandler reads it. */
        @JvmField val handler = listener

        /**
         * Runs on every bind, so each visible field is set in both directions (shown/hidden, icon)
         * and a recycled row keeps nothing from its previous shop. The click listeners are
         * replaced on each bind so that they capture the current item.
         */
        override fun convert(helper: BaseViewHolder, item: ShopListBean) {
            helper.setText(R.id.tv_shopTitle, item.shopName)
            helper.setText(R.id.tv_shopDetail, item.location)
            val ivShop = helper.getView<ImageView>(R.id.iv_shop)
            ImageLoaderUtils.loadImage(mContext, item.imgUrl, ivShop)

            val ivShopCollection = helper.getView<ImageView>(R.id.iv_shopCollection)
            val clShopCollection = helper.getView<ConstraintLayout>(R.id.cn_shopCollection)

            helper.getView<TextView>(R.id.tv_newTag).let { binding ->
                val isVisible = item.isNewShop
                val visibility = if (isVisible) View.VISIBLE else View.GONE
                binding.visibility = visibility
            }

            // Login state is read from preferences on every bind. Logged-out users see no
            // favourite control at all.
            if (isLoggedIn(SharedPrefsHelper.loadValue(AccountBean::class.java, "user_info"))) {
                ivShopCollection.visibility = View.VISIBLE
                clShopCollection.visibility = View.VISIBLE
            } else{
                ivShopCollection.visibility = View.GONE
                clShopCollection.visibility = View.GONE
            }

            // The default icon is the not-favourite one, and it is swapped only when isFavorite is
            // true.
            var res = R.drawable.icon_shop_conllection_black
            if (item.isFavorite) {
                res = R.drawable.icon_coll_yellow_all
            }
            ivShopCollection.setImageResource(res)

            clShopCollection.setOnClickListener {
                listener.onFavoriteClick(item)
            }

            helper.getView<ConstraintLayout>(R.id.cn_toot).setOnClickListener { _: View? ->
                listener.onCardClick(item)
            }
        }
    }
}
