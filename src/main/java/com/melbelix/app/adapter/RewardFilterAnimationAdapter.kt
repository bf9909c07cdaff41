/*
 * Drives a RecyclerView of collapsible reward filter rows: a category tag grid, a start and end
 * date pair, and a from and to points pair. getItemViewType maps each RewardFilterListConfig.type
 * to a row kind, and onCreateViewHolder inflates the matching layout. onBindViewHolder fills each
 * row from the fixed slots data[0], data[1] and data[2] and wires its click listeners and text
 * watchers. Category taps edit data[0].categorySelectList directly, while typed points go to the
 * host fragment reached through categoryAdapterHost, which then recomputes its active flag and
 * calls applyFilters. The lateinit data list has to be set before the RecyclerView asks for items.
 */
package com.melbelix.app.adapter

import android.annotation.SuppressLint
import android.graphics.Color
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.home.BackgroundColorAction
import app.alralor.detail.NoOpAction
import app.reward.RewardFilterFragment
import app.home.RewardFilterClickListener
import app.home.RewardFilterCollapseClickListener
import app.home.RewardFilterDialogLauncher
import app.home.RewardFilterDialogOpener
import app.home.RewardFilterExpandClickListener
import app.home.ReturnUnitFunction
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.melbelix.app.R
import com.melbelix.app.bean.RewardFilterListConfig
import com.melbelix.baselib.bean.reward.RewardCategoryBean
import com.melbelix.baselib.weiget.expandablelayout.ExpandableLayout
import base.HostActivity
import extensions.ObjectUtils
import java.util.Calendar
import kotlin.properties.Delegates

/**
 * Takes the hosting activity, used as the context for inflation and the flexbox layout manager,
 * and a ResetFilterAction whose fragment receives the point range edits.
 */
class RewardFilterAnimationAdapter(
    @JvmField val context: HostActivity,
    @JvmField val categoryAdapterHost: RewardFilterFragment.ResetFilterAction
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * These type codes match RewardFilterListConfig.type values 1 and 2; type 0, the category row,
     * is compared as a literal.
     */
    private val dateRangeViewType = 1
    private val pointRangeViewType = 2
    /**
     * Stays null until the first category bind, then is reused, so later binds keep its in-memory
     * selection instead of rebuilding it from data[0].
     */
    var categoryAdapter: RewardFilterFragment.FilterTagAdapter? = null
    /**
     * Must be assigned before the adapter is attached, since getItemCount reads it and a lateinit
     * read before assignment throws UninitializedPropertyAccessException.
     */
    lateinit var data: MutableList<RewardFilterListConfig>

    /**
     * Counts every config in data, while binding still reads only indices 0 to 2.
     */
    override fun getItemCount(): Int {
        return data.size
    }

    /**
     * Unknown types map to -1, which onCreateViewHolder sends to its fallback branch; for example,
     * type 3 gives -1.
     */
    override fun getItemViewType(position: Int): Int {
        return when (data[position].type) {
            0-> 0
            1-> dateRangeViewType
            2-> pointRangeViewType
            else -> -1
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {



        // Each branch ignores position and reads a fixed slot, so data must hold the category
        // config at 0, the dates at 1 and the points at 2.
        if (holder is CategoryViewHolder) {
            if (categoryAdapter == null) {
                // The tag adapter gets a copy of the current selection for display, while the
                // callback below edits data[0].categorySelectList itself.
                categoryAdapter = RewardFilterFragment.FilterTagAdapter(
                    data[0].rewardCategoryBeanList,
                    ArrayList(data[0].categorySelectList),
                    object :
                        RewardFilterFragment.OnCategorySelectInterface {
                        // Toggles a value in the selection. It returns true when the value is
                        // added, and false when it is removed or is null or empty. Example:
                        // tapping the "food" category twice gives ["food"], then [].
                        override fun getCombinationValue(selectCategory: RewardCategoryBean): Boolean {
                            val mSelectCategories: MutableList<String> =
                                data[0].categorySelectList as MutableList<String>
                            if (TextUtils.isEmpty(selectCategory.value)) return false
                            if (mSelectCategories.contains(selectCategory.value)) {
                                mSelectCategories.remove(selectCategory.value)
                                return false
                            }
                            mSelectCategories.add(selectCategory.value)
                            return true
                        }


                    },
                )
            }
            // The nested list's layout manager was set in onCreateViewHolder, so each bind only
            // attaches the shared adapter.
            holder.expandableLayout.secondLayout.findViewById<RecyclerView>(R.id.rv_Category).adapter =
                categoryAdapter
            val viewLine: View = holder.expandableLayout.parentLayout.findViewById(R.id.vCategoryLine)
            // Header taps go to RewardFilterClickListener, which is given the holder and the
            // divider view.
            holder.expandableLayout.parentLayout.setOnClickListener(RewardFilterClickListener(holder, viewLine))
        } else if (holder is DateRangeViewHolder) {
            // The current date is read again on every bind and stored in mYear, mMonth and mDay;
            // the date listeners below receive this adapter.
            val c = Calendar.getInstance()
            mYear = c[Calendar.YEAR]
            mMonth = c[Calendar.MONTH]
            mDay = c[Calendar.DAY_OF_MONTH]

            val viewLine: View = holder.expandableLayout.parentLayout.findViewById(R.id.vEmpDataRangeLine)
            holder.expandableLayout.parentLayout.setOnClickListener(RewardFilterExpandClickListener(holder, viewLine))

            val tvStartDataTex: TextView = holder.expandableLayout.secondLayout.findViewById(R.id.tv_startDataTex)
            val tvEndDataTex: TextView = holder.expandableLayout.secondLayout.findViewById(R.id.tv_endDataTex)
            tvEndDataTex.hint = "DD/MM/YYYY"
            tvStartDataTex.hint = "DD/MM/YYYY"

            // A null or empty stored date clears the field and shows the hint, so a recycled view
            // does not keep text from an earlier bind.
            if (data[1].startDate != null && data[1].startDate!!.isNotEmpty()) {
                tvStartDataTex.text = data[1].startDate

            } else {
                tvStartDataTex.hint = "DD/MM/YYYY"
                tvStartDataTex.text = ""
            }

            if (data[1].endDate != null && data[1].endDate!!.isNotEmpty()) {
                tvEndDataTex.text = data[1].endDate
            } else {
                tvEndDataTex.hint = "DD/MM/YYYY"
                tvEndDataTex.text = ""
            }




            // The start and end fields get separate listener types, each given its own TextView
            // and this adapter.
            tvStartDataTex.setOnClickListener(RewardFilterDialogLauncher(tvStartDataTex,this))
            tvEndDataTex.setOnClickListener(RewardFilterDialogOpener(tvEndDataTex,this))


        } else if (holder is PointRangeViewHolder) {
            val viewLine: View =
                holder.expandableLayout.parentLayout.findViewById(R.id.vPointRangeLine)
            holder.expandableLayout.parentLayout.setOnClickListener(RewardFilterCollapseClickListener(holder, viewLine))
            val etFrom: EditText =
                holder.expandableLayout.secondLayout.findViewById(R.id.et_From)
            val lineFrom: View =
                holder.expandableLayout.secondLayout.findViewById(R.id.line_et_From)
            val etTo: EditText = holder.expandableLayout.secondLayout.findViewById(R.id.et_To)
            val lineTo: View = holder.expandableLayout.secondLayout.findViewById(R.id.line_et_To)

            // Same null-or-empty rule as the dates; for example, a pointFrom of "" clears the
            // field and shows the hint 0.
            if (data[2].pointFrom != null && data[2].pointFrom!!.isNotEmpty()) {
                etFrom.setText(data[2].pointFrom.toString())
            } else {
                etFrom.hint = "0"
                etFrom.setText("")
            }

            if (data[2].pointTo != null && data[2].pointTo!!.isNotEmpty()) {
                etTo.setText(data[2].pointTo.toString())
            } else {
                etTo.hint = "0"
                etTo.setText("")
            }
            // The previous bind's watchers see the restored text, so the underline follows it,
            // and are then removed.
            holder.fromWatcher?.let { etFrom.removeTextChangedListener(it) }
            holder.toWatcher?.let { etTo.removeTextChangedListener(it) }





            // Added after the old watchers are removed, so each field has at most one of these
            // watchers at a time.
            val fromWatcher = object : TextWatcher {
                override fun beforeTextChanged(
                    charSequence: CharSequence,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    charSequence: CharSequence,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                }

                // Stores the text as the fragment's pointFrom, sets loading to whether any filter
                // is set, then calls applyFilters. Example: no categories, no dates, pointFrom ""
                // and pointTo "50" gives true.
                override fun afterTextChanged(editable: Editable?) {
                    editable?.let {
                        val filters: String = it.toString()
                        val dialog = categoryAdapterHost.fragment
                        dialog.pointFrom = filters
                        // Filters are active when any filter value is set
                        dialog.viewModel.loading.value = dialog.selectCategoryList.size != 0 ||
                            dialog.startDateText.length > 0 || dialog.endDateText.length > 0 ||
                            dialog.pointFrom.length > 0 || dialog.pointTo.length > 0
                        dialog.applyFilters()
                    }





                    // A null editable counts as length 0. Typing "5" gives length 1 and the first
                    // colour, and clearing the field gives 0 and the second colour.
                    val lineStatus = editable?.length ?: 0

                    if (lineStatus > 0) {
                        lineFrom.setBackgroundColor(Color.parseColor("#EDD0A0"))

                    } else {
                        lineFrom.setBackgroundColor(Color.parseColor("#f0f0f0"))
                    }


                }
            }
            // Kept on the holder so the next bind of this view can remove it. Without that,
            // watchers would pile up on a recycled EditText, and each edit would call applyFilters
            // once per stacked watcher.
            holder.fromWatcher = fromWatcher
            etFrom.addTextChangedListener(fromWatcher)


            // Also registers this field and its underline through ObjectUtils.watchInput,
            // alongside the watcher above.
            ObjectUtils.watchInput(etFrom, NoOpAction(1), BackgroundColorAction(lineFrom))





            // Mirrors fromWatcher for the upper bound, writing pointTo instead of pointFrom and
            // colouring lineTo.
            val toWatcher = object : TextWatcher {
                override fun beforeTextChanged(
                    charSequence: CharSequence,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    charSequence: CharSequence,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                }

                override fun afterTextChanged(editable: Editable?) {
                    editable?.let {
                        val filters: String = it.toString()
                        val dialog = categoryAdapterHost.fragment
                        dialog.pointTo = filters
                        // Filters are active when any filter value is set
                        dialog.viewModel.loading.value = dialog.selectCategoryList.size != 0 ||
                            dialog.startDateText.length > 0 || dialog.endDateText.length > 0 ||
                            dialog.pointFrom.length > 0 || dialog.pointTo.length > 0
                        dialog.applyFilters()
                    }


                    val lineStatus = editable?.length ?: 0

                    if (lineStatus > 0) {
                        lineTo.setBackgroundColor(Color.parseColor("#EDD0A0"))

                    } else {
                        lineTo.setBackgroundColor(Color.parseColor("#f0f0f0"))
                    }


                }
            }
            holder.toWatcher = toWatcher
            etTo.addTextChangedListener(toWatcher)


            // The same registration for the upper field, with ReturnUnitFunction in place of
            // NoOpAction(1).
            ObjectUtils.watchInput(etTo, ReturnUnitFunction(), BackgroundColorAction(lineTo))

        }
    }

    /**
     * Inflating with a null parent drops the root's layout_* attributes, which is what the lint
     * suppression covers.
     */
    @SuppressLint("InflateParams")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == 0) {
            val itemLayout: View = LayoutInflater.from(context).inflate(R.layout.item_reward_filter_category, null)
            val holder = CategoryViewHolder(itemLayout)

            // Tags are laid out left to right and wrap onto new lines; auto measure lets the
            // nested RecyclerView size itself to its rows.
            val flexboxLayoutManager = object : FlexboxLayoutManager(context, FlexDirection.ROW) {
                override fun isAutoMeasureEnabled(): Boolean {
                    return true
                }
            }
            holder.expandableLayout.secondLayout.findViewById<RecyclerView>(R.id.rv_Category).layoutManager =
                flexboxLayoutManager

            return holder
        } else if (viewType == dateRangeViewType) {
            val itemLayout: View = LayoutInflater.from(context).inflate(R.layout.item_reward_filter_emp_date_range, null)
            val holder = DateRangeViewHolder(itemLayout)
            // These hints are set on views of itemLayout, and the returned holder wraps the same
            // itemLayout, so the hints carry over.
            val tvStartDataTex: TextView = holder.expandableLayout.secondLayout.findViewById(R.id.tv_startDataTex)
            val tvEndDataTex: TextView = holder.expandableLayout.secondLayout.findViewById(R.id.tv_endDataTex)
            tvEndDataTex.hint = "DD/MM/YYYY"
            tvStartDataTex.hint = "DD/MM/YYYY"


            return DateRangeViewHolder(itemLayout)
        } else if (viewType == pointRangeViewType) {
            val itemLayout: View =
                LayoutInflater.from(context).inflate(R.layout.item_reward_filter_point_range, null)
            val holder = PointRangeViewHolder(itemLayout)
            // Needed because the holder's expandableLayout is lateinit; binding before this
            // assignment would throw.
            holder.expandableLayout = itemLayout.findViewById(R.id.expandable_pointRange)

            return holder
        } else {
            // Fallback view for unknown view types.
            val itemLayout: View =
                LayoutInflater.from(context).inflate(R.layout.item_reward_filter_point_range, null)
            return CategoryViewHolder(itemLayout)
        }
    }

    /**
     * The holder looks up its ExpandableLayout once, when it is built; binding then reaches header
     * views through parentLayout and body views through secondLayout.
     */
    inner class CategoryViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        @JvmField val expandableLayout: ExpandableLayout = itemView.findViewById<View>(R.id.expandable_category) as ExpandableLayout

    }

    inner class DateRangeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        @JvmField val expandableLayout: ExpandableLayout = itemView.findViewById<View>(R.id.expandable_empDateRange) as ExpandableLayout

    }

    /**
     * Holds the last watchers added to the from and to fields, so a rebind can remove them first.
     */
    inner class PointRangeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        lateinit var expandableLayout: ExpandableLayout
        var fromWatcher: TextWatcher? = null
        var toWatcher: TextWatcher? = null
    }
    /**
     * Delegates.notNull throws IllegalStateException if these are read before the date row's first
     * bind sets them.
     */
    var mYear by Delegates.notNull<Int>()
    var mMonth by Delegates.notNull<Int>()
    var mDay by Delegates.notNull<Int>()



}
