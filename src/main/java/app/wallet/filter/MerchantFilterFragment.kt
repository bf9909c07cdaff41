/*
 * Builds a merchant filter screen and shows how many merchants match the current selection.
 * initView reads the preselected categories, buildings, merchants and search text from the
 * arguments, then requests shop filter data. The shopFilter handler marks categories named in
 * categoryNames and then calls fetchShops. The filterData handler marks subcategories and
 * buildings, fills four list configs for the adapter and runs applyFilter when a selection is
 * active. Both handlers append to lists shared with the adapter configs, and those lists are
 * cleared only at the start of initView.
 */
package app.wallet.filter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.base.BaseFragment
import app.binding.AdapterHolder
import app.binding.BaseCallback
import com.melbelix.app.R
import com.melbelix.app.adapter.ParticipatMerchantFilterAnimationAdapter
import com.melbelix.app.bean.ParticipatMerchantFilterListConfig
import app.databinding.ParticipatMerchantFilterBinding
import com.melbelix.app.utils.ResponseHeaders
import com.melbelix.baselib.bean.Building
import com.melbelix.baselib.bean.Category
import com.melbelix.baselib.bean.ShopFilter
import com.melbelix.baselib.bean.favourite.FavoriteEntity
import com.melbelix.baselib.bean.wallet.bespoke.MerchantsItem
import com.melbelix.baselib.network.SimpleObserver
import com.melbelix.baselib.utils.LoadingDialogHelper
import app.device.AppHelpersKt.getAppLanguage
import extensions.ObjectUtils
import app.viewmodel.ShopViewModel
import app.viewmodel.ShopFilterViewModel
import app.viewmodel.WalletViewModel2

class MerchantFilterFragment : BaseFragment() {
    /**
     * Gets its data from configs: first while configs is empty, then again after the filterData
     * handler refills it.
     */
    var merchantAdapter: ParticipatMerchantFilterAnimationAdapter? = null
    /**
     * Set in onCreateView and nulled in onDestroyView, so initView and applyFilter must run while
     * the view exists.
     */
    var binding: ParticipatMerchantFilterBinding? = null
    /**
     * filterActive decides whether applyFilter runs after loading and which title text it shows.
     */
    val filterViewModel: WalletViewModel2 by viewModels()
    private val searchViewModel: ShopFilterViewModel by viewModels()
    private val categoryViewModel: ShopViewModel by viewModels()

    /**
     * Full merchant list from the arguments; applyFilter reads it but never changes it, though
     * filteredMerchants may point to this same list.
     */
    private var merchants = arrayListOf<MerchantsItem>()
    /**
     * Matched as a substring with spaces removed and case ignored, so an empty value matches every
     * merchant that has a searchableName.
     */
    private var searchText = ""
    private val searchResults = arrayListOf<MerchantsItem>()

    /**
     * Returns false whatever the base class returns.
     */
    override fun isToolbarVisible(): Boolean {
        super.isToolbarVisible()
        return false
    }

    /**
     * Passed both to AdapterHolder and to bindItems, and exposes this fragment through fragment.
     */
    inner class SpacingDecoration() : BaseCallback() { val fragment get() = this@MerchantFilterFragment }

    /**
     * Given to the adapter so its items can reach this fragment.
     */
    inner class MerchantFilterCallback {
        fun getFragment() = this@MerchantFilterFragment
    }

    override fun createAdapter(): AdapterHolder {
        return AdapterHolder(filterViewModel, SpacingDecoration())
    }


    /**
     * Selected building values; they set the check marks on buildings and restrict results in
     * applyFilter.
     */
    @JvmField var buildingNames = mutableListOf<String>()
    val buildings = arrayListOf<Building>()
    private val merchantBuildings = arrayListOf<Building>()

    /**
     * Maps a category value to its selected subcategory values; replaced only when the argument
     * headers are non-empty.
     */
    @JvmField var categoryMap: MutableMap<String, List<String>>? = mutableMapOf()
    val categories = arrayListOf<Category>()
    @JvmField var categoryNames = mutableListOf<String>()
    /**
     * Holds every category from the shopFilter response, not only the checked ones; isCheck marks
     * the matching ones.
     */
    val checkedCategories = arrayListOf<Category>()
    /**
     * Four configs, indexes 0 to 3, all holding references to the same shared lists.
     */
    val configs = arrayListOf<ParticipatMerchantFilterListConfig>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        val view = super.onCreateView(inflater, container, savedInstanceState)
        binding = dataBinding as ParticipatMerchantFilterBinding
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun initView(view: View) {
        // Clearing first keeps a recreated view from adding a second copy of each entry.
        categories.clear()
        buildings.clear()
        merchantBuildings.clear()
        checkedCategories.clear()
        arguments?.let {
            // The bundle must hold all these keys, because the casts and !! throw on a missing
            // value.
            val response = it.getSerializable("shop_Category") as ResponseHeaders
            if (ObjectUtils.isNotEmpty(response.headers))
                categoryMap = response.headers
            categoryNames = it.getStringArrayList("categoryList")!!
            buildingNames = it.getStringArrayList("buildingList")!!
            merchants = it.getSerializable("merchantList") as ArrayList<MerchantsItem>
            searchText = it.getString("searchTxt", "")
            // A selection is active if any subcategory, category name or building name was passed
            // in.
            filterViewModel.filterActive.value = categoryMap?.size!! > 0
                    || categoryNames.isNotEmpty()
                    || buildingNames.isNotEmpty()
        }

        // Starts the chain: the shopFilter result triggers fetchShops, which feeds the filterData
        // handler.
        categoryViewModel.requestShopFilter(
            requireHostActivity(), getAppLanguage()
        )

        // Both observers detach after their first success or failure, because categories,
        // buildings and checkedCategories are appended to and cleared only in initView, so a second delivery
        // would duplicate entries. A null success payload returns early and leaves the observer
        // attached.
        searchViewModel.filterData.observe(this, object : SimpleObserver<Any> {
            override fun onFail(code: Int, msg: String?) {
                searchViewModel.filterData.removeObserver(this)
            }

            override fun onSuccess(data: Any?) {
                val value = data as ShopFilter? ?: return
                // A subcategory is checked when its category matches a categoryMap key and it
                // matches an entry in that key's list, both ignoring spaces and case; for example,
                // key "Food & Drink" matches value "food&drink".
                for (cat in value.filter.category) {
                    categoryMap?.let {
                        for ((k, v1) in it) {
                            if (k.replace(" ", "")
                                    .equals(cat.value.replace(" ", ""), true)
                            ) {
                                for (v2 in v1) {
                                    for (subCat in cat.subCategory) {
                                        if (v2.replace(" ", "")
                                                .equals(subCat.value.replace(" ", ""), true)
                                        ) {
                                            subCat.isCheck = true
                                        }
                                    }
                                }
                            }
                        }
                    }
                    categories.add(cat)
                }

                // Collects the buildings of every merchant, repeats included.
                val filterBuildings = arrayListOf<Building>()
                merchants.forEach {
                    var buildings = it.building ?: arrayListOf<Building>()
                    for (b in buildings) {
                        filterBuildings.add(b)
                    }
                }
                // bs refers to merchantBuildings, so the contains check also sees buildings added
                // earlier in this loop and drops repeats inside filterBuildings.
                var bs: MutableList<Building> = merchantBuildings

                for (i in 0 until filterBuildings.size) {
                    if (!bs.contains(filterBuildings[i])) {
                        merchantBuildings.add(filterBuildings[i])
                    }
                }
                // A building without a label means the merchant data is incomplete; use the filter's buildings instead
                for (mb in merchantBuildings) {
                    if (mb.label.isEmpty()) {
                        bs = value.filter.building as MutableList<Building>
                        break
                    }
                }

                // A building is checked when any buildingNames entry equals its value after
                // removing spaces and lowercasing; for example, "Tower A" matches "towera".
                for (b in bs) {
                    var check = false
                    for (name in buildingNames) {
                        if (name.replace(" ", "").lowercase() == b.value.replace(" ", "")
                                .lowercase()
                        ) {
                            check = true
                        }
                    }
                    // Copies each building into a new object, so the check flag is set on the copy
                    // and not on the source list.
                    buildings.add(
                        Building(
                            label = b.label,
                            value = b.value,
                            isCheck = check
                        )
                    )
                }

                // Cleared before the refill so a repeated delivery cannot leave eight configs.
                configs.clear()
                repeat(4) {
                    configs.add(
                        ParticipatMerchantFilterListConfig(
                            it,
                            categoryMap,
                            buildingNames,
                            categoryNames,
                            categories,
                            buildings,
                            checkedCategories
                        )
                    )
                }
                merchantAdapter?.data = configs
                merchantAdapter?.notifyDataSetChanged()
                // Works out the result count at once for a preselected filter.
                if (filterViewModel.filterActive.value == true) {
                    applyFilter()
                }
                searchViewModel.filterData.removeObserver(this)
            }
        })

        categoryViewModel.shopFilter.observe(this, object : SimpleObserver<Any> {
            override fun onFail(code: Int, msg: String?) {
                categoryViewModel.shopFilter.removeObserver(this)
            }

            override fun onSuccess(data: Any?) {
                val value = data as ShopFilter? ?: return
                // Every category goes into checkedCategories; isCheck is set only when its value
                // matches a categoryNames entry, ignoring spaces and case.
                for (cat in value.filter.category) {
                    for (name in categoryNames) {
                        if (name.replace(" ", "").lowercase() == cat.value.replace(" ", "")
                                .lowercase()
                        ) {
                            cat.isCheck = true
                        }
                    }
                    checkedCategories.add(cat)
                }

                // Shops are requested only after this handler has processed the categories.
                searchViewModel.fetchShops(
                    requireHostActivity(), getAppLanguage()
                )

                categoryViewModel.shopFilter.removeObserver(this)
            }
        })

        merchantAdapter = ParticipatMerchantFilterAnimationAdapter(
            requireHostActivity(), MerchantFilterCallback()
        )
        merchantAdapter?.data = configs
        binding!!.listView.adapter = merchantAdapter

        binding!!.bindItems(SpacingDecoration())
    }

    /**
     * Counts the merchants that pass the category, building and search filters and writes that
     * count into the title; the adapter data is left as it is. It shows a loading dialog while it
     * runs.
     */
    fun applyFilter() {
        val dialog = LoadingDialogHelper()
        dialog.show(this.requireHostActivity())

        searchResults.clear()

        var filteredMerchants = arrayListOf<MerchantsItem>()

        // A merchant passes the category step when either check below is true.
        merchants.forEach { item ->
            var categoryCheck = false
            // A shop passes when one of its categories matches a categoryMap key and one of that
            // category's subcategories matches a value listed under that key.
            if (item.type == FavoriteEntity.SHOP.entityValue) {
                val category = item.category ?: arrayListOf<Category>()
                category.forEach { data ->
                    categoryMap?.let { categoryMap ->
                        for ((key1, value1) in categoryMap) {
                            if (key1.replace(" ", "")
                                    .equals(data.value.replace(" ", ""), true)
                            ) {
                                for (value2 in value1) {
                                    data.subCategory?.let { subCategorys ->
                                        subCategorys.forEach {
                                            if (value2.replace(" ", "")
                                                    .equals(it.value.replace(" ", ""), true)
                                            )
                                                categoryCheck = true
                                        }
                                    }
                                }

                            }
                        }
                    }
                }
            }

            var typeCheck = false
            // A merchant that is not a shop passes when any of its categories matches a
            // categoryNames entry at category level only.
            if (item.type != FavoriteEntity.SHOP.entityValue) {
                categoryNames.forEach { strValue ->
                    val category = item.category ?: arrayListOf<Category>()
                    category.forEach { data ->
                        if (data.value.replace(" ", "").equals(strValue.replace(" ", ""), true)
                        ) {
                            typeCheck = true
                        }
                    }
                }
            }

            if (categoryCheck || typeCheck) {
                filteredMerchants.add(item)
            }
        }

        // With no category selected, the building filter starts from every merchant. return@label
        // adds a merchant once even if several of its buildings match.
        if (buildingNames.isNotEmpty()) {
            // With no category criteria at all, every merchant goes on to the building filter.
            if (filteredMerchants.isEmpty() && categoryMap.isNullOrEmpty() && categoryNames.isEmpty()) {
                filteredMerchants = merchants
            }

            val list = arrayListOf<MerchantsItem>()
            filteredMerchants.forEach label@{ item ->
                buildingNames.forEach { value ->
                    val buildings = item.building ?: arrayListOf<Building>()
                    for (building in buildings) {
                        if (building.value.replace(" ", "")
                                .equals(value.replace(" ", ""), true)
                        ) {
                            list.add(item)
                            return@label
                        }
                    }
                }
            }

            filteredMerchants = arrayListOf<MerchantsItem>().apply {
                list.forEach { add(it) }
            }
        } else if (categoryMap == null &&
            categoryNames.isEmpty()
            && filteredMerchants.isEmpty()
        ) {
            // This branch applies only when categoryMap is null; with an empty map and no names or
            // buildings, filteredMerchants stays empty.
            filteredMerchants = merchants
        }

        // This local list hides the merchants field for the rest of the method.
        val merchants = arrayListOf<MerchantsItem>()
        filteredMerchants.forEach {
            // Merchants without a searchableName are left out of the results.
            val value = it.searchableName ?: return@forEach
            if (value.replace(" ", "").lowercase()
                    .contains(searchText.replace(" ", "").lowercase())
            )
                merchants.add(it)
        }

        val list = arrayListOf<MerchantsItem>().apply {
            merchants.forEach { add(it) }
        }

        // Fills the result-count string with the number of merchants that passed all filters.
        binding!!.titleView.text =
            String.format(
                requireHostActivity().baseContext.getString(R.string.shop_filter_list_button_result),
                list.size.toString()
            )

        // With no active selection, the plain button label replaces the count.
        if (filterViewModel.filterActive.value == false) {
            binding!!.titleView.text =
                requireHostActivity().baseContext.getString(R.string.shop_filter_list_button)
        }

        dialog.dismiss()
    }

    companion object {
    }

    /**
     * Layout that the base class inflates; its binding is cast to ParticipatMerchantFilterBinding
     * in onCreateView.
     */
    override fun getLayoutId(): Int {
        return R.layout.fragment_participat_merchant_filter
    }
}
