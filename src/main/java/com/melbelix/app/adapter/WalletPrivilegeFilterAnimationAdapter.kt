/*
 * Turns a list of filter configs into RecyclerView rows: config type 0 becomes a brand row holding
 * a flexbox tag list, and type 1 becomes a date range row with start and end date fields.
 * onCreateViewHolder inflates each row and gives brand rows their flexbox layout manager, and
 * onBindViewHolder attaches the tag adapter, the expand/collapse click listeners and the date
 * pickers. listConfigs must be assigned before the adapter is used. Binding reads brand data from
 * index 0 and dates from index 1, whatever the bound position.
 */
package com.melbelix.app.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.melbelix.app.R
import com.melbelix.app.bean.WalletPrivilegeFilterListConfig
import com.melbelix.baselib.weiget.expandablelayout.ExpandableLayout
import app.home.DatePickerOpener
import app.home.DatePickerOpenerAlt
import app.home.FilterAnimationClickListener
import app.home.FilterAnimationClickListenerAlt
import app.wallet.filter.WalletPrivilegeFilterFragment
import base.HostActivity
import java.util.Calendar
import kotlin.properties.Delegates

class WalletPrivilegeFilterAnimationAdapter(
    @JvmField val context: HostActivity,
    @JvmField val callback: WalletPrivilegeFilterFragment.AdapterCallback
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
   // 类型
    val dateType = 1

    //列表设置的所有数据
    lateinit var  listConfigs:MutableList<WalletPrivilegeFilterListConfig>

    /**
     * Built on the first brand bind and then kept, so later rebinds attach the same instance with
     * its selection state; setting it back to null makes the next bind build a new one from
     * listConfigs[0].
     */
    var categoryAdapter :WalletPrivilegeFilterFragment.PrivilegeTagAdapter?=null

    /**
     * Reading the lateinit listConfigs before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    override fun getItemCount(): Int =listConfigs.size

    /**
     * Any config type other than 0 or 1 gives -1, which onCreateViewHolder sends to its else
     * branch.
     */
    override fun getItemViewType(position: Int): Int {
        return when(listConfigs[position].type){
            0->{
                //品牌
                0
            }
            1->{
                //日期
                dateType
            }

            else -> -1
        }
    }

    /**
     * Delegates.notNull throws IllegalStateException if these are read before the first date row
     * is bound.
     */
    var mYear: Int by Delegates.notNull()
    var mDay: Int by Delegates.notNull()

    var mMonth: Int by Delegates.notNull()

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when(holder){
            is CategoryViewHolder ->{
                if (categoryAdapter==null){
                   //1、奖励品牌配置
                    val rewardCategoryBeanList = listConfigs[0].rewardCategoryBeanList
                    //2、当前已选品牌
                    val categorySelectList = listConfigs[0].categorySelectList
                    // Passes the config's own selection list instance, not a copy, together with a
                    // callback whose fragment is forwarded from the adapter callback.
                    categoryAdapter = WalletPrivilegeFilterFragment.PrivilegeTagAdapter(rewardCategoryBeanList,categorySelectList as MutableList<String>, object : WalletPrivilegeFilterFragment.PrivilegeFliterCallback{
                        override val fragment get() = callback.fragment
                        override fun onFilterComplete(categoriesList: MutableList<String>) {
                        }

                    })
                }
                // Runs on every bind, while the layout manager is set only once, when the holder
                // is created.
                holder.expandableLayout.secondLayout.findViewById<RecyclerView>(R.id.rv_Category).adapter = categoryAdapter
                val expandableLayout = holder.expandableLayout
                val mCTextView: View = expandableLayout.parentLayout.findViewById(R.id.vCategoryLine)
                val mCategoryLine = mCTextView
                // Tapping the header hands the holder and its divider view to the toggle listener.
                holder.expandableLayout.parentLayout.setOnClickListener(FilterAnimationClickListener(holder,mCategoryLine))
            }
            is DateViewHolder ->{
                // Each date bind resets year, month and day to today; Calendar.MONTH is
                // zero-based, so March is stored as 2.
                val instance = Calendar.getInstance()
                mYear = instance.get(Calendar.YEAR)
                mMonth = instance.get(Calendar.MONTH)
                mDay = instance.get(Calendar.DAY_OF_MONTH)
                val  expandableLayout=holder.expandableLayout

                val mCTextView: View = expandableLayout.parentLayout.findViewById(R.id.vDateRangeLine)

                holder.expandableLayout.parentLayout.setOnClickListener(FilterAnimationClickListenerAlt(holder,mCTextView))

                val startDateText: TextView = expandableLayout.secondLayout.findViewById(R.id.tv_startDataTex)

                val endDateText : TextView = expandableLayout.secondLayout.findViewById(R.id.tv_endDataTex)

                // Both texts come from listConfigs[1], whatever the bound position.
                startDateText.text = listConfigs[1].privilegeStartDate

                endDateText.text = listConfigs[1].privilegeEndDate

                // Each picker gets the tapped field, the opposite field and this adapter; the two
                // picker classes swap the order of the fields.
                startDateText.setOnClickListener(DatePickerOpener(startDateText, endDateText, this))

                endDateText.setOnClickListener(DatePickerOpenerAlt(endDateText, startDateText, this))

            }
        }

    }

    //创建视图
    @SuppressLint("InflateParams")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when(viewType){
            0 ->{
                // With a null parent, the layout_* attributes on the XML root are ignored, which
                // is why the lint check is suppressed.
                val categoryView = LayoutInflater.from(context).inflate(R.layout.item_wallet_privilege_filter_brand, null)
                val holder= CategoryViewHolder(categoryView)
                // Auto-measure lets the nested RecyclerView wrap its height to however many rows
                // the tags wrap onto.
                val manager = object : FlexboxLayoutManager(context, FlexDirection.ROW) {
                    override fun isAutoMeasureEnabled() =true
                }

                holder.expandableLayout.secondLayout.findViewById<RecyclerView>(R.id.rv_Category).layoutManager = manager
                holder
            }
            dateType ->{
                //日期
                val categoryView = LayoutInflater.from(context).inflate(R.layout.item_wallet_privilege_filter_date, null)
                val holder= DateViewHolder(categoryView)
                // DateViewHolder.expandableLayout is lateinit, so it must be assigned here before
                // any bind reads it.
                holder.expandableLayout = categoryView.findViewById(R.id.expandable_date)

                holder

            }
            else ->{
                //默认
                val categoryView = LayoutInflater.from(context).inflate(R.layout.item_dine_filter_category, null)
                // This holder looks up expandable_category in its init block and goes through the
                // brand branch when bound.
                CategoryViewHolder(categoryView)

            }
        }

    }
    //品牌
    inner class  CategoryViewHolder(
        itemView: View
    ) : RecyclerView.ViewHolder(itemView){
        @JvmField val expandableLayout: ExpandableLayout
        init {
            expandableLayout = itemView.findViewById(R.id.expandable_category)
        }
    }

    inner class DateViewHolder(
        itemView: View
    ) : RecyclerView.ViewHolder(itemView){
        lateinit var expandableLayout: ExpandableLayout
    }

}
