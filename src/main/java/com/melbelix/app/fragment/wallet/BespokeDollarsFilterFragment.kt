/*
 * Builds a filter page for a wallet merchant list: previous selections arrive in the arguments,
 * two view models fetch filter data, and the results fill a category tag list (listFirst), a
 * building list (listSecond) and a container of per-category sub-category views. initView must
 * parse the arguments before either observer runs, because every checked flag is derived by
 * comparing server values with tagFilters, categoryNames and buildingNames. Each listener and
 * adapter receives this fragment. filterBinding exists only between onCreateView and
 * onDestroyView.
 */
package com.melbelix.app.fragment.wallet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.melbelix.app.R
import com.melbelix.app.adapter.BuildingFilterAdapter
import com.melbelix.app.fragment.dine.DineFilterFragment
import com.melbelix.app.utils.ResponseHeaders
import com.melbelix.app.weiget.ShopFilterListView
import com.melbelix.baselib.bean.Building
import com.melbelix.baselib.bean.Category
import com.melbelix.baselib.bean.ShopFilter
import com.melbelix.baselib.bean.wallet.bespoke.MerchantsItem
import com.melbelix.baselib.network.SimpleObserver
import java.util.Locale
import app.viewmodel.WalletViewModel2
import app.viewmodel.ShopViewModel
import app.viewmodel.ShopFilterViewModel
import app.device.AppHelpersKt.getAppLanguage
import app.databinding.BaseFilterBinding
import app.base.BaseFragment
import app.binding.AdapterHolder
import app.binding.BaseCallback
import extensions.ObjectUtils

class BespokeDollarsFilterFragment : BaseFragment() {

    /**
     * Taken from dataBinding in onCreateView and cleared in onDestroyView, so the !! accesses
     * below assume the view exists.
     */
    var filterBinding: BaseFilterBinding? = null
    val viewModel: WalletViewModel2 by viewModels()

    /**
     * Its filterData feeds the sub-category container and the building list; shopViewModel's
     * shopFilter feeds the top-level category tags.
     */
    val shopViewModel4: ShopFilterViewModel by viewModels()
    val shopViewModel: ShopViewModel by viewModels()
    var hasCategoryFilter = false
    var hasBuildingFilter = false
    var hasMerchantFilter = false
    var CATEGORY_EXPANDED = false
    var LOCATION_EXPANDED = false
    var BUILDING_EXPANDED = false
    var buildingFilterAdapter: BuildingFilterAdapter? = null
    var categoryFilterAdapter: DineFilterFragment.CategoryFilterAdapter? = null

    /**
     * Only used as the source of building entries for the building list.
     */
    var merchantList = arrayListOf<MerchantsItem>()
    /**
     * Selected top-level category names from the arguments, matched against server values with
     * spaces removed and lowercased.
     */
    @JvmField var categoryNames: MutableList<String> = arrayListOf()
    @JvmField var buildingNames: ArrayList<String> = arrayListOf()
    val buildingItems = ArrayList<Building>()
    /**
     * Despite the name, this holds the de-duplicated buildings of all merchants, not what the user
     * picked.
     */
    val selectedBuildings = ArrayList<Building>()
    /**
     * Stays an empty map unless the arguments carry non-empty headers; keys are category values,
     * values the selected sub-category strings.
     */
    @JvmField var tagFilters: MutableMap<String, List<String>>? = LinkedHashMap() //子集分类
    val categories = ArrayList<Category>()
    val tagCategories = ArrayList<Category>()
    /**
     * Pairs the wallet view model with a page callback for the base class's binding.
     */
    override fun createAdapter(): AdapterHolder {
        return AdapterHolder(userRewardViewModel(), FilterPageListener())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The base class inflates the layout and sets dataBinding; the cast needs that layout's
        // binding to be BaseFilterBinding.
        val view = super.onCreateView(inflater, container, savedInstanceState)
        filterBinding = dataBinding as BaseFilterBinding
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so the binding is dropped to release the view
        // hierarchy.
        filterBinding = null
    }

    override fun initView(view: View) {
        arguments?.let {
            // Assumes all four argument keys are present; a missing key makes the cast or !! below
            // throw.
            val value = it.getSerializable("shop_Category") as ResponseHeaders
            if (ObjectUtils.isNotNullOrEmpty(value.headers)) {
                tagFilters = value.headers as MutableMap<String, List<String>>
            }
            categoryNames = it.getStringArrayList("categoryList")!!
            buildingNames = it.getStringArrayList("buildingList")!!
            merchantList = it.getSerializable("merchantList") as ArrayList<MerchantsItem>
            // True when any of tag filters, category names or building names is non-empty; e.g. no
            // tags, categoryNames ["Food"], no buildings gives true. merchantList plays no part.
            userRewardViewModel().filterActive.value =  (tagFilters?.size!!
                        > 0||categoryNames.size!=0||buildingNames.size!=0)
        }

        // Flexbox rows wrap tags onto new lines, and disabling vertical scroll keeps this list
        // from scrolling on its own.
        val manager = object : FlexboxLayoutManager(hostActivity(),FlexDirection.ROW) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }

        // A second manager is needed because one LayoutManager can be attached to only one
        // RecyclerView.
        val locationManager = object : FlexboxLayoutManager(hostActivity(), FlexDirection.ROW) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }

        filterBinding!!.listFirst.layoutManager = manager
        filterBinding!!.listSecond.layoutManager = locationManager

        // 加载数据
        shopViewModel4.fetchShops(hostActivity(), getAppLanguage())
        // Both requests run without ordering; each observer below fills only its own lists, so
        // arrival order does not matter.
        shopViewModel.requestShopFilter(hostActivity(), getAppLanguage())

        // 监听category和building数据
        shopViewModel4.filterData.observe(viewLifecycleOwner, object : SimpleObserver<Any> {
            override fun onSuccess(message: Any?) {
                val data = message as ShopFilter?
                if (data != null) {
                    // Everything is cleared first so a repeated emission rebuilds instead of
                    // appending duplicates.
                    categories.clear()
                    selectedBuildings.clear()
                    buildingItems.clear()
                    filterBinding!!.container.removeAllViews()
                    for (entity in data.filter.category) {
                        // For each tag key whose normalized form equals the category value, e.g.
                        // "Food Court" vs "foodcourt", every sub-category matching a selected
                        // string is marked checked. Flags are only set, never cleared.
                        tagFilters?.let { map ->
                            for ((key, value) in map) {
                                val tempKey =
                                    key?.replace(" ", "")?.lowercase(Locale.ROOT)
                                val tempValue =
                                    entity.value.replace(" ", "").lowercase(Locale.ROOT)
                                if (tempKey == tempValue) {
                                    value!!.forEach {
                                        for (entity2 in entity.subCategory) {
                                            val tempValue2 =
                                                it.replace(" ", "").lowercase(Locale.ROOT)
                                            val tempValue2_2 =
                                                entity2.value.replace(" ", "")
                                                    .lowercase(Locale.ROOT)
                                            if (tempValue2 == tempValue2_2) {
                                                entity2.isCheck = true
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        categories.add(entity)
                    }
                    for (category in categories) {
                        val filterListView = ShopFilterListView(hostActivity())
                        // With no tag filters every category is bound without preselected
                        // sub-categories.
                        val canShow = tagFilters?.size == 0
                        if (canShow) {
                            filterListView.bindCategory(hostActivity(), category)
                        } else {
                            // Unlike the normalized match above, this lookup uses category.value
                            // as an exact key.
                            val listSubCategory =
                                tagFilters!![category.value]?.toCollection(ArrayList())
                            // A missing or empty selection list falls back to the plain binding.
                            if (listSubCategory != null && listSubCategory.size == 0 || listSubCategory == null) {
                                filterListView.bindCategory(hostActivity(), category)
                            } else {
                                filterListView.bindCategory(hostActivity(), category, null, listSubCategory)
                            }
                        }
                        filterListView.setFilterSelectListener(BespokeDollarsFilterChangeListener(this@BespokeDollarsFilterFragment))
                        filterBinding!!.container.addView(filterListView)
                    }

                    // Merchants with a null building list contribute nothing.
                    val tempBuildings: MutableList<Building> = ArrayList()
                    for (item in merchantList) {
                        val tempBuild = item.building ?: ArrayList()
                        for (data1 in tempBuild) {
                            tempBuildings.add(data1)
                        }
                    }
                    // Only buildings not already in selectedBuildings are added, so the first
                    // occurrence keeps its place and later equal entries are dropped.
                    for (i in 0 until tempBuildings.size) {
                        if (!selectedBuildings.contains(tempBuildings[i])) {
                            selectedBuildings.add(tempBuildings[i])
                        }
                    }
                    // If any de-duplicated building has an empty label, the whole list is replaced
                    // by the server's building list; e.g. one blank label among three discards all
                    // three.
                    var dataBuilding: MutableList<Building> = selectedBuildings
                    for (item in dataBuilding) {
                        if (item.label.isEmpty()) {
                            dataBuilding = data.filter.building as MutableList<Building>
                            break
                        }
                    }
                    // A building is checked when any selected name matches its value ignoring
                    // spaces and case; a new Building is created, so the source objects keep their
                    // own flags.
                    for (building in dataBuilding) {
                        var check = false
                        for (tempBul in buildingNames) {
                            val tempKey =
                                tempBul.replace(" ", "").lowercase(Locale.ROOT)
                            val tempValue =
                                building.value.replace(" ", "")
                                    .lowercase(Locale.ROOT)
                            if (tempKey == tempValue) {
                                check = true
                            }
                        }
                        buildingItems.add(Building(building.label, building.value, check))
                    }
                    // The adapter is replaced on every emission, so it always wraps the freshly
                    // rebuilt buildingItems.
                    buildingFilterAdapter = BuildingFilterAdapter(buildingItems, BespokeDollarsTagListener(this@BespokeDollarsFilterFragment))
                    filterBinding!!.listSecond.adapter = buildingFilterAdapter
                }
            }

            // Failures are ignored and the lists keep whatever they showed before.
            override fun onFail(code: Int, message: String?) {}
        })

        // 监听category数据
        shopViewModel.shopFilter.observe(viewLifecycleOwner, object : SimpleObserver<Any> {
            override fun onSuccess(message: Any?) {
                val data = message as ShopFilter?
                if (data != null) {
                    // Rebuilt on each emission; as above, matching only ever sets isCheck to true.
                    tagCategories.clear()
                    for (item in data.filter.category) {
                        for (value in categoryNames) {
                            val tempKey = value.replace(" ", "").lowercase(Locale.ROOT)
                            val tempValue =
                                item.value.replace(" ", "").lowercase(Locale.ROOT)
                            if (tempKey == tempValue) {
                                item.isCheck = true
                            }
                        }
                        tagCategories.add(item)
                    }
                    // The adapter also gets categoryNames, the same list used for matching here.
                    categoryFilterAdapter = DineFilterFragment.CategoryFilterAdapter(tagCategories, categoryNames, BespokeDollarsDineTagListener(this@BespokeDollarsFilterFragment))
                    filterBinding!!.listFirst.adapter = categoryFilterAdapter
                }
            }

            override fun onFail(code: Int, message: String?) {}
        })

        filterBinding!!.setListener(FilterPageListener())
    }
    override fun getLayoutId(): Int {
        return R.layout.fragment_bespoke_dollars_filter
    }

    /**
     * Used by createAdapter and initView to reach the wallet view model.
     */
    public fun userRewardViewModel(): WalletViewModel2 {
        return viewModel
    }

    inner class FilterPageListener : BaseCallback() {
        /**
         * Gives the page callback access to its host fragment.
         */
        val fragment get() = this@BespokeDollarsFilterFragment
    }
}
