/*
 * Shows point-history type tags and keeps one tapped tag marked. Each row's underline follows the
 * bean's isCheck flag. A tap clears isCheck on the row at selectPos, sets it on the tapped row,
 * redraws both rows and then passes the position to callback. typeList and selectList are the same
 * list objects given to the constructor, so clearing them from outside changes what the adapter
 * reads.
 */
package app.home

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.melbelix.app.R
import com.melbelix.app.adapter.PointHistoryFilterAnimationAdapter
import com.melbelix.app.bean.PointHistoryTypeBean
import java.lang.ref.WeakReference

class PointHistoryFilterAdapter(
    private val arrList: MutableList<PointHistoryTypeBean>?,
    private val tagList: MutableList<String>,
    @JvmField val callback: TagClickListener?
) : RecyclerView.Adapter<PointHistoryFilterAdapter.FilterTagViewHolder>() {

    private val uiTags = tagList

    /** The type list and the selected types, as the filter screen clears them. */
    val typeList = arrList
    val selectList = tagList

    /** Told when a type tag is tapped. */
    interface TagClickListener {
        fun onItemClick(position: Int)
    }
    /**
     * selectPos is -1 until the first tap, so getOrNull finds no bean and no isCheck is cleared on
     * that tap.
     */
    var selectPos = -1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FilterTagViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_reward_filter_tag, parent, false)
        return FilterTagViewHolder(view)
    }

    override fun getItemCount(): Int = arrList?.size ?: 0

    override fun onBindViewHolder(holder: FilterTagViewHolder, position: Int) {

        val bean = arrList?.get(position)
        holder.tvTag.text = bean?.label ?: ""

        if (position == selectPos) {
            holder.vLine.visibility = View.VISIBLE
        } else {
            holder.vLine.visibility = View.GONE
        }

        // This check runs last, so isCheck decides the underline that is finally shown.
        if (arrList?.get(position)?.isCheck!!) {
            holder.vLine.visibility = View.VISIBLE
        } else {
            holder.vLine.visibility = View.GONE
        }

        // The listener captures the position at bind time, and that is the position the tap
        // reports.
        holder.tvTag.setOnClickListener(TagSelectClickListener(this, holder, position))

    }

    /**
     * Tag选择点击监听器
     */
    private class TagSelectClickListener(
        adapter: PointHistoryFilterAdapter,
        private val holder: FilterTagViewHolder,
        private val position: Int
    ) : View.OnClickListener {
        /**
         * The listener holds the adapter weakly, so it does not keep the adapter alive. A tap is
         * ignored once the adapter has been collected.
         */
        private val adapterRef = WeakReference(adapter)

        override fun onClick(v: View) {
            val adapter = adapterRef.get() ?: return

            // 取消上一个item的选中状态
            adapter.arrList?.getOrNull(adapter.selectPos)?.isCheck = false
            adapter.notifyItemChanged(adapter.selectPos)

            adapter.selectPos = position

            // 设置当前选中
            adapter.arrList?.getOrNull(adapter.selectPos)?.isCheck = true
            // For example, with selectPos 2 and a tap on row 5: row 2 loses isCheck and redraws,
            // selectPos becomes 5, row 5 gains isCheck and redraws, and then callback receives 5.
            adapter.notifyItemChanged(adapter.selectPos)

            adapter.callback?.onItemClick(position)
        }
    }

    class FilterTagViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvTag: TextView = itemView.findViewById(R.id.tv_filter)
        val vLine: View = itemView.findViewById(R.id.v_filterLine)

    }
}
