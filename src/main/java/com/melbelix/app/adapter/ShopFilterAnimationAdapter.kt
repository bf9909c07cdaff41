/*
 * Builds the shop filter panel as a RecyclerView with four row kinds: category lists, a building
 * tag list, two checkbox options and a spacer. The type of each ShopFilterListConfig picks the row
 * kind. Binding reads fixed configList indexes (0, 1, 2) rather than the bound position. Category
 * rows are rebuilt with ShopFilterListView children whose selections are written into the host
 * list fragment's categoryFilterMap and then re-applied. The building and option rows wire
 * expand/collapse click listeners, and their tag and checkbox listeners receive this adapter.
 */
package com.melbelix.app.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.FlexboxLayoutManager
import com.melbelix.app.R
import com.melbelix.app.bean.ShopFilterListConfig
import com.melbelix.app.weiget.ShopFilterListView
import com.melbelix.baselib.weiget.expandablelayout.ExpandableLayout
import app.device.AppHelpersKt.getAppLanguage
import app.home.DimensionUtils
import app.home.ShopFilterCheckListener
import app.home.ShopFilterClickListener
import app.home.ShopFilterStateListener
import app.home.ShopFilterToggleListener
import shop.ShopFilterFragment
import app.shop.filter.ShopFilterHolder
import androidx.appcompat.app.AppCompatActivity

/**
 * context is used both to inflate rows and to construct each ShopFilterListView; filterHost
 * supplies the list fragment whose category selections the category listeners edit.
 */
class ShopFilterAnimationAdapter(private val context: AppCompatActivity,@JvmField val filterHost: ShopFilterHolder) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Holds the category container most recently filled; it is assigned only when at least one
     * category item is added.
     */
    var lastContainer :LinearLayout ?= null
    /**
     * Must be set before the adapter is attached, because getItemCount reads it. Binding expects
     * index 0 to be the category config, 1 the building config and 2 the options config.
     */
    lateinit var configList: List<ShopFilterListConfig>
    /**
     * Created on the first building bind and reused afterwards, so the tag adapter and its
     * selected list outlive view recycling.
     */
    var buildingAdapter: ShopFilterFragment.TagAdapter? = null
    private val typeBuilding =1
    private val typeOthers=2
    private val typeSpace=3

    override fun getItemCount(): Int = configList.size

    /**
     * Maps config type to view type; type 0 stays 0, and any unknown type yields -1, which
     * onCreateViewHolder turns into a category row.
     */
    override fun getItemViewType(position: Int): Int {
        return when (configList[position].type) {
            0 -> 0
            1 -> typeBuilding
            2 -> typeOthers
            3 -> typeSpace
            else -> -1
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is CategoryViewHolder -> {
                
                val container = holder.container
                // The holder may be recycled, so old filter views are cleared first; otherwise
                // each rebind would append a duplicate set.
                container.removeAllViews()

                // The index from withIndex is passed to bindCategory as logType, so the first
                // category gets 0, the next 1, and so on.
                val filterItems = configList[0].categoryChangeList?.withIndex() ?: emptyList()

                filterItems.forEach { (logType, filterItem) ->
                    val filterView = ShopFilterListView(context)
                    // A null filterMap makes this test false, but the lookup below then yields
                    // null and also ends in the plain bindCategory call; only a non-empty item
                    // list for filterItem.value uses the four-argument form.
                    if (configList[0].filterMap?.size == 0) {
                        filterView.bindCategory(context, filterItem, logType)
                    } else {
                        val rawItems = configList[0].filterMap?.get(filterItem.value)
                        val filterItems = rawItems?.toCollection(ArrayList())
                        if (filterItems.isNullOrEmpty()) {
                            filterView.bindCategory(context, filterItem, logType)
                        } else {
                            filterView.bindCategory(context, filterItem, logType, filterItems)
                        }


                    }
                    //增加监听事件
                    filterView.setFilterSelectListener(object : ShopFilterListView.FilterSelectListener {
                        // Selections are recorded only when configList[0] has a filterMap. An
                        // empty tagList removes the label's entry, so a cleared category no longer
                        // constrains the filter.
                        override fun onFilterSelected(label: String, tagList: List<String>) {
                            if(configList[0].filterMap != null){
                                val fragment = filterHost.listFragment
                                val categoryFilterMap = fragment.categoryFilterMap
                                if (tagList.isNotEmpty()) {
                                    categoryFilterMap!!.put(label, tagList)
                                } else {
                                    categoryFilterMap!!.remove(label)
                                }
                                // The map is updated before these calls, so updateSelectionState
                                // and applyFilters both see the new selection.
                                fragment.updateSelectionState()
                                ShopFilterFragment.applyFilters(fragment)

                            }
                        }
                    })


                    container.addView(filterView)
                    lastContainer = container
                }

            }
            is BuildingViewHolder -> {
                if (buildingAdapter == null) {
                    buildingAdapter = ShopFilterFragment.TagAdapter(
                        configList[1].buileChangeList,
                        configList[1].buildingList as MutableList<String>,
                        ShopFilterFragment.ItemClickListener(this)
                    )

                }
                // The layout manager was set in onCreateViewHolder; only the shared adapter is
                // attached here on each bind.
                holder.expandableLayout.secondLayout.findViewById<RecyclerView>(R.id.tagV_building).adapter = buildingAdapter
                val topLine = holder.expandableLayout.parentLayout.findViewById<View>(R.id.vBuildLine)

                // Clicking the header is handled by ShopFilterToggleListener, which gets the
                // holder and the divider line above the header.
                holder.expandableLayout.parentLayout.setOnClickListener(ShopFilterToggleListener(holder, topLine))

            }

            is OthersViewHolder -> {
                val topLine = holder.expandableLayout.parentLayout.findViewById<View>(R.id.vOtherLine)

                val cbBespokePoint = holder.expandableLayout.secondLayout.findViewById<CheckBox>(R.id.cb_bespokePoint)
                val cbBespokeDollars = holder.expandableLayout.secondLayout.findViewById<CheckBox>(R.id.cb_bespokeDollars)


                val tvBespokeDollars = holder.expandableLayout.secondLayout.findViewById<TextView>(R.id.tv_bespokeDollars)
                val tvBespokePoint = holder.expandableLayout.secondLayout.findViewById<TextView>(R.id.tv_bespokePoint)
                // For English only, a 4-unit bottom margin converted by DimensionUtils.toPixels is
                // applied to both option labels.
                if(getAppLanguage()=="en"){
                    val bottomMargin = 4f
                    val layoutParams = tvBespokeDollars.layoutParams as ConstraintLayout.LayoutParams
                    layoutParams.setMargins(0, 0, 0, DimensionUtils.toPixels(bottomMargin, 1).toInt())
                    tvBespokeDollars.layoutParams = layoutParams

                    val layoutParams1 = tvBespokePoint.layoutParams as ConstraintLayout.LayoutParams
                    layoutParams1.setMargins(0, 0, 0, DimensionUtils.toPixels(bottomMargin, 1).toInt())
                    tvBespokePoint.layoutParams = layoutParams1

                }


                // Checkbox states are restored from configList[2] on every bind, and the change
                // listeners for this bind are attached afterwards.
                cbBespokePoint.isChecked=configList[2].isCheckPoints
                cbBespokeDollars.isChecked=configList[2].isCheckDollars


                holder.expandableLayout.parentLayout.setOnClickListener(ShopFilterClickListener(holder, topLine))
                cbBespokePoint.setOnCheckedChangeListener(ShopFilterCheckListener(this@ShopFilterAnimationAdapter))
                cbBespokeDollars.setOnCheckedChangeListener(ShopFilterStateListener(this@ShopFilterAnimationAdapter))

            }
        }
    }

    @SuppressLint("InflateParams")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Rows are inflated with no parent, which is why the InflateParams lint warning is
        // suppressed.
        return when (viewType) {
            0 -> {
                val categoryView =
                    LayoutInflater.from(context).inflate(R.layout.item_shop_filter_category, null)
                CategoryViewHolder(categoryView)
            }

            typeBuilding -> {
                val buildingView =
                    LayoutInflater.from(context).inflate(R.layout.item_shop_filter_building, null)
                val holder = BuildingViewHolder(buildingView)
                holder.expandableLayout =
                    buildingView.findViewById(R.id.expandable_build)

                // The flexbox manager reports that it can always scroll vertically; it is set once
                // here, while the adapter is attached at bind time.
                val manager = object : FlexboxLayoutManager(context, 0) {
                    override fun canScrollVertically(): Boolean {
                        return true
                    }
                }

                holder.expandableLayout.secondLayout.findViewById<RecyclerView>(R.id.tagV_building).layoutManager =manager

                holder
            }

            typeOthers -> {
                val otherView =
                    LayoutInflater.from(context).inflate(R.layout.item_shop_filter_others, null)
                val holder = OthersViewHolder(otherView)
                holder.expandableLayout =
                    otherView.findViewById(R.id.expandable_other)
                holder

            }

            typeSpace->{
                val spaceView =
                    LayoutInflater.from(context).inflate(R.layout.item_shop_filter_space, null)
                val holder = SpaceViewHolder(spaceView)
                holder.constraintLayout = spaceView.findViewById(R.id.cl_space)
                holder
            }

            else -> {
                // Unknown view types, including -1, fall back to the category layout.
                val categoryView =
                    LayoutInflater.from(context).inflate(R.layout.item_shop_filter_category, null)
                CategoryViewHolder(categoryView)
            }
        }
    }

    /**
     * The container is found once at construction, so each bind only clears and refills it.
     */
    inner class CategoryViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
      lateinit var container: LinearLayout
      init {
          container = itemView.findViewById(R.id.container)
      }

    }

    inner class BuildingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        lateinit var expandableLayout: ExpandableLayout
    }

    inner class OthersViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        lateinit var expandableLayout: ExpandableLayout
    }

    inner class  SpaceViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        lateinit var constraintLayout: ConstraintLayout

    }
}
