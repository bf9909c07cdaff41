/*
 * Shows the shop filter options (categories with subcategories, buildings, and two accept flags)
 * and counts the shops that the current selection would keep. The fragment arguments carry the
 * starting selection, the full shop list, the section flags and the search text. The view model's
 * filterData result is pruned against those shops and Realm, then turned into four configs for the
 * filter adapter. The view model's filterLoading value serves as the "a selection is active" flag:
 * updateSelectionState writes it, and applyFilters and ResetFilterAction read or clear it.
 * applyFilters narrows the shops by category, then building, then accept flag, then search text,
 * and writes the count to the first button.
 */
package shop

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import analytics.Analytics2
import app.base.BaseFragment
import com.melbelix.app.R
import com.melbelix.app.adapter.ShopFilterAnimationAdapter
import com.melbelix.app.bean.ShopFilterListConfig
import com.melbelix.app.bean.shop.ShopListRealmData
import app.databinding.ShopFilterBinding
import com.melbelix.app.utils.ResponseHeaders
import com.melbelix.app.utils.SharedPrefsHelper
import com.melbelix.app.weiget.ShopFilterListView
import com.melbelix.baselib.bean.AccountBean
import com.melbelix.baselib.bean.Building
import com.melbelix.baselib.bean.Category
import com.melbelix.baselib.bean.ShopFilter
import com.melbelix.baselib.bean.ShopListBean
import com.melbelix.baselib.bean.SubCategory
import com.melbelix.baselib.network.SimpleObserver
import app.device.AppHelpersKt.getAppLanguage
import app.binding.AdapterHolder
import app.binding.BaseCallback
import io.realm.Realm
import java.util.Locale
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import extensions.ObjectUtils
import app.viewmodel.ShopFilterViewModel
import app.shop.filter.ListTagClickListener
import app.shop.filter.ShopFilterHolder
import java.util.Arrays

/**
 * Holds the selection state shared by initView, ResetFilterAction, the companion applyFilters and
 * the adapter holders that receive this fragment.
 */
class ShopFilterFragment : BaseFragment() {
    /**
     * Set in onCreateView and cleared in onDestroyView, so the binding!! calls only work while the
     * view exists.
     */
    private var binding: ShopFilterBinding? = null
    /**
     * Copied from filterLoading at the end of argument parsing.
     */
    var hasActiveFilter = false
    @JvmField var acceptBespokeDollar = false
    @JvmField var acceptPoint = false
    /**
     * Section flags read only by applyFilters to decide which shops count toward the button total.
     */
    private var all = false
    private var curated = false
    private var fv = false
    private var filterAdapter: ShopFilterAnimationAdapter? = null
    private val viewModel:ShopFilterViewModel by viewModels()
    var buildingTag: MutableList<String> = ArrayList()
    /**
     * Maps a category value to its selected subcategory values; both sides are compared with
     * spaces removed and case ignored.
     */
    var categoryFilterMap: MutableMap<String, List<String>>? = LinkedHashMap()
    /**
     * Filled by the filterData observer; resetFilters reuses these same lists for its new configs.
     */
    private val categoryOptions = ArrayList<Category>()
    private val buildingOptions = ArrayList<Building>()
    private var shopList = ArrayList<ShopListBean>()
    /**
     * Shops that passed the category, building and accept stages; rebuilt on each applyFilters
     * call.
     */
    private val filteredShops = ArrayList<ShopListBean>()
    private var searchTxt = ""
    /**
     * Cleared and refilled both on each filterData emission and in resetFilters.
     */
    private val filterConfigs = ArrayList<ShopFilterListConfig>()
    override fun getLayoutId(): Int {
        return R.layout.fragment_shop_filter_animation
    }

    /**
     * Lets the companion applyFilters reach the private view model.
     */
    private fun getFilterViewModel(): ShopFilterViewModel {
        return viewModel
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val root = super.onCreateView(inflater, container, savedInstanceState)
        // The base class inflates the layout; the cast assumes fragment_shop_filter_animation
        // binds to ShopFilterBinding.
        binding = dataBinding as ShopFilterBinding
        return root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    @SuppressLint("SetTextI18n")
    override fun initView(view: View) {
        // Gives the layout a ResetFilterAction so it can call resetFilters.
        binding!!.setItem(ResetFilterAction())
        // Locale.ROOT keeps the upper-casing independent of the device language.
        binding!!.thirdText.text = binding!!.thirdText.text.toString().uppercase(Locale.ROOT)
        if (arguments!=null){
            val categoryMap = arguments!!.getSerializable("shop_Category") as ResponseHeaders
            // The incoming headers are copied only when non-empty; otherwise the empty
            // LinkedHashMap stays in place.
            if (ObjectUtils.isNotEmpty(categoryMap.headers)) {
                categoryFilterMap = categoryMap.headers?.toMutableMap()
            }
            buildingTag = arguments!!.getStringArrayList("shop_buildingList")?.toMutableList() ?: ArrayList()
            shopList = arguments!!.getSerializable("shopList") as ArrayList<ShopListBean>
            val shopListFilter = (arguments!!.getSerializable("shopListForFilter") as ArrayList<ShopListBean>)
            acceptPoint = arguments!!.getBoolean("acceptPoint",false)
            acceptBespokeDollar = arguments!!.getBoolean("acceptBespokeDollar",false)
            all = arguments!!.getBoolean("all",false)
            curated = arguments!!.getBoolean("curated",false)
            fv = arguments!!.getBoolean("fv",false)
            searchTxt = arguments!!.getString("searchTxt","")
            // Must run after every selection field above is read, because it derives filterLoading
            // from them.
            updateSelectionState()
            hasActiveFilter = getFilterViewModel().filterLoading.value ?: false
        }

            // The fetched filter options arrive through the filterData observer below.
            getFilterViewModel().fetchShops(getHostActivity(),getAppLanguage())
            getFilterViewModel().filterData.observe(viewLifecycleOwner, object : SimpleObserver<Any> {
                override fun onSuccess(`object`: Any?) {
                    (`object` as ShopFilter?)?.let {
                        val configs = filterConfigs
                        val listBuilding = buildingOptions
                        val categoryList = categoryOptions
                        // Clearing first keeps a repeated emission from appending duplicates to
                        // the shared lists.
                        configs.clear()
                        listBuilding.clear()
                        categoryList.clear()
                        // One Realm instance serves the category and building lookups below and is
                        // closed once both loops finish.
                        val realm = Realm.getDefaultInstance()
                        // A subcategory survives only if some shop lists the same value under any
                        // of its categories. For example, a filter category with subcategories A,
                        // B and C, where shops use only B, ends up with [B]. The contains check
                        // keeps each subcategory at most once, in the filter's order.
                        for(child in it.filter.category){
                            val subCategory = ArrayList<SubCategory>()
                            for(child2 in child.subCategory){
                                for (shop in shopList){
                                    for (category in shop.category){
                                        if(ObjectUtils.isNotEmpty(category.subCategory)){
                                            for (subCategoryChild in category.subCategory){
                                                if(subCategoryChild.value == child2.value&&!subCategory.contains(child2)){
                                                    subCategory.add(child2)
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            child.subCategory = subCategory
                            // Re-checks the subcategories selected before; for example, a key
                            // "Food Court" matches a category value "foodcourt".
                            categoryFilterMap?.entries?.forEach { entry ->
                                if ((entry.key?.replace(" ", "")).equals(child.value.replace(" ", ""), true)) {
                                    entry.value.forEach{ value->
                                        child.subCategory?.forEach { childChild ->
                                            if (value.replace(" ", "")
                                                    .equals(childChild.value.replace(" ", ""), true)
                                            ) {
                                                childChild.isCheck = true
                                            }
                                        }
                                    }
                                }
                            }
                            // A category is offered only when Realm holds shops for its name;
                            // pruning above has already run either way.
                            if (ShopListRealmData.queryCategoryName(child.value,realm).size >0 ){
                                categoryList.add(child)
                            }
                        }
                        // Buildings are marked checked from buildingTag with the same space- and
                        // case-insensitive match, and are offered only when Realm has shops in
                        // them.
                        for (child in it.filter.building) {
                            for (buildingItem in buildingTag){
                                if(buildingItem.replace(" ","").equals(child.value.replace(" ",""),true)){
                                    child.isCheck = true
                                }
                            }
                            if (ShopListRealmData.queryBuilding(child.value,realm).size >0 ){
                                listBuilding.add(child)
                            }
                        }
                        realm.close()
                        // DEFAULT_INDEX is 0, so this builds four configs, indices 0 to 3, that
                        // all reference the same map, tag list and option lists.
                        for (index in 0 until DEFAULT_INDEX+4) {
                            configs.add(
                                ShopFilterListConfig(
                                    index,
                                    categoryFilterMap,
                                    buildingTag,
                                    categoryList,
                                    listBuilding,
                                    acceptPoint,
                                    acceptBespokeDollar
                                )
                            )
                        }
                        // A new adapter is built on every emission; ShopFilterHolder gets this
                        // fragment so tag clicks can reach its state.
                        filterAdapter = ShopFilterAnimationAdapter(
                            getHostActivity(),
                            ShopFilterHolder(this@ShopFilterFragment)
                        )
                        filterAdapter?.configList = configs
                        binding!!.root.findViewById<RecyclerView>(R.id.rv_shopFilter).adapter =
                            filterAdapter

                        // The count is recomputed only when a selection is active, so the button
                        // otherwise keeps its default label.
                        if (getFilterViewModel().filterLoading.value == true){
                            applyFilters(this@ShopFilterFragment)
                        }
                    }
                }
                // A failed fetch is ignored; any lists built earlier stay in place.
                override fun onFail(code: Int, msg: String?) {
                }
            })
            val eventParam = HashMap<String, String>()
            eventParam["s.goal"] = "shop|filter"
            // A saved account under "user_info" selects the member analytics page; otherwise the
            // general page is used.
            if(ObjectUtils.isNotEmpty(SharedPrefsHelper.loadValue(AccountBean::class.java, "user_info"))){
                Analytics2.trackState(Analytics2.AnalyticsPage.SHOP_MEMBER_FILTER,eventParam)
            }else Analytics2.trackState(Analytics2.AnalyticsPage.SHOP_GENERAL_FILTER,eventParam)

    }

    override fun createAdapter(): AdapterHolder? {
        // This is a separate ResetFilterAction instance from the one set on the binding; both act
        // on this same fragment.
        return AdapterHolder(getFilterViewModel(), ResetFilterAction())
    }
    /**
     * Inner, so it reads and clears the fragment's own selection fields.
     */
    inner class ResetFilterAction : BaseCallback() {
        val fragment get() = this@ShopFilterFragment
        /**
         * Clears every selection and sets filterLoading to false before restoring the default
         * button label. It then rebuilds the configs with an empty map and tag list but the same
         * option lists, and clears the visible checks in the current adapter before handing it the
         * new configs.
         */
        fun resetFilters() {
            val configs = filterConfigs
            buildingTag.clear()
            // The observer's configs hold this same map object, so clearing it empties their view
            // of it too.
            categoryFilterMap?.clear()
            acceptPoint = false
            acceptBespokeDollar = false
            getFilterViewModel().filterLoading.value = false
            binding!!.firstText.text =getHostActivity().baseContext.getString(R.string.shop_filter_list_button)
            configs.clear()
            repeat(DEFAULT_INDEX+4) { index ->
                configs.add(
                    ShopFilterListConfig(
                        index,
                        mutableMapOf(),
                        listOf(),
                        categoryOptions,
                        buildingOptions,
                        acceptPoint,
                        acceptBespokeDollar
                    )
                )
            }
            filterAdapter?.let { adapter ->
                if (!adapter.configList[0].categoryChangeList.isNullOrEmpty()){
                    for(index in adapter.configList[0].categoryChangeList?.indices!!){
                        val item = adapter.lastContainer?.getChildAt(index) as ShopFilterListView
                        item.clearSelection()
                    }
                }
                // Unchecks every building in the tag adapter and redraws it, so the underlines
                // disappear.
                adapter.buildingAdapter?.let { e ->
                    e.tagList.clear()
                    for (b in e.data) {
                        b.isCheck = false
                    }
                    e.setNewData(e.data)
                    e.notifyDataSetChanged()
                }
            }
            filterAdapter?.configList =configs
            // Only position 2 is redrawn here.
            filterAdapter?.notifyItemRangeChanged(2,1)
        }
    }

    /**
     * Given to the building tag adapter by the filter adapter; ListTagClickListener reaches the
     * fragment through owner's filter holder.
     */
    class ItemClickListener(@JvmField val owner: ShopFilterAnimationAdapter)

    /**
     * Draws building tags; a checked building shows its underline, and clicks go to
     * ListTagClickListener, which receives this adapter.
     */
    class TagAdapter(
        dataList: List<Building>?,
        val tagList: MutableList<String>,
        @JvmField val itemClickListener: ItemClickListener?
    ) : BaseQuickAdapter<Building, BaseViewHolder>(R.layout.item_reward_filter_tag, dataList) {
        /**
         * Holds the same list object as tagList, so changes to tagList show through it.
         */
        @JvmField val displayTags: List<String> = tagList
        override fun convert(helper: BaseViewHolder, item: Building) {
            val tvTag: TextView =helper.getView(R.id.tv_filter)
            val vFilterLine: View =helper.getView(R.id.v_filterLine)
            tvTag.text = item.label.uppercase(Locale.ROOT)
            if (item.isCheck){
                vFilterLine.visibility =View.VISIBLE
            }else vFilterLine.visibility =View.INVISIBLE
            // The listener is set on every bind, so a recycled view always acts on its current
            // item.
            tvTag.setOnClickListener(ListTagClickListener(item,vFilterLine,this))
        }
    }
    companion object {
        private const val DEFAULT_INDEX = 0
        /**
         * Works on the fragment's fields directly and updates only filteredShops and the first
         * button's text.
         */
        fun applyFilters(activityLatest: ShopFilterFragment) {
            activityLatest.filteredShops.clear()
            val listWithCate = ArrayList<ShopListBean>()
            val listWithBui = ArrayList<ShopListBean>()

            // A shop passes when one of its categories matches a map key and one of that key's
            // values matches a non-empty subcategory. For example, with {"Dining": ["Cafe"]}, a
            // shop under Dining/Cafe is kept and one under Dining/Bar is dropped.
            if (ObjectUtils.isNotEmpty(activityLatest.categoryFilterMap)) {
                val categoryName  = activityLatest.shopList.filter { shop ->
                    shop.category.any { category ->
                        activityLatest.categoryFilterMap!!.entries.any { entry ->
                            (entry.key?.replace(" ", "")).equals(category.value.replace(" ", ""), true) &&
                                    entry.value.any { item ->
                                        category.subCategory.any {
                                            ObjectUtils.isNotEmpty(it.value) && item.replace(" ", "")
                                                .equals(it.value.replace(" ", ""), true)
                                        }
                                    }
                        }
                    }
                }
                listWithCate.addAll(categoryName)
            }
            // Building filter runs on the category result, or on all shops when no category is selected
            val result = (if (ObjectUtils.isNotEmpty(activityLatest.categoryFilterMap)) listWithCate else activityLatest.shopList).filter { shop ->
                activityLatest.buildingTag.any { demand ->
                    shop.building.any { building ->
                        ObjectUtils.isNotEmpty(building.value) && demand.isNotEmpty() && building.value.replace(" ", "")
                            .equals(demand.replace(" ", ""), true)
                    }
                }
            }
            listWithBui.addAll(result)
            // For example, with tags set but no shop in those buildings, the result is an empty
            // list rather than a fallback. With no tags and no category selected, every shop is
            // kept.
            val finalFiltered = if (listWithBui.isNotEmpty() || activityLatest.buildingTag.isNotEmpty()) {
                listWithBui
            } else if (!ObjectUtils.isNotEmpty(activityLatest.categoryFilterMap)) {
                activityLatest.shopList
            } else listWithCate
            // With neither accept flag on, every shop passes. With acceptPoint on and
            // acceptBespokeDollar off, only shops with acceptPointRegistration pass. With both on,
            // either support is enough.
            finalFiltered.forEach { filtered ->
                val matchAccept  = (activityLatest.acceptPoint && filtered.acceptPointRegistration) ||
                        (activityLatest.acceptBespokeDollar && filtered.acceptBespokeDollar)

                val matchNoBuilding = !activityLatest.acceptPoint && !activityLatest.acceptBespokeDollar

                if (matchAccept || matchNoBuilding) {
                    activityLatest.filteredShops.add(filtered)
                }
            }
            val allList  = ArrayList<ShopListBean>()
            val youMayAlsoLikeList = ArrayList<ShopListBean>()
            // Spaces are removed and both sides lower-cased before the search match, so an empty
            // search text matches every name. A shop is added once for each section flag it
            // satisfies, so all and fv can both add the same shop.
            for (shop in activityLatest.filteredShops) {
                val nameMatched = shop.searchableName.replace(" ", "").lowercase().contains(activityLatest.searchTxt.replace(" ", "").lowercase())
                if (nameMatched) {
                    if (activityLatest.all) allList .add(shop)
                    if (activityLatest.curated) {
                        if (shop.isShoppedRecently) allList .add(shop)
                        if (shop.isYouMayAlsoLike) youMayAlsoLikeList .add(shop)
                    }
                    if (activityLatest.fv && shop.isFavorite) allList .add(shop)
                }
            }
            // In curated mode the total adds both lists; for example, 3 recently shopped and 2
            // you-may-also-like shops show 5.
            if(activityLatest.curated){
                activityLatest.binding!!.firstText.setText(String.format(activityLatest.getHostActivity().baseContext.getString(R.string.shop_filter_list_button_result), *Arrays.copyOf(arrayOf(((allList.size + youMayAlsoLikeList.size).toString())), 1)))
            }else activityLatest.binding!!.firstText.setText(String.format(activityLatest.getHostActivity().baseContext.getString(R.string.shop_filter_list_button_result), *Arrays.copyOf(arrayOf((allList.size).toString()), 1)))

            // The count is replaced by the default label when no selection is active; a null value
            // leaves the count.
            if (activityLatest.getFilterViewModel().filterLoading.value == false) {
                activityLatest.binding!!.firstText.text = activityLatest.getHostActivity().baseContext.getString(R.string.shop_filter_list_button)
            }
        }
    }
    /**
     * Sets filterLoading from the current selection. A non-empty category map alone decides it and
     * returns early, ignoring building tags and accept flags. For example, {"Dining": [],
     * "Fashion": ["Shoes"]} gives true, and the reverse order gives false.
     */
    fun updateSelectionState() {
        if (categoryFilterMap!!.isNotEmpty()) {
            // The last entry decides the state
            for (entry in categoryFilterMap!!.entries) {
                getFilterViewModel().filterLoading.value = entry.value?.isEmpty() != true
            }
            return
        }
        // With no category entries, any building tag or either accept flag counts as an active
        // selection.
        getFilterViewModel().filterLoading.value =
            buildingTag.isNotEmpty() || acceptPoint || acceptBespokeDollar
    }
}
