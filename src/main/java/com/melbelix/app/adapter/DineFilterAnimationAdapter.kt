/*
 * Shows a filter list of expandable rows: a category tag section, a building tag section and an
 * "others" section with two check boxes, filled from the DineFilterListConfig list in data.
 * getItemViewType turns each config's type into a view type, and onCreateViewHolder inflates the
 * matching layout and gives the tag lists a wrapping Flexbox manager. onBindViewHolder then
 * attaches the tag adapters, expand listeners and check listeners. Binding reads configs by fixed
 * index rather than by position, so data must hold the category, building and others configs at
 * indices 0, 1 and 2.
 */
package com.melbelix.app.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.device.AppHelpersKt.getAppLanguage
import app.dine.DineFilterFragment2
import app.dine.FilterOwnerRef
import app.home.BuildingExpandClickListener
import app.home.CategoryExpandClickListener
import app.home.DimensionUtils
import app.home.DineFilterCheckListener
import app.home.FilterCheckListener
import app.home.OthersExpandClickListener
import base.HostActivity
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.melbelix.app.R
import com.melbelix.app.bean.DineFilterListConfig
import com.melbelix.baselib.weiget.expandablelayout.ExpandableLayout

class DineFilterAnimationAdapter(
    private val activity: HostActivity,
    @JvmField val callback: FilterOwnerRef
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Must be assigned before the list first lays out, because getItemCount reads it and reading
     * an unset lateinit property throws UninitializedPropertyAccessException.
     */
    lateinit var data: List<DineFilterListConfig>

    // 为每个位置定义对应的ViewType
    private val viewTypeBuilding = 1
    /**
     * Category rows use view type 0 directly, so these two values must stay distinct from 0 and
     * from each other.
     */
    private val viewTypeOthers = 2

    /**
     * Built on the first bind of the category row and then kept, so later binds attach the same
     * instance instead of rebuilding it from data[0].
     */
    var categoryAdapter: DineFilterFragment2.CategoryFilterAdapter? = null

    var buildingAdapter: DineFilterFragment2.BuildingFilterAdapter? = null

    override fun getItemCount() = data.size

    /**
     * Maps a config type to a view type; for example type 1 gives viewTypeBuilding, while an
     * unknown type such as 5 gives -1, which onCreateViewHolder answers with a category-layout
     * holder.
     */
    override fun getItemViewType(position: Int): Int {
        return when (data[position].type) {
            0 -> 0
            1 -> viewTypeBuilding
            2 -> viewTypeOthers
            else -> -1
        }
    }

    /**
     * Dispatches on the holder class made in onCreateViewHolder; each branch reads its config from
     * a fixed index of data, not from position.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is CategoryViewHolder) {

            if (categoryAdapter == null) {
                categoryAdapter = DineFilterFragment2.CategoryFilterAdapter(
                    data[0].categoryChangeList, data[0].categoryList as MutableList<String>,
                    object : CategoryCallback {
                        override val owner = callback.fragment
                        override fun onTagsChanged(tagList: List<String>) {

                        }
                    })
            }
            holder.expandableLayout.getSecondLayout().findViewById<RecyclerView>(R.id.tagV_forHim)
                .adapter = categoryAdapter

            val categoryLine = holder.expandableLayout.getParentLayout().findViewById<View>(R.id.vCategoryLine)
            // A click on the parent row goes to CategoryExpandClickListener together with the
            // holder and the divider view found just above.
            holder.expandableLayout.getParentLayout()
                .setOnClickListener(CategoryExpandClickListener(0, holder, categoryLine))
        }else if (holder is BuildingViewHolder) {


            if (buildingAdapter == null) {
                buildingAdapter = DineFilterFragment2.BuildingFilterAdapter(
                    data[1].buileChangeList, data[1].buildingList as MutableList<String>,
                    object : BuildingCallback {
                        override val owner = callback.fragment
                        override fun onSelected(tagList: ArrayList<String>) {

                        }
                    })
            }
            holder.expandableLayout.getSecondLayout().findViewById<RecyclerView>(R.id.tagV_building)
                .adapter = buildingAdapter

            val buildLine = holder.expandableLayout.getParentLayout().findViewById<View>(R.id.vBuildLine)
            holder.expandableLayout.getParentLayout()
                .setOnClickListener(BuildingExpandClickListener(0, holder, buildLine))
        }
        else if (holder is OtherViewHolder) {

            // The check boxes and labels sit in the expandable second layout, so they are looked
            // up there rather than from the holder's item view.
            val cbBespokePoint = holder.expandableLayout.getSecondLayout().findViewById<CheckBox>(R.id.cb_bespokePoint)
            val cbBespokeDollars = holder.expandableLayout.getSecondLayout().findViewById<CheckBox>(R.id.cb_bespokeDollars)
            val pointTop = holder.expandableLayout.getSecondLayout().findViewById<TextView>(R.id.tv_bespokePoint)
            val dollarsTop = holder.expandableLayout.getSecondLayout().findViewById<TextView>(R.id.tv_bespokeDollars)
            // Only for English do both top labels get a bottom margin from
            // DimensionUtils.toPixels(4f, 1); other languages keep the margins from the layout.
            if (getAppLanguage() == "en") {
                val params = dollarsTop.layoutParams as ConstraintLayout.LayoutParams
                params.setMargins(0, 0, 0, DimensionUtils.toPixels(4f, 1).toInt())
                dollarsTop.layoutParams = params
                val params1 = pointTop.layoutParams as ConstraintLayout.LayoutParams
                params1.setMargins(0, 0, 0, DimensionUtils.toPixels(4f, 1).toInt())
                pointTop.layoutParams = params1
            }
            // The stored states from data[2] are applied before this bind attaches its listeners,
            // so on a first bind restoring them triggers no listener.
            cbBespokePoint.isChecked = data[2].isCheckPoints
            cbBespokeDollars.isChecked = data[2].isCheckDollars
            holder.expandableLayout.getParentLayout().setOnClickListener(OthersExpandClickListener(holder))

            // 设置checkbox的选中状态变化监听器
            cbBespokePoint.setOnCheckedChangeListener(DineFilterCheckListener(this))
            // The dollars box gets a FilterCheckListener with 0, while the points box uses
            // DineFilterCheckListener; both are given this adapter.
            cbBespokeDollars.setOnCheckedChangeListener(FilterCheckListener(this, 0))
        }
    }



    /**
     * 创建ViewHolder，根据viewType加载不同的布局
     */
    @SuppressLint("InflateParams")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The activity, not parent, supplies the inflater, and inflating with a null root means
        // the item roots' layout_ attributes from XML are not applied.
        val context = activity
        return when (viewType) {
            0 -> {
                val view = LayoutInflater.from(context).inflate(R.layout.item_dine_filter_category, null)
                val holder = CategoryViewHolder(view)
                val manager = object : FlexboxLayoutManager(context, FlexDirection.ROW) {
                    override fun canScrollVertically(): Boolean {
                        return true
                    }
                }
                holder.expandableLayout.getSecondLayout().findViewById<RecyclerView>(R.id.tagV_forHim)
                    .layoutManager = manager
                holder
            }
            viewTypeBuilding -> {
                val view = LayoutInflater.from(context).inflate(R.layout.item_dine_filter_building, null)
                val holder = BuildingViewHolder(view)
                // BuildingViewHolder does not look up its layout itself, so its lateinit field
                // must be filled here before any bind reads it.
                holder.expandableLayout = view.findViewById(R.id.expandable_build)
                val manager = object : FlexboxLayoutManager(context, FlexDirection.ROW) {
                    override fun canScrollVertically(): Boolean {
                        return true
                    }
                }
                holder.expandableLayout.getSecondLayout().findViewById<RecyclerView>(R.id.tagV_building)
                    .layoutManager = manager
                holder
            }
            viewTypeOthers -> {
                val view = LayoutInflater.from(context).inflate(R.layout.item_dine_filter_others, null)
                val holder = OtherViewHolder(view)
                holder.expandableLayout = view.findViewById(R.id.expandable_other)
                holder
            }
            else -> {
                // 默认返回一个CategoryViewHolder
                val view = LayoutInflater.from(context).inflate(R.layout.item_dine_filter_category, null)
                // Reached for view type -1, which getItemViewType returns for unknown config
                // types; this holder gets no Flexbox manager.
                return CategoryViewHolder(view)
            }
        }
    }

    inner class CategoryViewHolder(view: View): RecyclerView.ViewHolder(view) {

        @JvmField val expandableLayout: ExpandableLayout

        init {
            expandableLayout = view.findViewById(R.id.expandable_category)
        }
    }

    inner class BuildingViewHolder(view: View): RecyclerView.ViewHolder(view) {
        lateinit var expandableLayout: ExpandableLayout

    }

    inner class OtherViewHolder(view: View): RecyclerView.ViewHolder(view) {
        lateinit var expandableLayout: ExpandableLayout
    }


    /** Told when the category tag selection changes. */
    interface CategoryCallback {
        val owner: DineFilterFragment2
        fun onTagsChanged(tagList: List<String>)
    }

    /** Told when the building tag selection changes. */
    interface BuildingCallback {
        val owner: DineFilterFragment2
        fun onSelected(tagList: ArrayList<String>)
    }
}
