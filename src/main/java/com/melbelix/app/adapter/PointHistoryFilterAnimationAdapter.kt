/*
 * Drives a filter panel of collapsible sections in a RecyclerView, where each entry of data picks
 * by its type field a tag section (0), a start/end date section (1) or a location tag section (2).
 * onCreateViewHolder inflates the section and gives its tag list a FlexboxLayoutManager;
 * onBindViewHolder fills it from data[0] or data[1] and attaches header click listeners. Both tag
 * adapters are cached in fields and shared by later binds. The date section stores today's year,
 * month and day in this adapter, and its date listeners receive the adapter itself so they can
 * read them.
 */
package com.melbelix.app.adapter

import base.HostActivity
import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.melbelix.app.R
import com.melbelix.app.bean.PointHistoryFilterListConfig
import com.melbelix.baselib.weiget.expandablelayout.ExpandableLayout
import app.filter.FilterClickListener
import app.home.DatePickerClickListener
import app.home.DineClickListener
import app.home.EventClickListener
import app.home.PointHistoryFilterAdapter
import app.home.VisibilityToggleClickListener
import java.util.Calendar
import kotlin.properties.Delegates
import app.pointhistory.PointHistoryFilterFragment

class PointHistoryFilterAnimationAdapter(
    @JvmField val context: HostActivity,
    @JvmField val listener: PointHistoryFilterFragment.LocationSelectListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Must be assigned before the RecyclerView queries the adapter, or
     * UninitializedPropertyAccessException is thrown. Binding reads data[0] and data[1] directly,
     * so a list with a type-1 or type-2 row needs at least two entries.
     */
    lateinit var data: MutableList<PointHistoryFilterListConfig>

    private val dateRangeViewType = 1
    private val locationViewType = 2

    /**
     * Null until the first type-section bind; setting it back to null makes the next bind build a
     * new one from data[0].
     */
    var typeAdapter: PointHistoryFilterAdapter? = null

    /**
     * Same caching rule as typeAdapter, built on the first location-section bind.
     */
    var locationAdapter: PointHistoryFilterFragment.FilterTagAdapter? = null

    override fun getItemCount(): Int {
        return data.size
    }

    /**
     * Example: a row of type 2 gives locationViewType, while a type of 5 gives -1, which
     * onCreateViewHolder answers with the category layout in a TypeViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        return when (data[position].type) {
            0 -> 0
            1 -> dateRangeViewType
            2 -> locationViewType
            else -> -1
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is TypeViewHolder -> {
                // The tag adapter is created once, from the first bind. Later binds reuse it and
                // set it on their holder's inner RecyclerView again.
                if (typeAdapter == null) {
                    // The select list is cast, so at runtime it must already be a
                    // MutableList<String>; a null filter list becomes an empty one.
                    typeAdapter = PointHistoryFilterAdapter(
                        data[0].typeFilterList ?: arrayListOf(),
                        data[0].typeSelectList as MutableList<String>,
                        object : PointHistoryFilterAdapter.TagClickListener {
                            override fun onItemClick(position: Int) {

                            }
                        })
                }
                // Set on every bind because a newly created holder's inner RecyclerView starts
                // with no adapter.
                holder.expandableLayout.secondLayout.findViewById<RecyclerView>(R.id.tagRv_type).adapter =
                    typeAdapter

                val tvTypeLine = holder.expandableLayout.parentLayout.findViewById<View>(R.id.tvTypeLine)
                val vTypeLine = holder.expandableLayout.parentLayout.findViewById<View>(R.id.vTypeLine)

                // setOnClickListener replaces any listener from an earlier bind, so the header
                // acts on the holder bound now.
                holder.expandableLayout.parentLayout.setOnClickListener(
                    DineClickListener(
                        holder,
                        tvTypeLine,
                        vTypeLine,
                        0
                    )
                )
            }

            is DateRangeViewHolder -> {

                // Each bind resets the stored date to today; Calendar.MONTH is zero-based, so
                // January is stored as 0.
                val calendar: Calendar = Calendar.getInstance()
                this.mYear = calendar.get(Calendar.YEAR)
                this.mMonth = calendar.get(Calendar.MONTH)
                this.mDay = calendar.get(Calendar.DAY_OF_MONTH)

                val data_range_expand = holder.expandableLayout
                val show_start_time = data_range_expand.secondLayout.findViewById<TextView>(R.id.tv_startDataTex)
                val show_end_time = data_range_expand.secondLayout.findViewById<TextView>(R.id.tv_endDataTex)
                val vDateRangeLine = data_range_expand.parentLayout.findViewById<View>(R.id.vDateRangeLine)

                data_range_expand.parentLayout.setOnClickListener(
                    EventClickListener(
                        0,
                        holder,
                        vDateRangeLine
                    )
                )
                // Both texts come from data[1] on every bind, so a rebound row shows whatever
                // data[1] holds at that moment.
                show_start_time.text = data[1].startDate;
                show_end_time.text = data[1].endDate;
                // Each date listener gets its own TextView first, the other end of the range
                // second, and this adapter for the stored date fields.
                show_start_time.setOnClickListener(DatePickerClickListener(show_start_time, show_end_time, this))
                show_end_time.setOnClickListener(FilterClickListener(show_end_time, show_start_time, this))

            }

            is LocationViewHolder -> {
                // Built once, like the type tag adapter, and attached to the inner RecyclerView on
                // every bind.
                if (null == locationAdapter) {
                    // Reads shoppingMalls and locationSelectList from data[1], the same entry the
                    // date section reads; the select list must be a MutableList<String> at
                    // runtime.
                    locationAdapter = PointHistoryFilterFragment.FilterTagAdapter(
                        data[1].shoppingMalls,
                        data[1].locationSelectList as MutableList<String>,
                        object : PointHistoryFilterFragment.TagClickListener {
                            override fun onItemClick(position: Int) {
                            }
                        })
                }
                holder.expandableLayout.secondLayout.findViewById<RecyclerView>(R.id.tagRv_location).adapter =
                    locationAdapter
                val tvLocationLine = holder.expandableLayout.parentLayout.findViewById<View>(R.id.tvLocationLine)
                holder.expandableLayout.parentLayout.setOnClickListener(
                    VisibilityToggleClickListener(holder, tvLocationLine, 0)
                )
            }
        }

    }

    /**
     * Inflating with a null parent means the item root's layout_ attributes are not resolved
     * against the RecyclerView; the lint warning for that is silenced here.
     */
    @SuppressLint("InflateParams")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        when (viewType) {
            0 -> {
                val view =
                    LayoutInflater.from(context).inflate(R.layout.item_point_history_type, null)
                val typeViewHolder = TypeViewHolder(view)
                // Tags flow left to right in rows, and the inner list reports vertical scrolling
                // as allowed.
                val manager = object : FlexboxLayoutManager(context, FlexDirection.ROW) {
                    override fun canScrollVertically(): Boolean {
                        return true
                    }
                }
                typeViewHolder.expandableLayout.secondLayout.findViewById<RecyclerView>(R.id.tagRv_type).layoutManager =
                    manager
                return typeViewHolder
            }

            dateRangeViewType -> {
                val view =
                    LayoutInflater.from(context).inflate(R.layout.item_dine_filter_date_range, null)
                val dateRangeViewHolder = DateRangeViewHolder(view)
                // The holder's field is lateinit, so it must be assigned here before anything
                // reads it.
                dateRangeViewHolder.expandableLayout = view.findViewById(R.id.expandable_date_range)
                return dateRangeViewHolder
            }

            locationViewType -> {
                val view =
                    LayoutInflater.from(context).inflate(R.layout.item_dine_filter_location, null)
                val manager =
                    object : FlexboxLayoutManager(context, FlexDirection.ROW) {
                        override fun canScrollVertically(): Boolean {
                            return true
                        }
                    }
                val locationViewHolder = LocationViewHolder(view)
                // Unlike the type section, the tag list is searched for in the whole expandable
                // layout, not only its secondLayout.
                locationViewHolder.expandableLayout.findViewById<RecyclerView>(R.id.tagRv_location).layoutManager =
                    manager
                return locationViewHolder
            }

            else -> {
                // Fallback for view type -1: the category layout wrapped in a TypeViewHolder,
                // which looks up R.id.expandable_type in it.
                val view =
                    LayoutInflater.from(context).inflate(R.layout.item_dine_filter_category, null)
                return TypeViewHolder(view)
            }
        }
    }

    /**
     * Delegates.notNull throws IllegalStateException if any of these is read before the first
     * date-section bind stores a value.
     */
    var mYear: Int by Delegates.notNull()

    var mMonth: Int by Delegates.notNull()

    var mDay: Int by Delegates.notNull()

    /** The picked year, month and day, as the date listeners read them. */
    fun getMYear2(): Int = mYear

    fun getMMonth2(): Int = mMonth

    fun getMDay2(): Int = mDay

    inner class TypeViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        @JvmField val expandableLayout: ExpandableLayout = view.findViewById(R.id.expandable_type)
    }

    inner class DateRangeViewHolder(view: View) : RecyclerView.ViewHolder(view) {
            lateinit var expandableLayout: ExpandableLayout
    }

    inner class LocationViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        @JvmField val expandableLayout: ExpandableLayout = view.findViewById(R.id.expandable_location)
    }

}
