/*
 * Drives the wallet gift filter panel as a RecyclerView with a brand/category tag row and a date
 * range row, chosen by each WalletGiftFilterListConfig type. The brand row uses a lazily created
 * RewardFilterTagAdapter that reports to the FilterCallback host. The date row shows the start and
 * end dates from configList[1]. It also resets mYear, mMonth and mDay to today, for the click
 * listeners it installs on both date fields.
 */
package com.melbelix.app.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.FlexboxLayoutManager
import com.melbelix.app.R
import com.melbelix.app.bean.WalletGiftFilterListConfig
import com.melbelix.baselib.weiget.expandablelayout.ExpandableLayout
import app.home.DateFieldClickListener
import app.home.WalletGiftDatePickerClickListener
import app.home.WalletFilterToggleClickListener
import app.home.WalletGiftToggleClickListener
import java.util.Calendar
import kotlin.properties.Delegates
import app.wallet.filter.WalletGiftFilterFragment
import androidx.appcompat.app.AppCompatActivity

class WalletGiftFilterAnimationAdapter (@JvmField val context: AppCompatActivity,@JvmField val host: FilterCallback) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Must be assigned before attaching, with the brand config at index 0 and the date config at
     * index 1, because binding reads those indexes directly.
     */
    lateinit var configList: List<WalletGiftFilterListConfig>

    /** The filter screen, told whenever a filter value changes. */
    interface FilterCallback {
        val fragment: WalletGiftFilterFragment
        fun onFilterChanged()
    }
    /**
     * Built on the first brand bind and kept, so selections made in categorySelectList survive
     * rebinding.
     */
    var brandAdapter: WalletGiftFilterFragment.RewardFilterTagAdapter? = null
    private val typeDate =1

    /**
     * These notNull delegates throw IllegalStateException if read before a date row has been
     * bound. The JvmName annotations expose them as getYear/setYear and similar accessors.
     */
    @get:JvmName("getYear") @set:JvmName("setYear") var mYear: Int by Delegates.notNull()
    @get:JvmName("getMonth") @set:JvmName("setMonth") var mMonth: Int by Delegates.notNull()
    @get:JvmName("getDay") @set:JvmName("setDay") var mDay: Int by Delegates.notNull()
    override fun getItemCount(): Int = configList.size

    override fun getItemViewType(position: Int): Int {
        // Type 1 maps to the date row; any other value besides 0 becomes -1 and is handled by the
        // fallback in onCreateViewHolder.
        return when (configList[position].type) {
            0 -> 0
            1 -> typeDate
            else -> -1
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is BrandViewHolder -> {
                if (brandAdapter == null) {
                    val list=configList[0].rewardCategoryBeanList
                    val mSelected  = configList[0].categorySelectList as MutableList<String>
                    brandAdapter = WalletGiftFilterFragment.RewardFilterTagAdapter(
                        list,
                        mSelected,
                        host
                    )
                }
                holder.expandableLayout.secondLayout.findViewById<RecyclerView>(R.id.rv_Category).adapter = brandAdapter
                val topLine = holder.expandableLayout.parentLayout.findViewById<View>(R.id.vBrandLine)
                holder.expandableLayout.parentLayout.setOnClickListener(WalletFilterToggleClickListener(holder, topLine))
            }
            is DateViewHolder -> {

                // Each date bind resets the stored date to the current day. Calendar.MONTH is
                // zero-based, so March is stored as 2.
                val c = Calendar.getInstance()
                // 初始化日历
                mYear = c.get(Calendar.YEAR)
                mMonth = c.get(Calendar.MONTH)
                mDay = c.get(Calendar.DATE)

                val topLine = holder.expandableLayout.parentLayout.findViewById<View>(R.id.vDateRangeLine)

                holder.expandableLayout.parentLayout.setOnClickListener(WalletGiftToggleClickListener(holder, topLine))

                val tvStart = holder.expandableLayout.secondLayout.findViewById<TextView>(R.id.tv_startDataTex)
                val tvEnd = holder.expandableLayout.secondLayout.findViewById<TextView>(R.id.tv_endDataTex)

                // The text views show the config's stored strings; the date pickers are opened
                // through the click listeners below, which receive this adapter.
                tvStart.text = configList[1].giftStartDate
                tvEnd.text = configList[1].giftEndDate

                // Each date field's listener gets the clicked view first and the opposite field
                // second.
                tvStart.setOnClickListener(WalletGiftDatePickerClickListener(tvStart,tvEnd,this))
                tvEnd.setOnClickListener(DateFieldClickListener(tvEnd,tvStart,this))
            }


        }
    }

    @SuppressLint("InflateParams")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> {
                val brandView =
                    LayoutInflater.from(context).inflate(R.layout.item_wallet_gift_filter_brand, null)
                val holder = BrandViewHolder(brandView)
                // BrandViewHolder locates its expandableLayout in its constructor, so the flexbox
                // manager can be attached right after construction.
                val manager = object : FlexboxLayoutManager(context, 0) {
                    override fun canScrollVertically(): Boolean {
                        return true
                    }
                }
                holder.expandableLayout.secondLayout.findViewById<RecyclerView>(R.id.rv_Category).layoutManager =manager
                holder
            }

            typeDate -> {
                val dateView =
                    LayoutInflater.from(context).inflate(R.layout.item_wallet_gift_filter_date,null)
                val holder = DateViewHolder(dateView)
                // DateViewHolder's layout is lateinit and must be assigned here before any bind
                // touches it.
                holder.expandableLayout =
                    dateView.findViewById(R.id.expandable_date)
                holder

            }


            else -> {
                // Unknown view types still yield a BrandViewHolder, inflated from a different
                // layout.
                val brandView =
                    LayoutInflater.from(context).inflate(R.layout.item_dine_filter_category, null)
                BrandViewHolder(brandView)
            }
        }
    }

    inner class BrandViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Resolved at construction from the inflated row, unlike DateViewHolder, whose layout is
         * set by onCreateViewHolder.
         */
        @JvmField val expandableLayout: ExpandableLayout = itemView.findViewById(R.id.expandable_brand)
    }

    inner class DateViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        lateinit var expandableLayout: ExpandableLayout
    }
}
