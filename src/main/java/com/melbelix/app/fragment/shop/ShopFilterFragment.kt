/*
 * Shows the shop filter screen and counts how many shops match the current choices. initView reads
 * the earlier selections, the checkbox states and the full shop list from the arguments, then asks
 * the view model for the filter options. When the options arrive, each category is cut down to the
 * sub-categories that appear in the passed shops, and earlier choices are marked. Only categories
 * and buildings with records in Realm are kept and rendered. applyFilters reads categoryFilter,
 * buildingList, shopList and both checkboxes, and writes the match count into the button text, so
 * it must only run while binding is set.
 */
package com.melbelix.app.fragment.shop

import analytics.Analytics2.AnalyticsPage
import analytics.Analytics2
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.viewModels
import app.base.BaseFragment
import app.binding.AdapterHolder
import app.binding.BaseCallback
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.melbelix.app.R
import com.melbelix.app.bean.shop.ShopListRealmData
import app.databinding.ShopFilterBinding3
import com.melbelix.app.utils.ResponseHeaders
import com.melbelix.app.utils.SharedPrefsHelper
import com.melbelix.app.weiget.ShopFilterListView
import com.melbelix.baselib.bean.AccountBean
import com.melbelix.baselib.bean.Building
import com.melbelix.baselib.bean.Category
import com.melbelix.baselib.bean.ShopFilter
import com.melbelix.baselib.bean.ShopListBean
import com.melbelix.baselib.bean.SubCategory
import com.melbelix.baselib.network.Message
import com.melbelix.baselib.network.SimpleObserver
import common.isNotNullOrEmpty
import app.device.AppHelpersKt.getAppLanguage
import io.realm.Realm
import app.shop.filter.BuildingTagClickListener
import app.shop.filter.FilterCheckListener
import app.shop.filter.ShopFilterCheckListener
import app.viewmodel.ShopFilterViewModel
import java.util.ArrayList
import java.util.HashMap
import java.util.Locale

class ShopFilterFragment : BaseFragment() {
    /**
     * Set in onCreateView and cleared in onDestroyView, so every binding!! access below assumes
     * the view currently exists.
     */
    @JvmField var binding: ShopFilterBinding3? = null

    val viewModel: ShopFilterViewModel by viewModels()

    /**
     * Runs the base handling, then always reports the back press as not consumed, whatever the
     * base call did.
     */
    override fun onBackPressedSupport(): Boolean {
        super.onBackPressedSupport()
        return false
    }

    override fun createAdapter(): AdapterHolder =
        AdapterHolder(viewModel, FilterToggle())

    /**
     * Starts collapsed; only FilterToggle.toggleExpand flips it, keeping the arrow icon and
     * viewModel.loading in step with it.
     */
    private var filterExpanded = false
    var pendingRefresh = false
    /**
     * Selected building names from the arguments; they are compared with building values after
     * removing spaces and lowercasing both sides.
     */
    @JvmField var buildingList: MutableList<String> = mutableListOf()
    /**
     * Maps a category name to its selected sub-category names; it is only replaced when the passed
     * headers are non-empty, otherwise it stays an empty map.
     */
    @JvmField var categoryFilter: MutableMap<String, List<String>>? = mutableMapOf()
    /**
     * Categories that survived pruning and the Realm check; rebuilt on every filter delivery and
     * rendered as ShopFilterListView rows.
     */
    val categories = mutableListOf<Category>()
    /**
     * Buildings shown as tags; the same list instance is handed to FilterBuildAdapter, so clearing
     * it also empties the adapter's data.
     */
    private val buildings = mutableListOf<Building>()
    private var shopList: ArrayList<ShopListBean> = arrayListOf()
    lateinit var filterBuildAdapter: FilterBuildAdapter
    /**
     * Result of the last applyFilters run; its size is what the button text reports.
     */
    private val filteredShops: MutableList<ShopListBean> = mutableListOf()
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // Relies on the base fragment having inflated getLayoutId() with data binding; the cast
        // ties this fragment to that generated binding class.
        binding = dataBinding as ShopFilterBinding3
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    @SuppressLint("SetTextI18n")
    override fun initView(view: View) {
        binding!!.textView3.text = binding!!.textView3.text.toString().uppercase(Locale.ROOT)
        val arguments = getArguments()
        if (arguments != null) {
            // When arguments exist, all of these keys are expected: the casts and the !! below
            // throw if shop_Category, shop_buildingList or shopList is absent.
            val serializableMap = arguments.getSerializable("shop_Category") as ResponseHeaders
            if (serializableMap.headers.isNotNullOrEmpty()) {
                categoryFilter = serializableMap.headers
            }
            buildingList = arguments.getStringArrayList("shop_buildingList")!!

            shopList = arguments.getSerializable("shopList") as ArrayList<ShopListBean>
            binding!!.checkBox2.isChecked = arguments.getBoolean("acceptPoint", false)
            binding!!.checkBox1.isChecked = arguments.getBoolean("acceptBespokeDollar", false)
            // Flags an active filter when any building is selected or either checkbox starts
            // checked; for example, one building plus both flags false gives true. Category
            // selections do not affect this flag.
            viewModel.filterLoading.value =
                buildingList.size > 0 || arguments.getBoolean(
                    "acceptPoint",
                    false
                ) || arguments.getBoolean("acceptBespokeDollar", false)
        }

        // The request is started before the observer below is registered; the result is only
        // handled once filterData delivers a value to that observer.
        viewModel.fetchShops(hostActivity(), getAppLanguage())
        // Flexbox layout manager that does not scroll on its own
        val layoutManager = object : FlexboxLayoutManager(context, FlexDirection.ROW) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        binding!!.recyclerView.layoutManager = layoutManager
        viewModel.filterData.observe(viewLifecycleOwner, object : SimpleObserver<Any> {
            override fun onChanged(it: Message<Any>) {
                super.onChanged(it)
            }

            override fun onSuccess(t: Any?) {
                // A null payload is ignored, so the previous rows and tags stay on screen.
                val shopFilter = t as ShopFilter?
                if (shopFilter != null) {
                    // The fields and the container are cleared first so a second delivery replaces
                    // the rows and tags instead of appending duplicates.
                    val filterCategory = buildings
                    val categoryList = categories
                    filterCategory.clear()
                    categoryList.clear()
                    binding!!.container.removeAllViews()
                    for (category in shopFilter.filter.category) {
                        val newSubCategory = mutableListOf<SubCategory>()

                        // Keeps only sub-categories whose value exactly equals some sub-category
                        // value on a passed shop, without duplicates. For example, if the options
                        // list A, B, C and the shops only carry B, the category keeps [B].
                        for (subCategory in category.subCategory) {
                            for (subCategoryTemp in shopList) {
                                val categories = subCategoryTemp.category
                                for (categoryItem in categories) {
                                    for (subCategoryItem in categoryItem.subCategory) {
                                        if (subCategoryItem.value == subCategory.value && !newSubCategory.contains(
                                                subCategory
                                            )
                                        ) {
                                            newSubCategory.add(subCategory)

                                        }
                                    }
                                }
                            }
                        }
                        // This replaces the sub-category list on the delivered category object
                        // itself, so later code, including the rendered row, sees only the pruned
                        // list.
                        category.subCategory = newSubCategory

                        // Marks sub-categories selected earlier, matching both the category key
                        // and the values with spaces removed and case ignored, so "Food Court"
                        // matches "foodcourt".
                        for ((key, value) in categoryFilter ?: mutableMapOf()) {
                            val fistValue = key?.replace(" ", "")?.lowercase(Locale.ROOT)
                            val endValue = category.value.replace(" ", "").lowercase(Locale.ROOT)
                            if (fistValue == endValue) {
                                for (filterItem in value) {
                                    for (item in category.subCategory) {
                                        val subItem =
                                            item.value.replace(" ", "").lowercase(Locale.ROOT)
                                        if (filterItem.replace(
                                                " ",
                                                ""
                                            ).lowercase(Locale.ROOT) == subItem
                                        ) {
                                            item.isCheck = true
                                        }
                                    }
                                }
                            }
                        }
                        // Opens the default Realm for each category and closes it through use; the
                        // category is shown only if at least one stored shop carries that category
                        // name.
                        if (Realm.getDefaultInstance().use { realm ->
                                ShopListRealmData.queryCategoryName(
                                    category.value,
                                    realm
                                ).size
                            } > 0
                        ) {
                            categoryList.add(category)
                        }
                    }

                    // Buildings are marked checked when they match a selected name, ignoring
                    // spaces and case, and are kept only if Realm holds at least one shop for that
                    // building.
                    for (value in shopFilter.filter.building) {
                        for (buildingItem in buildingList) {
                            val mIndexValue =
                                buildingItem.replace(" ", "").lowercase(Locale.ROOT)
                            val endValue = value.value.replace(" ", "").lowercase(Locale.ROOT)
                            if (mIndexValue == endValue) {
                                value.isCheck = true
                            }
                        }
                        if (Realm.getDefaultInstance().use { realm ->
                                ShopListRealmData.queryBuilding(value.value, realm).size
                            } > 0
                        ) {
                            filterCategory.add(value)
                        }
                    }

                    for (category in categoryList) {
                        val view = ShopFilterListView(hostActivity())
                        // With an empty filter map every row binds plainly. Otherwise the selected
                        // values are looked up with category.value as an exact key, not the
                        // normalized form used above, so they are passed only on an exact key
                        // match.
                        if (categoryFilter!=null&&categoryFilter!!.size==0){
                            view.bindCategory(hostActivity(), category)
                        }else {
                            val categoryValues = categoryFilter!![category.value]?.toCollection(ArrayList())
                            if (categoryValues==null||categoryValues.isEmpty()){
                                view.bindCategory(hostActivity(), category)
                            }else {
                                view.bindCategory(
                                    hostActivity(),
                                    category,
                                    null,
                                    categoryValues
                                )
                            }
                        }
                        // Each row reports selection changes back to this fragment through its
                        // listener.
                        view.setFilterSelectListener(ShopFilterChangeListener(this@ShopFilterFragment))
                        binding!!.container.addView(view)
                    }
                    // A new adapter is built on every delivery over the shared buildings list,
                    // with a holder that refers back to this fragment.
                    filterBuildAdapter = FilterBuildAdapter(
                        filterCategory,
                        ShopFilterHolder(this@ShopFilterFragment)
                    )

                    binding!!.recyclerView.adapter = filterBuildAdapter
                    // Recounts matches now that the checked states from the arguments have been
                    // applied.
                    applyFilters()
                }
            }

            // Failures are ignored; the screen keeps whatever rows were shown before.
            override fun onFail(code: Int, msg: String?) {

            }

            override fun onFinish() {
                super.onFinish()
            }
        })

        // The points checkbox and the bespoke-dollar checkbox each get their own listener type,
        // both bound to this fragment.
        binding!!.checkBox2.setOnCheckedChangeListener(FilterCheckListener(this, 0))
        binding!!.checkBox1.setOnCheckedChangeListener(ShopFilterCheckListener(this))
        val additionalProperties = HashMap<String, String>()
        additionalProperties["s.goal"] = "shop|filter"

        // A stored user_info entry selects the member analytics page; otherwise the general page
        // is tracked with the same properties.
        if (SharedPrefsHelper.loadValue(AccountBean::class.java, "user_info").isNotNullOrEmpty()){
            Analytics2.AnalyticsTracker.track(
                AnalyticsPage.SHOP_MEMBER_FILTER,
                additionalProperties
            )
        }else{
            Analytics2.AnalyticsTracker.track(
                AnalyticsPage.SHOP_GENERAL_FILTER,
                additionalProperties
            )
        }
        binding!!.setFilterHandler(FilterToggle())
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_shop_filter
    }

    /**
     * Inner class, so it reads and writes the fragment's filterExpanded, viewModel and binding
     * directly.
     */
    inner class FilterToggle : BaseCallback() {
        val fragment get() = this@ShopFilterFragment
        /**
         * Each call flips the state: expanding sets loading true and shows the up arrow, and
         * collapsing reverses both.
         */
        fun toggleExpand() {
            if (filterExpanded) {
                viewModel.loading.value = false
                filterExpanded = false
                binding!!.imageView2.setImageResource(R.drawable.icon_down)
            } else {
                viewModel.loading.value = true
                filterExpanded = true
                binding!!.imageView2.setImageResource(R.drawable.icon_up)
            }
        }
    }

    /**
     * Filters in three stages: category, then building, then the two checkboxes. The first two
     * stages fall back to their input when nothing matches. filteredShops is cleared first, so
     * each call gives a fresh count.
     */
    fun applyFilters() {
        filteredShops.clear()
        var filteredCategory = mutableListOf<ShopListBean>()
        var filteredBuilding = mutableListOf<ShopListBean>()
        for (shopItem in shopList) {
            var isShop = false
            for (category in shopItem.category) {
                // A shop passes when one of its categories matches a filter key and one of its
                // non-empty sub-category values matches a selected value, ignoring spaces and
                // case.
                if (categoryFilter.isNotNullOrEmpty()) {
                    for ((key, value) in categoryFilter!!) {
                        val fistValue = key?.replace(" ", "")?.lowercase(Locale.ROOT)

                        if (fistValue == category.value.replace(" ", "").lowercase(Locale.ROOT)) {
                            for (acceptedCategory in value) {
                                for (subCategory in category.subCategory) {
                                    if (subCategory.value.isNotNullOrEmpty()) {
                                        if (acceptedCategory.replace(" ", "")
                                                .lowercase(Locale.ROOT) == subCategory.value.replace(
                                                " ",
                                                ""
                                            ).lowercase(Locale.ROOT)
                                        ) {
                                            isShop = true
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            if (isShop) {
                filteredCategory.add(shopItem)
            }
        }

        // No category match, including no category filter at all, means the whole shopList goes on
        // to the building stage.
        if (filteredCategory.isNullOrEmpty()) {
            filteredCategory = shopList
        }
        // A shop passes when any of its building values equals any selected building name; empty
        // values or names are skipped.
        for (item in filteredCategory) {
            var isShop = false
            for (filterItem in buildingList) {
                for (category in item.building) {
                    if (category.value.isNotNullOrEmpty() && filterItem.isNotEmpty()) {
                        if (category.value.replace(" ", "")
                                .lowercase(Locale.ROOT) == filterItem.replace(
                                " ",
                                ""
                            ).lowercase(Locale.ROOT)
                        ) {
                            isShop = true
                        }
                    }
                }
            }
            if (isShop) {
                filteredBuilding.add(item)
            }
        }

        // With no building match, the category result goes on unchanged. It can only be empty here
        // when shopList itself is empty.
        if (filteredBuilding.isNullOrEmpty()) {
            if (filteredCategory.isNullOrEmpty()) {
                filteredBuilding = shopList
            } else {
                filteredBuilding = filteredCategory
            }
        }


        // checkBox2 requires acceptPointRegistration and checkBox1 requires acceptBespokeDollar.
        // With both checked, a shop with points true and dollars false is dropped; with only
        // checkBox2 checked, it is kept.
        for (shop in filteredBuilding) {
            val acceptPoint = if (binding!!.checkBox2.isChecked) {
                shop.acceptPointRegistration
            } else false
            val acceptDollar = if (binding!!.checkBox1.isChecked) {
                shop.acceptBespokeDollar
            } else false

            when {
                binding!!.checkBox2.isChecked && binding!!.checkBox1.isChecked -> {
                    if (acceptPoint && acceptDollar) {
                        filteredShops.add(shop)
                    }
                }

                binding!!.checkBox2.isChecked -> {
                    if (acceptPoint) {
                        filteredShops.add(shop)
                    }
                }

                binding!!.checkBox1.isChecked -> {
                    if (acceptDollar) {
                        filteredShops.add(shop)
                    }
                }

                else -> {
                    filteredShops.add(shop)
                }
            }
        }
        // No matches shows the plain button label. Otherwise the count is formatted into the
        // result string, so 12 matches passes "12".
        if (filteredShops.isNullOrEmpty()) {
            binding!!.textView2.text =
                hostActivity().baseContext.getString(R.string.shop_filter_list_button)
        } else {
            val result = hostActivity().baseContext.getString(
                R.string.shop_filter_list_button_result
            )
            binding!!.textView2.text = String.format(result, filteredShops.size.toString())
        }
    }

    /**
     * Renders each building as an uppercase tag with an underline showing its checked state;
     * clicks go to BuildingTagClickListener with the item, its underline and this adapter.
     */
    class FilterBuildAdapter(
        data: MutableList<Building>,
        @JvmField val listener: ShopFilterHolder
    ) : BaseQuickAdapter<Building, BaseViewHolder>(R.layout.item_reward_filter_tag, data) {
        @JvmField val selectedItems = arrayListOf<String>()
        override fun convert(holder: BaseViewHolder, item: Building) {
            val textView = holder.getView<TextView>(R.id.tv_filter)
            val imageView = holder.getView<View>(R.id.v_filterLine)
            textView.text = item.label.uppercase(Locale.ROOT)
            if (item.isCheck) {
                imageView.visibility = View.VISIBLE
            } else {
                // INVISIBLE keeps the underline's space in the layout, so a tag's size stays the
                // same whether or not it is checked.
                imageView.visibility = View.INVISIBLE
            }
            textView.setOnClickListener(BuildingTagClickListener(item, imageView, this))
        }
    }
    companion object {
        const val DEFAULT_FLAG:Int = 0
    }
}
