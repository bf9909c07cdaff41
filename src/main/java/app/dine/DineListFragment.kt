/*
 * Shows a searchable, filterable list of dining venues under three tabs, plus a horizontal "you
 * may also like" list, and reports list views and searches to analytics. Tab actions, search-box
 * edits, editor actions and results from the filter screen all update state shared on the
 * fragment: the tab flags all, curated and favorite, the category and building lists, and the
 * point flags. Each of these paths then calls reloadDines, which hands this fragment to
 * DineFilterCoroutine through the view model. updateEmptyState reads filterList and the same flags
 * to choose which empty or no-result view to show. The view binding exists only between
 * onCreateView and onDestroyView, so every method that touches it must run within that span.
 */
package app.dine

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
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.account.BackPressAction
import app.account.ClickOrBackgroundAction
import app.adapter.DineListItemDelegate
import analytics.Analytics2
import app.base.BaseFragment
import app.binding.AdapterHolder
import app.binding.BaseCallback
import app.cache.doUILaunch
import app.callback.ActionDispatcher
import app.callback.ResponseHandler
import app.decoration.SpaceItemDecoration
import app.device.AppHelpersKt.getUserTier
import extensions.ObjectUtils
import app.parking.SwitchUnitAction
import app.viewmodel.DineViewModel
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.drakeet.multitype.MultiTypeAdapter
import com.melbelix.app.R
import app.databinding.MemberTabBinding
import com.melbelix.app.utils.SharedPrefsHelper
import com.melbelix.baselib.bean.AccountBean
import com.melbelix.baselib.bean.DineListBean
import com.melbelix.baselib.bean.favourite.FavoriteEntity
import com.melbelix.baselib.utils.ImageLoaderUtils
import java.util.Locale
import androidx.appcompat.app.AppCompatActivity

class DineListFragment : BaseFragment(){
    companion object {
        // Store a static copy of listType for tracking purposes
        var s_listType: Analytics2.AnalyticsPage? = null
    }
    /**
     * Null outside the view's lifetime. It is set in onCreateView from the base class's
     * dataBinding and cleared in onDestroyView, so each binding!! here throws if it runs after the
     * view is gone.
     */
    @JvmField var binding: MemberTabBinding? = null
    /**
     * Created in createAdapter. Since it is lateinit, it must be assigned before the 2001 branch
     * of onFragmentResult calls notifyDataSetChanged on it, or that access throws.
     */
    lateinit var rAdapter: MultiTypeAdapter
    val viewModel: DineViewModel by viewModels()

    /**
     * Sent whole to the filter screen by openFilter, which casts it to ArrayList. Assigning a
     * MutableList of another class here would make that cast throw.
     */
    @JvmField var dineList: MutableList<DineListBean> = ArrayList<DineListBean>()
    /**
     * The list as last filtered. updateEmptyState tests it for emptiness, and trackSearch reports
     * its size as the result count.
     */
    var filterList: MutableList<DineListBean> = ArrayList<DineListBean>()
    /**
     * Kept in step with dineList when a 2001 result changes a venue's favourite state.
     */
    var m_AllDineList: ArrayList<DineListBean> = ArrayList<DineListBean>()
    var categoryList: ArrayList<String> = ArrayList<String>()
    var buildingList: ArrayList<String> = ArrayList<String>()
    val userCollectionList: ArrayList<DineListBean> = ArrayList<DineListBean>()
    /** The "you may also like" items of the loaded lists, the rows of mayAlsoLikeAdapter. */
    @JvmField val pendingList: ArrayList<DineListBean> = ArrayList<DineListBean>()

    /**
     * Also lateinit and also notified in the 2001 branch, so it too must be assigned before such a
     * result arrives.
     */
    lateinit var mayAlsoLikeAdapter: DineListAdapter

    /**
     * Both flags come back from the filter screen. When set, they add acceptPoint:true and
     * acceptBespokeDollar:true to categoryFilterString.
     */
    var acceptPoint = false
    var acceptBespokeDollar = false
    /**
     * Count of active filters as returned by the filter screen; it is reset to 0 when filters are
     * cleared.
     */
    var filterNum = 0
    /**
     * Tab flags. Each show...Tab method sets exactly one of all, curated and favorite to true, and
     * all starts true so the first tab counts as active before any tap.
     */
    var all = true
    var curated = false

    @JvmField var favorite = false
    /**
     * isFilter marks an applied filter, so empty results show the no-result layout rather than the
     * plain empty text. isShowAll only matters on the curated tab in updateEmptyState.
     */
    var isFilter = false
    var isShowAll = false

    /**
     * Dispatches on resultCode alone and ignores requestCode, so any child result with 1001, 2001
     * or 10001 is handled the same way.
     */
    override fun onFragmentResult(requestCode: Int, resultCode: Int, data: Bundle?) {
        super.onFragmentResult(requestCode, resultCode, data)
        when (resultCode) {
            1001 -> if (data != null) {
                // 1001 applies a filter result. Both list keys must be present, because the !!
                // throws on a bundle that lacks them, while isFilter defaults to true when its key
                // is missing.
                categoryList =
                    data.getStringArrayList("categoryList")!!
                buildingList =
                    data.getStringArrayList("buildingList")!!
                filterNum = data.getInt("filterNum", 0)
                acceptPoint = data.getBoolean("acceptPoint", false)
                acceptBespokeDollar = data.getBoolean("acceptBespokeDollar", false)
                isFilter = data.getBoolean("isFilter",true)
                reloadDines();
            }

            2001 -> {
                // 2001 carries one venue's new favourite state. A missing isCollection counts as
                // false, and the loops update every bean whose dineId matches, so duplicates
                // change together.
                val id = data?.getString("dineId")
                val state = data?.getBoolean("isCollection")
                for (info in m_AllDineList) {
                    if (id == info.dineId) {
                        info.isFavorite = state ?: false
                    }
                }
                for (info in dineList) {
                    if (id == info.dineId) {
                        info.isFavorite = state ?: false
                    }
                }
                // Reloads, then notifies both adapters so the main list and the may-also-like list
                // redraw their favourite icons from the updated beans.
                reloadDines()
                rAdapter.notifyDataSetChanged()
                mayAlsoLikeAdapter.notifyDataSetChanged()
            }

            10001 -> {
                // 10001 clears all filters: it hides the count and badge, empties both lists,
                // resets the count and both flags, reloads, and then refreshes the empty state.
                binding!!.tvFilterCount.visibility = View.GONE
                binding!!.filterBadge.visibility = View.GONE
                categoryList.clear()
                buildingList.clear()
                filterNum = 0
                acceptPoint = false; acceptBespokeDollar = false; reloadDines();
                isFilter = false
                updateEmptyState()
            }

        }
    }

    /**
     * Registers DineListBean rows with a delegate whose FavoriteUpdater holds this fragment. It
     * then hands the view model, a tab-actions callback and the adapter to the base class through
     * AdapterHolder.
     */
    override fun createAdapter(): AdapterHolder {
        rAdapter = MultiTypeAdapter()
        rAdapter.register(DineListBean::class.java, DineListItemDelegate(FavoriteUpdater(this)))
        return AdapterHolder(viewModel, DineTabActions(), rAdapter, 8)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The base class inflates the layout and fills dataBinding, so the cast is only valid
        // after super returns and requires fragment_dine to bind to MemberTabBinding.
        val v = super.onCreateView(inflater, container, savedInstanceState)
        binding = dataBinding as MemberTabBinding
        return v
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_dine
    }

    /**
     * Sets up the title bar with a back action, picks member or guest mode, colours the tier
     * backgrounds, builds the tabs, wires the search box and adds item spacing.
     */
    override fun initView(view: View) {
        binding!!.titleBar.setBackClickHandler(
            BackPressAction(this, 2)
        )
        binding!!.titleBar.setTitleVisible(true)
        binding!!.titleBar.setTitleText(
            "",
            requireActivity().baseContext.getString(R.string.dine_list_title),
            false
        )

        binding!!.tvListTitle.text = getString(R.string.dine_list_restaurant)
        binding!!.tvMayAlsoLike.text =
            requireActivity().baseContext.getString(R.string.dine_list_you_may_also_like).uppercase(Locale.ROOT)

        // A stored user_info AccountBean marks a signed-in member: the All indicator shows and
        // tracking uses the member page. Otherwise the indicator is invisible and the guest page
        // is used. Because s_listType is set only here, tracking before initView does nothing.
        if (ObjectUtils.isNotNull(
                SharedPrefsHelper.loadValue(
                    AccountBean::class.java,
                    "user_info"
                )
            )
        ) {
            binding!!.indicatorAll.visibility = View.VISIBLE
            s_listType = Analytics2.AnalyticsPage.DINE_MEMBER_LIST
        } else {
            binding!!.indicatorAll.visibility = View.INVISIBLE
            s_listType = Analytics2.AnalyticsPage.DINE_GENERAL_LIST
        }

        val userTier = getUserTier()
        // A null or empty tier is treated as T0. Each known tier paints both background strips the
        // same colour, and any other value leaves them unchanged.
        when (if (userTier.isNullOrEmpty()) "T0" else userTier) {
            "T0" -> {
                binding!!.tierBackgroundTop.setBackgroundColor(Color.parseColor("#2C6E62"))
                binding!!.tierBackgroundBottom.setBackgroundColor(Color.parseColor("#2C6E62"))
            }

            "T1" -> {
                binding!!.tierBackgroundTop.setBackgroundColor(Color.parseColor("#6E2C3E"))
                binding!!.tierBackgroundBottom.setBackgroundColor(Color.parseColor("#6E2C3E"))
            }

            "T2" -> {
                binding!!.tierBackgroundTop.setBackgroundColor(Color.parseColor("#105774"))
                binding!!.tierBackgroundBottom.setBackgroundColor(Color.parseColor("#105774"))
            }

            "T3" -> {
                binding!!.tierBackgroundTop.setBackgroundColor(Color.parseColor("#686057"))
                binding!!.tierBackgroundBottom.setBackgroundColor(Color.parseColor("#686057"))
            }

            "T4" -> {
                binding!!.tierBackgroundTop.setBackgroundColor(Color.parseColor("#D3A961"))
                binding!!.tierBackgroundBottom.setBackgroundColor(Color.parseColor("#D3A961"))
            }

            "T4plus" -> {
                binding!!.tierBackgroundTop.setBackgroundColor(Color.parseColor("#000000"))
                binding!!.tierBackgroundBottom.setBackgroundColor(Color.parseColor("#000000"))
            }
        }

        //init
        binding!!.rvHorizontal.layoutManager =
            LinearLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false)
        binding!!.rvHorizontal.visibility = View.GONE
        //Add tabs
        val tabTitleArray = arrayOf(
            getString(R.string.dine_list_tag_all),
            getString(R.string.dine_list_tag_curated),
            getString(R.string.dine_list_tag_favourites)
        )
        // Tabs are added in the order All, Curated, Favourites, and DineTabSelectedListener
        // receives this fragment to react to selection.
        binding!!.tabDine.populateTabs(listOf(*tabTitleArray))
        binding!!.tabDine.tabLayout.addOnTabSelectedListener(DineTabSelectedListener(this))
        viewModel.submitBaseResponse(this, requireActivity() as AppCompatActivity, true,ResponseHandler(this, 2))


        ////Search Function///
        binding!!.searchLayout.isClickable = false
        binding!!.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            // Turns the loading indicator on for any non-empty text and off when the box becomes
            // empty. A null sequence counts as non-empty, because null == 0 is false.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // skip loading when search bar is empty
                val skip = s?.count() == 0
                viewModel.loading.value = !skip
            }

            override fun afterTextChanged(s: Editable?) {
                // Every edit reloads and tracks, so typing each character causes one reload and
                // one analytics event with the trimmed text.
                reloadDines()

                trackSearch(binding!!.etSearch.text.toString().trim())

                // Clearing the box drops focus, hides the keyboard if the view still has a window,
                // and greys the underline. Otherwise the cursor moves to the end and the underline
                // is highlighted.
                if (s == null || s.isEmpty()) {
                    // hide the keyboard once the search text is cleared
                    val etSearch: View = binding!!.etSearch
                    val windowToken: IBinder? = binding!!.etSearch.windowToken
                    val context: Context = requireActivity()
                    etSearch.clearFocus()
                    if (windowToken != null) {
                        (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                            .hideSoftInputFromWindow(windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
                    }
                    binding!!.searchLine.setBackgroundColor(Color.parseColor("#12000000"))
                } else {
                    binding!!.etSearch.setSelection(s.length)
                    binding!!.searchLine.setBackgroundColor(Color.parseColor("#EDD0A0"))
                }
            }

        })
        ObjectUtils.bindSearch(
            binding!!.etSearch,
            SwitchUnitAction(1),
            ClickOrBackgroundAction(this, 1)
        )
        binding!!.etSearch.setOnEditorActionListener(SearchEditorActionListener(this))

        binding!!.tvFilterCount.visibility = View.GONE
        binding!!.filterBadge.visibility = View.GONE
        ///Search Function///

        //margin
        binding!!.rvDineList.addItemDecoration(SpaceItemDecoration(2, 26))
        binding!!.rvMayAlsoLike.addItemDecoration(SpaceItemDecoration(2, 26))
        binding!!.setCallback(DineTabActions())
    }
    //-----------------------------Filter String Related Function---------------------------------//
    fun buildingFilterString(): String {
        // Builds building:A,B from buildingList. For ["A","B"], i=0 adds building:A and i=1 adds
        // ,B, giving building:A,B. An empty list gives an empty string.
        var buildingFilter = ""
        for (i in 0 until buildingList.size) {
            val item = buildingList[i]
            buildingFilter +=
                (if (buildingFilter.isNotEmpty() && i == 0) "|" else "") +
                        (if (i == 0) "building:" else "") +
                        (if (i > 0) "," else "") + item
        }
        return buildingFilter
    }

    /**
     * Joins categories as category:X,Y, then appends |acceptPoint:true and
     * |acceptBespokeDollar:true when set, with no leading pipe if the string is still empty. For
     * example, ["X"] with acceptPoint gives category:X|acceptPoint:true, while no categories with
     * only acceptBespokeDollar gives acceptBespokeDollar:true.
     */
    fun categoryFilterString(): String {
        var categoryFilter = ""
        for (i in 0 until categoryList.size) {
            val item = categoryList[i]
            categoryFilter +=
                (if (i == 0) "category:" else "") +
                        (if (i > 0) "," else "") + item
        }
        if (acceptPoint) {
            categoryFilter +=
                (if (categoryFilter.isNotEmpty()) "|" else "") +
                        "acceptPoint:true"
        }
        if (acceptBespokeDollar) {
            categoryFilter +=
                (if (categoryFilter.isNotEmpty()) "|" else "") +
                        "acceptBespokeDollar:true"
        }

        return categoryFilter
    }

    /**
     * Does nothing until initView has set s_listType. Curated outranks favorite when naming the
     * active tab. The category field is the tab name, a pipe, then categoryFilterString, for
     * example all| with no filters or curated|category:X. The result count is filterList's size at
     * the moment of the call.
     */
    fun trackSearch(searchTxt: String) {
        s_listType?.let {

            var activeTab = "all"
            if (curated) {
                activeTab = "curated"
            } else if (favorite) {
                activeTab = "favorite"
            }

            val dict = hashMapOf(
                "s.goal" to "search|search_result",
                "s.search_keyword" to searchTxt
            )
            val dictFilter = activeTab + "|" + categoryFilterString()
            dict["s.dine_filter_category"] = dictFilter
            dict["s.dine_filter_building"] = buildingFilterString()
            dict["s.search_result_no"] = filterList.size.toString()

            Analytics2.track(s_listType!!, dict)
        }

    }

    /**
     * Sends the same tab and filter fields as trackSearch, but with the dine|list goal and no
     * keyword or count. It is called after each tab switch.
     */
    fun trackListView() {
        s_listType?.let {

            val activeTab =
                if (curated) "curated" else if (favorite) "favorite" else "all"

            val dict = hashMapOf(
                "s.goal" to "dine|list"
            )
            dict["s.dine_filter_category"] = activeTab + "|" + categoryFilterString()
            dict["s.dine_filter_building"] = buildingFilterString()

            Analytics2.track(s_listType!!, dict)
        }
    }

    /** Hides the keyboard of the search box; skipped while the box has no window. */
    fun hideKeyboard() {
        val windowToken: IBinder? = binding!!.etSearch.windowToken
        if (windowToken != null) {
            (requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                .hideSoftInputFromWindow(windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
        }
    }

    /** Searches for searchText, the trimmed text of the search box, which reloadDines reads. */
    fun search(searchText: String) {
        reloadDines()
        trackSearch(searchText)
    }

    /**
     * Every reload goes through here. DineFilterCoroutine receives this fragment itself, so
     * callers such as the tab methods set their flags before calling.
     */
    fun reloadDines() {
        viewModel.doUILaunch(
            block = { DineFilterCoroutine(this@DineListFragment).run() }
        )
    }

    /**
     * Chooses a branch by the first true tab flag in the order all, curated, favorite, and does
     * nothing if none is set. When filterList is empty, it shows noResultLayout if a filter or
     * search text is active and tvEmpty otherwise; a non-empty list hides both.
     */
    fun updateEmptyState() {
        val list = filterList
        when {
            all -> {
                //All Tab//
                binding!!.tvEmpty.text =
                    requireActivity().baseContext.getString(R.string.shop_list_no_items_available).uppercase(
                        Locale.ROOT)


                if(list.isNullOrEmpty()){

                    if(isFilter || binding!!.etSearch.text.length > 0){
                        binding!!.noResultLayout.visibility = View.VISIBLE
                        binding!!.tvEmpty.visibility = View.GONE
                    }else{
                        binding!!.noResultLayout.visibility = View.GONE
                        binding!!.tvEmpty.visibility = View.VISIBLE
                    }
                } else {
                    binding!!.noResultLayout.visibility = View.GONE
                    binding!!.tvEmpty.visibility = View.GONE
                }
            }
            curated -> {
                //Curated Tab//
                binding!!.tvEmpty.text =
                    requireActivity().baseContext.getString(R.string.dine_list_no_curated).uppercase(
                        Locale.ROOT)


                // On the curated tab, submitting is set to the inverse of isShowAll, and the empty
                // views are used only when isShowAll is true. curatedSection shows only when the
                // list has items.
                viewModel.submitting.value = !isShowAll
                if (isShowAll) {
                    if (list.isNullOrEmpty()) {
                        if (isFilter || binding!!.etSearch.text.length > 0) {
                            binding!!.noResultLayout.visibility = View.VISIBLE
                            binding!!.tvEmpty.visibility = View.GONE
                        } else {
                            binding!!.noResultLayout.visibility = View.GONE
                            binding!!.tvEmpty.visibility = View.VISIBLE
                        }
                    } else {
                        binding!!.noResultLayout.visibility = View.GONE
                        binding!!.tvEmpty.visibility = View.GONE
                    }
                } else {
                    binding!!.noResultLayout.visibility = View.GONE
                    binding!!.tvEmpty.visibility = View.GONE
                }

                if (list.isNullOrEmpty()) {
                    binding!!.curatedSection.visibility = View.GONE
                } else {
                    binding!!.curatedSection.visibility = View.VISIBLE
                }

            }
            favorite -> {

                // The favourites empty text is set only when the list is empty, whereas the other
                // two branches set their text every time.
                if (list.isNullOrEmpty()) {
                    //Favorite Tab//
                    binding!!.tvEmpty.text =
                        requireActivity().baseContext.getString(R.string.shop_list_no_favourite).uppercase(
                            Locale.ROOT)


                    if (isFilter || binding!!.etSearch.text.length > 0) {
                        binding!!.noResultLayout.visibility = View.VISIBLE
                        binding!!.tvEmpty.visibility = View.GONE
                    } else {
                        binding!!.noResultLayout.visibility = View.GONE
                        binding!!.tvEmpty.visibility = View.VISIBLE
                    }

                } else {
                    binding!!.noResultLayout.visibility = View.GONE
                    binding!!.tvEmpty.visibility = View.GONE
                }

            }
        }
    }

    /**
     * Callback passed to the layout binding and to AdapterHolder. It works on the enclosing
     * fragment's binding and state, so its methods throw if called after onDestroyView.
     */
    inner class DineTabActions : BaseCallback() {
        @JvmField val fragment = this@DineListFragment

        /** The filter icons of the guest and of the member search bars both open the filter. */
        fun onAccountClick() = openFilter()

        /** The three tab labels: restaurants, recently visited, favourites. */
        fun onFirstTabClick() = showRestaurantTab()
        fun onSecondTabClick() = showRecentTab()
        fun onThirdTabClick() = showFavoriteTab()

        /**
         * Switching to All hides the curated section, clears submitting, reloads and then tracks
         * the view. The flags are set before reloadDines, so the reload starts with the new tab.
         */
        fun showRestaurantTab(){
            binding!!.indicatorAll.visibility = View.VISIBLE
            binding!!.indicatorCurated.visibility = View.INVISIBLE
            binding!!.indicatorFavourite.visibility = View.INVISIBLE
            all = true
            curated = false
            favorite = false
            binding!!.tvListTitle.text = requireActivity().baseContext.getString(R.string.dine_list_restaurant)
            binding!!.curatedSection.visibility = View.GONE
            viewModel.submitting.value = false
            reloadDines()

            trackListView()
        }



        /**
         * Unlike the other two tabs, this one leaves curatedSection and submitting alone. The
         * curated branch of updateEmptyState sets both from filterList and isShowAll.
         */
        fun showRecentTab(){
            binding!!.indicatorAll.visibility = View.INVISIBLE
            binding!!.indicatorCurated.visibility = View.VISIBLE
            binding!!.indicatorFavourite.visibility = View.INVISIBLE
            all = false
            curated = true
            favorite = false
            binding!!.tvListTitle.text = requireActivity().baseContext.getString(R.string.dine_list_recently_visited).uppercase(
                Locale.ROOT)

            reloadDines()

            trackListView()
        }

        fun showFavoriteTab(){
            binding!!.indicatorAll.visibility = View.INVISIBLE
            binding!!.indicatorCurated.visibility = View.INVISIBLE
            binding!!.indicatorFavourite.visibility = View.VISIBLE
            all = false
            curated = false
            favorite = true
            binding!!.tvListTitle.text = requireActivity().baseContext.getString(R.string.dine_list_restaurant)
            binding!!.curatedSection.visibility = View.GONE
            viewModel.submitting.value = false
            reloadDines()

            trackListView()
        }

        /**
         * Packs the current filters, the tab flags (favourite under the key fv), the full dineList
         * and the trimmed search text. It then opens DineFilterFragment2 with request code 1001,
         * and the answer comes back through onFragmentResult.
         */
        fun openFilter(){
            //navigate to dine filter fragment and bundle the data
            val searchTxt = binding!!.etSearch.text.toString().trim()
            val bundle = Bundle()
            bundle.putStringArrayList("categoryList", categoryList)
            bundle.putStringArrayList("buildingList", buildingList)
            bundle.putSerializable("dineList", dineList as ArrayList<DineListBean>)
            bundle.putBoolean("acceptPoint", acceptPoint)
            bundle.putBoolean("acceptBespokeDollar", acceptBespokeDollar)
            bundle.putBoolean("all", all)
            bundle.putBoolean("curated", curated)
            bundle.putBoolean("fv", favorite)
            bundle.putString("searchTxt", searchTxt)
            val filterFragment = DineFilterFragment2()
            filterFragment.arguments = bundle
            startFragmentForResult(filterFragment, 1001)
        }
    }

    /**
     * Binds each DineListBean to a dine_list_item row: name, location, image, new tag, favourite
     * icon, and two click listeners.
     */
    class DineListAdapter(
        dataList: ArrayList<DineListBean>, val updateFavorite: FavoriteToggleHandler
    ) :
        BaseQuickAdapter<DineListBean, BaseViewHolder>(R.layout.dine_list_item, dataList) {

        override fun convert(helper: BaseViewHolder, item: DineListBean) {

            helper
                .setText(R.id.tv_shopTitle, item.dineName)
                .setText(R.id.tv_shopDetail, item.location)

            // bind image & url
            val shopListImage = helper.getView<ImageView>(R.id.iv_shop)
            // The !! throws if the row layout lacks iv_shop.
            ImageLoaderUtils.loadImage(mContext, item.imgUrl, shopListImage!!)

            // image view favorite related
            val collectionImgView = helper.getView<ImageView>(R.id.iv_shopCollection)
            val collectionImgLayout = helper.getView<ConstraintLayout>(R.id.cn_shopCollection)

            val newTextLabel = helper.getView<TextView>(R.id.tv_newTag)
            if (item.isNewShop) {
                newTextLabel.visibility = View.VISIBLE
            } else {
                newTextLabel.visibility = View.GONE
            }

            //Detect User Info
            if (ObjectUtils.isNotNull(
                    SharedPrefsHelper.loadValue(
                        AccountBean::class.java,
                        "user_info"
                    )
                )
            ) {
                // The favourite button shows only while a user_info account is stored, and that
                // check is read again on every bind.
                collectionImgView.visibility = View.VISIBLE
                collectionImgLayout.visibility = View.VISIBLE
            } else {
                collectionImgView.visibility = View.GONE
                collectionImgLayout.visibility = View.GONE
            }

            // The icon follows item.isFavorite alone, so updating the bean and notifying the
            // adapter is enough to redraw it.
            if (item.isFavorite) {
                collectionImgView.setImageResource(R.drawable.icon_coll_yellow_all)
            } else {
                collectionImgView.setImageResource(R.drawable.icon_shop_conllection_black)
            }

            // Listen for the user clicking the favorite button
            collectionImgLayout.setOnClickListener(FavoriteClickListener(item, this, helper))

            //Root Constrain LAYOUT
            val listLayout = helper.getView<ConstraintLayout>(R.id.cn_toot)
            // Listeners are set on each bind, so a recycled row acts on the item it currently
            // shows.
            listLayout.setOnClickListener(DineDetailClickListener(this, item))

        }

    }

    /**
     * Sends one venue's new favourite state to the view model as a DINE entity, observed with the
     * host fragment's view lifecycle. The response is passed to an ActionDispatcher that holds
     * this fragment.
     */
    class FavoriteToggleHandler(@JvmField val fragment: DineListFragment) {
        fun toggleFavorite(dineListBean: DineListBean, isFavorite: Boolean) {
            //update the dine's favourite state
            fragment.viewModel.loadEntity(
                fragment.hostFragment().viewLifecycleOwner,
                fragment.requireActivity() as AppCompatActivity,
                dineListBean.dineId,
                FavoriteEntity.DINE.entityValue,
                isFavorite,
                ActionDispatcher(fragment, 3)
            )
        }
    }
}
