/*
 * Builds a two-section product filter list in a RecyclerView: an entry of type 0 becomes a
 * category tag section and type 1 a building tag section, each inside an ExpandableLayout.
 * onCreateViewHolder inflates the section and gives its tag list a FlexboxLayoutManager;
 * onBindViewHolder attaches a cached tag adapter and a header click listener. The category adapter
 * is built once from data[0] and the building adapter once from data[1], then reused by later
 * binds, with TagListener as the click callback both tag adapters accept.
 */
package com.melbelix.app.adapter

import base.HostActivity
import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.melbelix.app.R
import com.melbelix.app.bean.ProductFilterListConfig
import com.melbelix.baselib.weiget.expandablelayout.ExpandableLayout
import app.concierge.ConciergeFilterFragment
import app.home.BuildingFilterAdapter
import app.home.ProduceCategoryFilterAdapter
import app.home.ProductFilterClickListener
import app.home.ProductFilterToggleListener
import java.util.ArrayList

class ProductFilterAnimationAdapter(
    private val context: HostActivity,
    @JvmField val listener: ConciergeFilterFragment.ConciergeFilterHolder
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Must be set before the RecyclerView queries the adapter; binding a building row reads
     * data[1], so that case needs at least two entries.
     */
    lateinit var data: ArrayList<ProductFilterListConfig>

    private val buildingViewType = 1

    /**
     * Null until the first bind of its section; resetting either field to null makes the next bind
     * rebuild it from the current data.
     */
    @JvmField var categoryAdapter: ProduceCategoryFilterAdapter? = null
    @JvmField var buildingAdapter: BuildingFilterAdapter? = null

    override fun getItemCount(): Int {
        return data.size
    }

    /**
     * Only 0 and 1 are known; any other type returns -1 and is created as a CategoryViewHolder on
     * the dine category layout.
     */
    override fun getItemViewType(position: Int): Int {
        return when (data[position].type) {
            0 -> 0
            1 -> buildingViewType
            else -> -1
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is CategoryViewHolder -> {
                // Created only on the first bind, from index 0. Later binds keep the existing
                // adapter and set it on their view again.
                if (categoryAdapter == null) {
                    // The cast requires categorySelectList to be a MutableList<String> at runtime,
                    // or it throws ClassCastException.
                    categoryAdapter = ProduceCategoryFilterAdapter(
                        data[0].productCategoryBeanList,
                        data[0].categorySelectList as MutableList<String>,
                        object : TagListener() {
                            override fun onItemClick(position: Int) {

                            }
                        })
                }
                // Attached again on every bind, since a newly created holder's inner list starts
                // with no adapter.
                holder.expandableLayout.secondLayout
                    .findViewById<RecyclerView>(R.id.tagV_category)
                    .adapter = categoryAdapter
                val tvCategoryLine = holder.expandableLayout.parentLayout.findViewById<View>(R.id.tvCategoryLine)
                // Replaces any listener from an earlier bind of this holder.
                holder.expandableLayout.parentLayout.setOnClickListener(ProductFilterClickListener(holder, tvCategoryLine))
            }
            is BuildingViewHolder -> {
                // Created only on the first bind, from index 1. Later binds keep the existing
                // adapter and set it on their view again.
                if (buildingAdapter == null) {
                    buildingAdapter = BuildingFilterAdapter(
                        data[1].productBuildingBeanList,
                        data[1].buildingSelectList as MutableList<String>,
                        object : TagListener() {
                            override fun onItemClick(position: Int) {

                            }
                        })
                }
                holder.expandableLayout.secondLayout
                    .findViewById<RecyclerView>(R.id.tagV_building)
                    .adapter = buildingAdapter
                val tvBuildingLine = holder.expandableLayout.parentLayout.findViewById<View>(R.id.tvBuildingLine)
                holder.expandableLayout.parentLayout.setOnClickListener(ProductFilterToggleListener(holder, tvBuildingLine))
            }
        }
    }

    @SuppressLint("InflateParams")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        when (viewType) {
            0 -> {
                val view =
                    LayoutInflater.from(context).inflate(R.layout.item_product_filter_category, null)
                val typeViewHolder = CategoryViewHolder(view)

                // Tags wrap left to right in rows, and vertical scrolling is reported as allowed.
                val manager =
                    object : FlexboxLayoutManager(context, FlexDirection.ROW) {
                        override fun canScrollVertically(): Boolean {
                            return true
                        }
                    }

                typeViewHolder.expandableLayout.secondLayout.findViewById<RecyclerView>(R.id.tagV_category).layoutManager =
                    manager
                return typeViewHolder
            }

            buildingViewType -> {
                val view =
                    LayoutInflater.from(context).inflate(R.layout.item_product_filter_building, null)
                val buildingViewHolder = BuildingViewHolder(view)
                // Must run before the layout-manager lookup below, because the lateinit field
                // throws until assigned.
                buildingViewHolder.expandableLayout = view.findViewById(R.id.expandable_build)

                val manager =
                    object : FlexboxLayoutManager(context, FlexDirection.ROW) {
                        override fun canScrollVertically(): Boolean {
                            return true
                        }
                    }
                buildingViewHolder.expandableLayout.secondLayout.findViewById<RecyclerView>(R.id.tagV_building).layoutManager =
                    manager
                return buildingViewHolder
            }

            else -> {
                // Fallback for view type -1; CategoryViewHolder looks up R.id.expandable_category
                // in this layout.
                val view =
                    LayoutInflater.from(context).inflate(R.layout.item_dine_filter_category, null)
                return CategoryViewHolder(view)
            }
        }
    }

    /**
     * Listener of the category and building tag adapters. The tag click listeners reach this
     * adapter, and through its listener the filter fragment, by owner.
     */
    open inner class TagListener : ProduceCategoryFilterAdapter.TagClickListener {
        @JvmField val owner = this@ProductFilterAnimationAdapter
        /**
         * Default no-op; the anonymous subclasses in onBindViewHolder override it for each tag
         * list.
         */
        override fun onItemClick(position: Int) {}
    }

    inner class CategoryViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        @JvmField val expandableLayout: ExpandableLayout = view.findViewById(R.id.expandable_category)
    }

    inner class BuildingViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * Assigned in onCreateViewHolder from R.id.expandable_build, not by the constructor.
         */
        lateinit var expandableLayout: ExpandableLayout
    }

}
