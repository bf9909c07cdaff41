/*
 * Shows a dine filter screen whose starting tags, toggles, list modes, search text and restaurant
 * list come from the fragment arguments. It then asks the view model for the filter options and
 * marks the ones that match the tags. Options with no matching Realm record are dropped, and three
 * config rows are built for the animation adapter. applyFilters narrows the restaurant list in
 * stages: category tags, building tags, point toggles, then search text and list mode. It writes
 * the resulting count onto the result button. FilterResetAction clears every tag and toggle and
 * refreshes the nested tag adapters.
 */
package app.dine

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.createViewModelLazy
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseFragment
import app.binding.AdapterHolder
import app.binding.BaseCallback
import app.device.AppHelpersKt.getAppLanguage
import app.viewmodel.ShopViewModel
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.melbelix.app.R
import com.melbelix.app.adapter.DineFilterAnimationAdapter
import com.melbelix.app.adapter.DineFilterAnimationAdapter.BuildingCallback
import com.melbelix.app.adapter.DineFilterAnimationAdapter.CategoryCallback
import com.melbelix.app.bean.DineFilterListConfig
import com.melbelix.app.bean.dine.DineListRealmData
import app.databinding.DineFilterBinding
import com.melbelix.baselib.bean.Building
import com.melbelix.baselib.bean.Category
import com.melbelix.baselib.bean.DineListBean
import com.melbelix.baselib.bean.ShopFilter
import com.melbelix.baselib.network.SimpleObserver
import io.realm.Realm
import androidx.appcompat.app.AppCompatActivity

class DineFilterFragment2 : BaseFragment() {

    companion object {
        const val DEFAULT_VIEW_TYPE = 0
    }

    /**
     * Created only when the shop filter request succeeds, so code that may run earlier must check
     * isInitialized first.
     */
    private lateinit var dineFilterAnimationAdapter: DineFilterAnimationAdapter
    /**
     * Set in onCreateView and nulled in onDestroyView; every binding!! access assumes the view is
     * still alive.
     */
    private var binding: DineFilterBinding? = null

    //開關
    @JvmField var acceptPoint = false
    private var showAll = false
    private var curated = false
    private var favoritesOnly = false
    /**
     * Snapshot of errorState taken once in initView; later changes to errorState do not update it.
     */
    var hasActiveFilters = false
    @JvmField var acceptBespokeDollar = false
    /**
     * Produced from this fragment's own viewModelStore, so the view model lives with the fragment
     * rather than with the activity.
     */
    val viewModel: ShopViewModel by createViewModelLazy(ShopViewModel::class, { viewModelStore })

    /**
     * Tags are matched against option and restaurant values with spaces removed and case ignored.
     */
    @JvmField var categoryTags = mutableListOf<String>()
    @JvmField var buildingTags = mutableListOf<String>()
    /**
     * Holds every option from the response that has at least one Realm record, whether or not it
     * is checked.
     */
    private val selectedCategories = arrayListOf<Category>()
    private val selectedBuildings = arrayListOf<Building>()
    private val filterConfigs = arrayListOf<DineFilterListConfig>()

    //餐廳清單
    private var dineList = arrayListOf<DineListBean>()

    //篩選後清單
    private val filteredList = arrayListOf<DineListBean>()

    //搜尋文字
    private var searchText = ""

    /**
     * Gives the base class the view model and the reset callback to bind into the layout.
     */
    override fun createAdapter(): AdapterHolder {
        return AdapterHolder(viewModel, FilterResetAction())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // The cast assumes the base class inflated getLayoutId() into a DineFilterBinding.
        binding = dataBinding as DineFilterBinding
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null

    }

    override fun initView(view: View) {
        binding!!.tvTitle.text = binding!!.tvTitle.text.toString().uppercase()
        arguments?.let {
            categoryTags = it.getStringArrayList("categoryList")?.toMutableList() ?: mutableListOf()
            buildingTags = it.getStringArrayList("buildingList")?.toMutableList() ?: mutableListOf()
            dineList = it.getSerializable("dineList") as ArrayList<DineListBean>
            acceptPoint = it.getBoolean("acceptPoint", false)
            acceptBespokeDollar = it.getBoolean("acceptBespokeDollar", false)
            showAll = it.getBoolean("all", false)
            curated = it.getBoolean("curated", false)
            favoritesOnly = it.getBoolean("fv", false)
            searchText = it.getString("searchTxt", "")
            // errorState serves as the "any filter active" flag. Tags or either payment toggle set
            // it; showAll, curated and favoritesOnly do not. Example: categoryList ["Cafe"] with
            // both toggles false gives true.
            viewModel.errorState.value =
                categoryTags.size > 0 || buildingTags.size > 0 || it.getBoolean(
                    "acceptPoint",
                    false
                ) || it.getBoolean("acceptBespokeDollar", false)
            hasActiveFilters = viewModel.errorState.value ?: false
        }
        // The response arrives through shopFilter; the observer is tied to viewLifecycleOwner, so
        // it stops when the view is destroyed.
        viewModel.requestShopFilter(requireActivity() as AppCompatActivity, getAppLanguage())
        viewModel.shopFilter.observe(viewLifecycleOwner, object : SimpleObserver<Any> {
            // On failure nothing is built, so the adapter stays uninitialised and the list stays
            // empty.
            override fun onFail(code: Int, msg: String?) {

            }

            override fun onSuccess(data: Any?) {
                if (data != null) {
                    var filterList: ShopFilter = data as ShopFilter
                    // Cleared first so that a repeated emission does not append duplicate options
                    // or configs.
                    selectedCategories.clear()
                    selectedBuildings.clear()
                    filterConfigs.clear()
                    // One Realm instance serves both query loops and is closed after them.
                    val realm = Realm.getDefaultInstance()

                    for (cat in filterList.filter.category) {
                        for (t in categoryTags){
                            // Matching ignores spaces and case, so tag "Food Court" checks option
                            // value "foodcourt". A match only sets isCheck to true and never
                            // clears it.
                            if (t.replace(" ","").equals(cat.value.replace(" ",""),true)){
                                cat.isCheck = true
                            }
                        }

                        // Hides categories for which DineListRealmData finds no stored entry.
                        if (DineListRealmData.queryCategoryName(cat.value,realm).size > 0) selectedCategories.add(cat)
                    }

                    for (build in filterList.filter.building) {
                        for (t in buildingTags){
                            if (t.replace(" ","").equals(build.value.replace(" ",""),true)){
                                build.isCheck = true
                            }
                        }
                        if (DineListRealmData.queryBuilding(build.value,realm).size > 0)selectedBuildings.add(build)
                    }
                    realm.close()

                    // One config is built for each index 0, 1 and 2, each carrying the same tags,
                    // options and toggles.
                    for (i in 0..2) {
                        var bean = DineFilterListConfig(
                            i,
                            categoryTags,
                            buildingTags,
                            selectedCategories, selectedBuildings, acceptPoint,acceptBespokeDollar
                        )
                        filterConfigs.add(bean)
                    }

                    dineFilterAnimationAdapter =
                        DineFilterAnimationAdapter(hostActivity, FilterOwnerRef(this@DineFilterFragment2))
                    dineFilterAnimationAdapter.data = filterConfigs
                    binding!!.root.findViewById<RecyclerView>(R.id.rv_dineFilter).adapter =
                        dineFilterAnimationAdapter
                    // The count is computed only when a filter is active; otherwise the button
                    // keeps its default label.
                    if (viewModel.errorState.value == true) {
                        applyFilters(this@DineFilterFragment2)
                    }
                }

            }


        })

    }

    override fun getLayoutId() = R.layout.fragment_dine_filter_animation

    /**
     * Reads all its state from the given fragment and ends by writing a label onto tvResult.
     * Category and building stages fall back to wider lists when nothing matches.
     */
    fun applyFilters(fragment: DineFilterFragment2) {
        fragment.filteredList.clear()
        var results = arrayListOf<DineListBean>()
        val buildingResults = arrayListOf<DineListBean>()
        // An item passes if any of its categories equals any category tag.
        for (item in fragment.dineList) {
            var accept = false
            fragment.categoryTags.forEach {
                item.category.forEach { cat ->
                    if (cat.value.replace(" ", "").equals(it.replace(" ", ""), true)) {
                        accept = true
                    }
                }
            }

            if (accept) results.add(item)
        }

        // With no category tags, or no item matching them, every restaurant goes on to the
        // building stage. Example: tag "Bar" matches nothing, so all restaurants continue.
        if (results.isEmpty()) {
            results = fragment.dineList

        }
        for (item in results) {
            var accept = false
            fragment.buildingTags.forEach {
                item.building.forEach { cat ->
                    if (cat.value.replace(" ", "").equals(it.replace(" ", ""), true)) {
                        accept = true
                    }
                }
            }
            if (accept) buildingResults.add(item)
        }

        //沒有符合的結果時改用前一步的清單
        var c = if (buildingResults.isEmpty())
            if (fragment.buildingTags.isEmpty())
                if (results.isEmpty()) fragment.dineList
                else results
            else buildingResults
        else buildingResults

        c.forEach {
            val currentPoint = if (fragment.acceptBespokeDollar) it.acceptBespokeDollar else false
            val hasPoint = if (fragment.acceptPoint) it.acceptPointRegistration else false
            // Point only needs acceptPointRegistration; bespoke dollar only needs
            // acceptBespokeDollar; both need either one; neither keeps every item.
            if (fragment.acceptPoint && !fragment.acceptBespokeDollar) {
                if (hasPoint) {
                    val bean: DineListBean = it
                    fragment.filteredList.add(bean)
                }
            } else if (!fragment.acceptPoint && fragment.acceptBespokeDollar) {
                if (currentPoint) {
                    fragment.filteredList.add(it)
                }
            } else if (fragment.acceptPoint && fragment.acceptBespokeDollar) {
                if (hasPoint || currentPoint) {
                    fragment.filteredList.add(it)
                }
            } else {
                fragment.filteredList.add(it)
            }
        }

        // results is reused as the output of the search and mode stage.
        c = fragment.filteredList
        results = arrayListOf()
        val curatedResults = arrayListOf<DineListBean>()
        for (it in c) {
            // The name is matched by substring after spaces are removed and both sides are
            // lowercased, so "tea h" finds "Tea House".
            if ((it.searchableName.replace(" ", ""))
                    .lowercase()
                    .contains(fragment.searchText.replace(" ", "").lowercase())
            ) {
                if (fragment.showAll) {
                    val storeBean = it
                    results.add(storeBean)
                }

                // In curated mode, recently shopped items are counted in results and "you may also
                // like" items in curatedResults.
                if (fragment.curated) {
                    val storeBean = it
                    if (storeBean.isShoppedRecently) {
                        results.add(storeBean)
                    }

                    if (storeBean.isYouMayAlsoLike) {
                        curatedResults.add(storeBean)
                    }
                }

                if (fragment.favoritesOnly) {
                    it.let {
                        if (it.isFavorite) {
                            results.add(it)
                        }
                    }
                }
            }
        }

        // Curated counts both lists together. Example: 3 recently shopped plus 2 suggested shows
        // "5".
        if (fragment.curated) {
            fragment.binding!!.tvResult.text = String.format(
                fragment
                    .requireActivity()
                    .baseContext
                    .getString(R.string.shop_filter_list_button_result),
                (results.size + curatedResults.size).toString()
            )
        } else {
            fragment.binding!!.tvResult.text = String.format(
                fragment
                    .requireActivity()
                    .baseContext
                    .getString(R.string.shop_filter_list_button_result),
                (results.size ?: 1).toString()
            )
        }
        // When no filter is active, the default label overwrites the count. A null errorState
        // leaves the count in place.
        if (fragment.viewModel.errorState.value == false) {
            fragment.binding!!.tvResult.text =
                fragment.requireActivity().baseContext.getString(R.string.dine_filter_list_button)
        }

    }

    /**
     * Passed to the base class through createAdapter; clearAllFilters resets state without
     * touching dineList or searchText.
     */
    inner class FilterResetAction : BaseCallback() {
        @JvmField val fragment = this@DineFilterFragment2
        fun clearAllFilters() {
            //clear tag

            categoryTags.clear()
            buildingTags.clear()
            acceptPoint = false
            acceptBespokeDollar = false
            viewModel.errorState.value = false
            binding!!.tvResult.text =
                requireActivity().baseContext.getString(R.string.dine_filter_list_button)
            filterConfigs.clear()
            // Rebuilt with empty tag lists and false toggles but the same option lists, so the
            // options stay listed, now unchecked.
            for (i in 0 until 3) {
                val bean = DineFilterListConfig(
                    i,
                    listOf(),
                    listOf(),
                    selectedCategories,
                    selectedBuildings, false,false
                )
                filterConfigs.add(bean)
            }

            // Before the options have loaded, the reset stops here after clearing the state and
            // the label.
            if (!this@DineFilterFragment2::dineFilterAnimationAdapter.isInitialized) return

            // Unchecks every chip and empties the child adapter's own tag list, then redraws it;
            // data!! assumes the adapter holds a list.
            dineFilterAnimationAdapter.categoryAdapter?.let {
                it.tagList.clear()
                it.data!!.forEach { cat ->
                    cat.isCheck = false
                }

                it.setNewData(it.data)
                it.notifyDataSetChanged()
            }



            dineFilterAnimationAdapter.buildingAdapter?.let {
                it.tagList.clear()
                it.data!!.forEach { cat ->
                    cat.isCheck = false
                }

                it.setNewData(it.data)
                it.notifyDataSetChanged()
            }


            // The config list was rebuilt above, so it is reassigned and every row is redrawn from
            // it.
            dineFilterAnimationAdapter.data = filterConfigs
            dineFilterAnimationAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Draws each category as a text chip whose underline shows the check state. Clicks go to
     * CategoryFilterClickListener with the category, its line view and this adapter.
     */
    class CategoryFilterAdapter(
        list: MutableList<Category>?,
        @JvmField val tagList: MutableList<String>,
        @JvmField val itemClickListener: CategoryCallback
    ) : BaseQuickAdapter<Category, BaseViewHolder>(R.layout.item_reward_filter_tag, list) {

        @JvmField val tags: MutableList<String>

        init {
            // tags refers to the same list object as tagList, so a change made through either name
            // shows in both.
            tags = tagList
        }


        override fun convert(helper: BaseViewHolder, category: Category) {
            val item = helper.getView<TextView>(R.id.tv_filter)
            val line = helper.getView<View>(R.id.v_filterLine)


            item.text = category.label

            // INVISIBLE rather than GONE keeps the underline's space, so chips keep the same
            // height.
            if (category.isCheck)line.visibility = View.VISIBLE
            else line.visibility = View.INVISIBLE

            item.setOnClickListener(
                CategoryFilterClickListener(
                    category, line, this
                )
            )

        }
    }


    /**
     * Same as CategoryFilterAdapter for buildings, except that labels are shown uppercased.
     */
    class BuildingFilterAdapter(
        list: MutableList<Building>?,
        @JvmField val tagList: MutableList<String>,
        @JvmField val itemClickListener: BuildingCallback
    ) : BaseQuickAdapter<Building, BaseViewHolder>(R.layout.item_reward_filter_tag, list) {

        @JvmField val tags: MutableList<String>

        init {
            tags = tagList
        }


        override fun convert(helper: BaseViewHolder, building: Building) {
            val item = helper.getView<TextView>(R.id.tv_filter)
            val line = helper.getView<View>(R.id.v_filterLine)
            item.text = building.label.uppercase()

            if (building.isCheck)line.visibility = View.VISIBLE
            else line.visibility = View.INVISIBLE

            item.setOnClickListener(
                BuildingFilterClickListener(
                    building, line, this
                )
            )

        }
    }
}
