/*
 * Builds the participating-merchant filter from ParticipatMerchantFilterListConfig rows: a shop
 * category row, an expandable dine category row, an expandable location row and a blank spacer.
 * Each tag adapter reports choices through a callback that fetches the filter fragment from
 * filterOwner. The callback writes the choice into categoryMap, categoryNames or buildingNames,
 * recomputes filterViewModel.filterActive from all three, and then calls applyFilter. Binding
 * reads configs by fixed index, so data must hold the shop, dine and location configs at indices
 * 0, 1 and 2. The dine and location tag adapters are built once and kept, while the shop adapter
 * is rebuilt on each bind.
 */
package com.melbelix.app.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.home.CategoryFilterAdapter
import app.home.DineExpandClickListener
import app.home.LocationExpandClickListener
import app.home.ParticipatMerchantExpandListener
import app.wallet.filter.MerchantFilterFragment
import base.HostActivity
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.melbelix.app.R
import com.melbelix.app.bean.ParticipatMerchantFilterListConfig
import com.melbelix.app.fragment.dine.DineFilterFragment
import com.melbelix.baselib.weiget.expandablelayout.ExpandableLayout

class ParticipatMerchantFilterAnimationAdapter(
    private val activity: HostActivity,
    @JvmField val filterOwner: MerchantFilterFragment.MerchantFilterCallback
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var enabled : Boolean = false
    var locationAdapter: BuildingFilterAdapter? = null
    /**
     * Must be set before the list first lays out; getItemCount reads it, and reading an unset
     * lateinit property throws.
     */
    lateinit var data: List<ParticipatMerchantFilterListConfig>
    var shopAdapter: CategoryFilterAdapter? = null
    var dineAdapter: DineFilterFragment.CategoryFilterAdapter? = null

    // 为每个位置定义对应的ViewType
    private val viewTypeDine = 1
    private val viewTypeLocation = 2
    /**
     * Spacer rows get view type 3 and match no branch of onBindViewHolder, so they receive no
     * binding.
     */
    private val viewTypeSpace = 3

    override fun getItemCount() = data.size

    /**
     * For example, a config with type 3 yields viewTypeSpace, and any type outside 0 to 3 yields
     * -1, which onCreateViewHolder handles in its fallback branch.
     */
    override fun getItemViewType(position: Int): Int {
        return when (data[position].type) {
            0 -> 0
            1 -> viewTypeDine
            2 -> viewTypeLocation
            3 -> viewTypeSpace
            else -> -1
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is CategoryViewHolder) {
            val tagRecycler = holder.tagRecycler
            // 处理点击事件（展开/收起）
            holder.categoryView.setOnClickListener( ParticipatMerchantExpandListener(this,tagRecycler,holder))

             // Unlike the dine and location adapters there is no null check, so each bind of this
             // row creates a new adapter and replaces the field.
             shopAdapter = CategoryFilterAdapter().apply {
                 // The hosting activity is passed in as the adapter's selectionState.
                 selectionState = activity
                 selectListener = object : ShopSelectionListener() {
                     override fun onSelectionChanged(selectedValues: MutableList<Boolean>) {
                         val fragment = filterOwner.getFragment()
                         var hasSelected = false

                         // Each selection flag maps to a categoryMap key equal to its index as
                         // text; for [true, false, true], keys "0" and "2" are put with empty
                         // lists and "1" is removed. categoryMap must be non-null here, since !!
                         // throws otherwise.
                         selectedValues.forEachIndexed { index, selected ->
                             if (selected) {
                                 fragment.categoryMap!!.put(index.toString(), arrayListOf())
                             } else {
                                 fragment.categoryMap!!.remove(index.toString())
                             }
                         }
                         // filterActive is true when any category is selected, or when
                         // categoryNames or buildingNames still hold a choice.
                         if ((selectedValues.isNotEmpty() && selectedValues.any { it == true })
                             || fragment.categoryNames.size != 0 || fragment.buildingNames.size != 0) {
                             hasSelected = true
                         }

                         // 更新筛选状态
                         fragment.filterViewModel.filterActive.value = hasSelected
                         // 应用筛选
                         fragment.applyFilter()
                     }
                 }
            }
            tagRecycler.adapter = shopAdapter
            // The list fields are filled after the adapter is attached, and notifyDataSetChanged
            // makes it redraw with the categories and filterMap of data[0].
            shopAdapter?.apply {
                categories = data[0].shopCategoryChangeList
                selectedValues = data[0].filterMap
                notifyDataSetChanged()
            }

        }
        else if (holder is DineViewHolder) {


                // Created on the first bind only; rebinding reuses it, so a changed data[1]
                // reaches it only if the field is reset to null.
                if (dineAdapter == null) {

                    dineAdapter = DineFilterFragment.CategoryFilterAdapter(
                        data[1].dineCategoryChangeList, data[1].dineCategoryList as MutableList<String>,
                        object : DineFilterFragment.CategoryFilterAdapter.TagChangeListener {
                            override fun onTagsChanged(tagList: List<String>) {
                                val fragment = filterOwner.getFragment()
                                if(tagList.isNotEmpty()){
                                    // A non-empty list replaces categoryNames with the very list
                                    // passed in, while an empty one clears the existing list
                                    // instead of replacing it.
                                    fragment.categoryNames = tagList as MutableList<String>
                                }else{
                                    fragment.categoryNames.clear()
                                }
                                // Worked case: categoryNames is empty, categoryMap is non-null and
                                // empty, and buildingNames holds one entry, so the second branch
                                // sets filterActive to true; with buildingNames also empty it
                                // becomes false.
                                if(fragment.categoryNames.size != 0){
                                    fragment.filterViewModel.filterActive.value = true
                                }else if(fragment.categoryMap!=null && fragment.categoryMap!!.size==0){
                                    fragment.filterViewModel.filterActive.value = fragment.buildingNames.size!= 0
                                }else{
                                    // Any entry in categoryMap is a selected category, so the
                                    // filter is active when the map holds an entry.
                                    fragment.filterViewModel.filterActive.value = fragment.categoryMap!!.isNotEmpty()
                                }
                                fragment.applyFilter()
                            }
                        })
                }
                // The Flexbox manager for tagV_dine is set in onCreateViewHolder, so only the
                // adapter is attached here.
                holder.expandableLayout.getSecondLayout().findViewById<RecyclerView>(R.id.tagV_dine)
                    .adapter = dineAdapter

            // 处理点击事件（展开/收起）
            val dineLine = holder.expandableLayout.getParentLayout().findViewById<View>(R.id.vDineLine)
            // DineExpandClickListener receives the holder and the divider view taken from the
            // parent layout.
            holder.expandableLayout.getParentLayout()
                .setOnClickListener(DineExpandClickListener(0, holder, dineLine))
        }
        else if (holder is LocationViewHolder) {
            // Built once like dineAdapter; its callback follows the dine one with buildingNames
            // and categoryNames swapped.
            if (locationAdapter == null) {
                locationAdapter = BuildingFilterAdapter(data[2].buileChangeList,
                    object : BuildingFilterAdapter.SelectionListener {
                        override fun onSelected(tagList: java.util.ArrayList<String>) {
                            val fragment = filterOwner.getFragment()
                            // The passed list becomes buildingNames directly, even when it is
                            // empty, and the branches below then decide from the category state.
                            fragment.buildingNames = tagList
                            if(fragment.buildingNames.size != 0){
                                fragment.filterViewModel.filterActive.value = true
                            }else if(fragment.categoryMap!=null && fragment.categoryMap!!.size==0){
                                fragment.filterViewModel.filterActive.value = fragment.categoryNames.size!= 0
                            }else{
                                // As in the dine callback, any entry in categoryMap makes the
                                // filter active.
                                fragment.filterViewModel.filterActive.value = fragment.categoryMap!!.isNotEmpty()
                            }
                            fragment.applyFilter()
                        }
                    })
            }
            holder.expandableLayout.getSecondLayout().findViewById<RecyclerView>(R.id.tagV_location)
                .adapter = locationAdapter
            val locationLine = holder.expandableLayout.getParentLayout().findViewById<View>(R.id.vLocationLine)
            holder.expandableLayout.getParentLayout()
                .setOnClickListener(LocationExpandClickListener(0, holder, locationLine))
        }
    }

    /**
     * 创建ViewHolder，根据viewType加载不同的布局
     */
    @SuppressLint("InflateParams")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // As in the dine filter adapter, inflation uses the activity and a null root, so the item
        // roots' layout_ attributes from XML are not applied.
        val context = activity
        return when (viewType) {
            0 -> {
                val view = LayoutInflater.from(context).inflate(R.layout.item_participat_merchant_filter_category, null)
                // CategoryViewHolder finds its own views in init, so this branch needs no extra
                // setup.
                CategoryViewHolder(view)
            }

            viewTypeDine -> {
                val view = LayoutInflater.from(context).inflate(R.layout.item_participat_merchant_filter_dine, null)

                val holder = DineViewHolder(view)
                // The lateinit layout is set first, because the Flexbox manager below is attached
                // to a list inside its second layout and onBindViewHolder reads it later.
                holder.expandableLayout = view.findViewById(R.id.expandable_dine)
                val manager = object : FlexboxLayoutManager(context, FlexDirection.ROW) {
                    override fun canScrollVertically(): Boolean {
                        return true
                    }
                }
                holder.expandableLayout.getSecondLayout().findViewById<RecyclerView>(R.id.tagV_dine)
                    .layoutManager = manager

                holder
            }
            viewTypeLocation -> {
                val view = LayoutInflater.from(context).inflate(R.layout.item_participat_merchant_filter_location, null)
                val holder = LocationViewHolder(view)
                // Follows the same order as the dine branch, this time for the tagV_location list.
                holder.expandableLayout = view.findViewById(R.id.expandable_location)
                val manager = object : FlexboxLayoutManager(context, FlexDirection.ROW) {
                    override fun canScrollVertically(): Boolean {
                        return true
                    }
                }
                holder.expandableLayout.getSecondLayout().findViewById<RecyclerView>(R.id.tagV_location)
                    .layoutManager = manager

                holder
            }
            viewTypeSpace -> {
                val view = LayoutInflater.from(context).inflate(R.layout.item_shop_filter_space, null)
                val holder = SpaceViewHolder(view)
                // 空白区域布局只取出，不保存
                val constraintLayout: ConstraintLayout = view.findViewById(R.id.cl_space)

                holder
            }
            else -> {
                // 默认返回一个CategoryViewHolder
                val view = LayoutInflater.from(context).inflate(R.layout.item_dine_filter_category, null)
                // Reached for view type -1, which getItemViewType returns for config types it does
                // not know.
                return CategoryViewHolder(view)
            }
        }
    }

    /**
     * Listener of the shop category rows. A tag filter listener reaches this adapter, and through
     * filterOwner the filter fragment, by outer.
     */
    abstract inner class ShopSelectionListener : CategoryFilterAdapter.SelectionListener {
        @JvmField val outer = this@ParticipatMerchantFilterAnimationAdapter
    }

    /**
     * Looks up every child view in init, so the inflated layout must contain vCategory, vLine,
     * vCategoryLine, container and iv_forHim.
     */
    inner class CategoryViewHolder(view: View): RecyclerView.ViewHolder(view) {
        val categoryView: View
        val lineView: View
        val categoryLineView: View
        val tagRecycler: RecyclerView
        val imageView: ImageView

        init {
            categoryView = view.findViewById(R.id.vCategory)
            lineView = view.findViewById(R.id.vLine)
            categoryLineView = view.findViewById(R.id.vCategoryLine)
            tagRecycler = view.findViewById(R.id.container)
            imageView = view.findViewById(R.id.iv_forHim)
        }
    }

    /**
     * Its expandableLayout is filled by onCreateViewHolder, not by the holder itself, and must be
     * set before any bind.
     */
    inner class DineViewHolder(view: View): RecyclerView.ViewHolder(view) {
        lateinit var expandableLayout: ExpandableLayout

    }

    inner class LocationViewHolder(view: View): RecyclerView.ViewHolder(view) {
        lateinit var expandableLayout: ExpandableLayout

    }

    inner class SpaceViewHolder(view: View): RecyclerView.ViewHolder(view)

}
