/*
 * Turns reward filter configs into RecyclerView rows: a brand row holding a flexbox tag list and a
 * point range row with "from" and "to" EditTexts. Text typed into those fields is written to
 * callback.fragment's redeemPointFrom and redeemPointTo, followed by refreshFilterState.
 * onCreateViewHolder picks a layout from the view type that getItemViewType derives from the
 * config type. onBindViewHolder attaches the tag adapter and header toggles, restores the saved
 * point values and replaces the text watchers stored on the holder. listConfigs must be set first;
 * binding reads brand data from index 0 and point values from index 1.
 */
package com.melbelix.app.adapter

import android.annotation.SuppressLint
import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.melbelix.app.R
import com.melbelix.app.bean.WalletRewardFilterListConfig
import com.melbelix.baselib.weiget.expandablelayout.ExpandableLayout
import app.home.WalletRewardFilterClickListener
import app.home.WalletRewardFilterToggleListener
import app.wallet.filter.WalletGiftFilterFragment2
import base.HostActivity
import extensions.ObjectUtils
import java.util.Calendar
import kotlin.properties.Delegates

class WalletRewardFilterAnimationAdapter(
    val context: HostActivity,
    val callback: WalletGiftFilterFragment2.AdapterCallback
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * getItemViewType returns this for config type 1, and onCreateViewHolder builds the point
     * range row for it.
     */
    private val dateType = 1
    /**
     * Returned for config type 2; onCreateViewHolder has no branch for this value, so it reaches
     * the else branch.
     */
    private val pointType = 2

    /**
     * Created on the first brand bind and reused, so a rebind keeps the same tag adapter and
     * selection.
     */
    var categoryAdapter : WalletGiftFilterFragment2.GiftTagAdapter?=null

    lateinit var  listConfigs:MutableList<WalletRewardFilterListConfig>

    override fun getItemCount(): Int =listConfigs.size

    override fun getItemViewType(position: Int): Int {
        return when(listConfigs[position].type){
            0->{
                0
            }
            1->{
                dateType
            }
            2 ->{
                pointType
            }
            else -> -1
        }
    }
    /**
     * These are filled only from the DateViewHolder bind branch; Delegates.notNull throws
     * IllegalStateException if they are read before being set.
     */
    private var mYear: Int by Delegates.notNull()
    private var mDay: Int by Delegates.notNull()

    private var mMonth: Int by Delegates.notNull()

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when(holder){
            is CategoryViewHolder->{
                if (categoryAdapter==null){
                    //1、奖励品牌配置
                    val rewardCategoryBeanList = listConfigs[0].rewardCategoryBeanList
                    //2、当前已选品牌
                    val categorySelectList = listConfigs[0].categorySelectList
                    // Gives the tag adapter the config's own selection list instance, not a copy.
                    categoryAdapter = WalletGiftFilterFragment2.GiftTagAdapter(rewardCategoryBeanList,categorySelectList as MutableList<String>, object : WalletGiftFilterFragment2.GiftFliterCallback{
                        override fun onFilterComplete(categoriesList: MutableList<String>) {
                        }

                    })

                }
                // The adapter is reattached on every bind; the flexbox layout manager was set
                // once, when the holder was created.
                holder.expandableLayout.secondLayout.findViewById<RecyclerView>(R.id.rv_Category).adapter = categoryAdapter
                val expandableLayout = holder.expandableLayout
                val mCTextView: View = expandableLayout.parentLayout.findViewById(R.id.vCategoryLine)
                val mCategoryLine = mCTextView
                // Tapping the header passes the holder and its divider to the toggle listener.
                holder.expandableLayout.parentLayout.setOnClickListener(WalletRewardFilterClickListener(holder,mCategoryLine))
            }
            is DateViewHolder->{
                val instance = Calendar.getInstance()
                mYear = instance.get(Calendar.YEAR)
                mMonth = instance.get(Calendar.MONTH)
                mDay = instance.get(Calendar.DAY_OF_MONTH)
            }
            is PointRangeViewHolder->{
                val mExpandableLayout = holder.expandableLayout

                // The divider inside the header is handed to the toggle listener along with the
                // holder.
                val mCTextView: View = holder.expandableLayout.parentLayout.findViewById(R.id.vPointRangeLine)

                holder.expandableLayout.parentLayout.setOnClickListener(WalletRewardFilterToggleListener(holder,mCTextView))

                val fromEditText: EditText = mExpandableLayout.secondLayout.findViewById(R.id.et_From)

                val fromLine : View = mExpandableLayout.secondLayout.findViewById(R.id.line_et_From)

                val toEditText: EditText = mExpandableLayout.secondLayout.findViewById(R.id.et_To)
                val toLine: View = mExpandableLayout.secondLayout.findViewById(R.id.line_et_To)
                // Both values are read from index 1, whatever the position. They are set before
                // this bind's watchers are attached, so those watchers do not react to the
                // restored text; the previous bind's watchers do (their underline follows it), and
                // are then removed.
                fromEditText.setText(listConfigs[1].pointFrom)
                toEditText.setText(listConfigs[1].pointTo)
                // Removing the previous bind's watchers leaves exactly one watcher per field.
                // Without this, every rebind of a recycled holder would add another pair, and each
                // keystroke would write the fragment and call refreshFilterState once per pair
                // that had built up.
                holder.fromWatcher?.let { fromEditText.removeTextChangedListener(it) }
                holder.toWatcher?.let { toEditText.removeTextChangedListener(it) }
                fromEditText.addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                    override fun afterTextChanged(editable: Editable?) {
                        editable?.let {
                            val fragment = callback.fragment
                            // Parsing and re-printing normalises the input: "007" becomes "7" and
                            // "-5" stays "-5", while "", "abc" or a value beyond Int range such as
                            // "99999999999" give null and are stored as "".
                            fragment.redeemPointFrom = editable.toString().toIntOrNull()?.toString() ?: ""
                            // Runs on every change, including clearing the field, so the fragment
                            // is refreshed after each edit.
                            fragment.refreshFilterState()
                        }
                        // The elvis operator binds tighter than the comparison, so this reads
                        // (length ?: 0) > 0 and a null editable counts as empty; a non-empty field
                        // gets the highlight underline and an empty one the plain colour.
                        if (editable?.length ?:0 > 0) {
                            fromLine.setBackgroundColor(Color.parseColor("#EDD0A0"))
                        } else {
                            fromLine.setBackgroundColor(Color.parseColor("#f0f0f0"))
                        }
                    }
                }.also { holder.fromWatcher = it })
                ObjectUtils.watchInput(
                    fromEditText,
                    {
                    },
                    {
                    }
                )
                toEditText.addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                    override fun afterTextChanged(editable: Editable?) {
                        editable?.let {
                            val fragment = callback.fragment
                            // Same normalisation as the "from" field, e.g. "0100" is stored as
                            // "100" and any text that does not parse as an Int is stored as "".
                            fragment.redeemPointTo = editable.toString().toIntOrNull()?.toString() ?: ""
                            fragment.refreshFilterState()
                        }
                        if (editable?.length ?:0 > 0) {
                            toLine.setBackgroundColor(Color.parseColor("#EDD0A0"))
                        } else {
                            toLine.setBackgroundColor(Color.parseColor("#f0f0f0"))
                        }
                    }
                }.also { holder.toWatcher = it })
                ObjectUtils.watchInput(
                    toEditText,
                    {
                    },
                    {
                    }
                )
            }
        }
    }

    @SuppressLint("InflateParams")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // View type 0 builds the brand row and dateType builds the point range row; every other
        // value, including pointType and -1, falls to the else branch.
        return when(viewType){
            0 ->{
                val categoryView = LayoutInflater.from(context).inflate(R.layout.item_wallet_reward_filter_category, null)
                val holder= CategoryViewHolder(categoryView)
                val manager = object : FlexboxLayoutManager(context, FlexDirection.ROW) {
                    override fun isAutoMeasureEnabled() =true
                }

                holder.expandableLayout.secondLayout.findViewById<RecyclerView>(R.id.rv_Category).layoutManager = manager
                holder
            }
            dateType ->{
                // this view type is shown as the point range item
                val pointRangeView = LayoutInflater.from(context).inflate(R.layout.item_wallet_reward_filter_point_range, null)
                // The hints are set on EditTexts inside pointRangeView; the holder returned below
                // wraps that same view, so it keeps the "0" hints.
                val holder = PointRangeViewHolder(pointRangeView)
                val fromEditText: EditText = holder.expandableLayout.secondLayout.findViewById(R.id.et_From)
                val toEditText: EditText = holder.expandableLayout.secondLayout.findViewById(R.id.et_To)
                fromEditText.hint = "0"
                toEditText.hint = "0"
                PointRangeViewHolder(pointRangeView)

            }
            else ->{
                // Although this inflates a point range layout, it is wrapped in a
                // CategoryViewHolder, whose init looks up expandable_category and which is bound
                // through the brand branch.
                val categoryView = LayoutInflater.from(context).inflate(R.layout.item_reward_filter_point_range, null)
                CategoryViewHolder(categoryView)
            }
        }
    }
    //品牌
    inner class  CategoryViewHolder(
        itemView: View
    ) : RecyclerView.ViewHolder(itemView){
        /**
         * Looked up once in init, so every bind reuses the same ExpandableLayout reference.
         */
        @JvmField val expandableLayout: ExpandableLayout
        init {
            expandableLayout = itemView.findViewById(R.id.expandable_category)
        }
    }

    // never created by onCreateViewHolder
    inner class  DateViewHolder  protected constructor(itemView: View) : RecyclerView.ViewHolder(itemView){
    }

    inner class  PointRangeViewHolder(
        itemView: View
    ) :RecyclerView.ViewHolder(itemView){
        @JvmField val expandableLayout: ExpandableLayout
        /**
         * Each watcher captures the underline view from the bind that created it; keeping it here
         * lets the next bind of this holder detach it before adding its own.
         */
        var fromWatcher: TextWatcher? = null
        var toWatcher: TextWatcher? = null
        init {
            expandableLayout = itemView.findViewById(R.id.expandable_pointRange)
        }
    }

}
