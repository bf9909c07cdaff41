/*
 * Binds each Category to a ShopFilterListView row and turns the tag picks made in a row into
 * stored selections. At bind time a row looks up its earlier picks in selectedValues under the
 * category's value. On a pick, the adapter writes tag indices into selectionState's selectMap and
 * then hands the raw picked strings to ShopTagFilterListener. categories, selectedValues and
 * selectionState are read when rows bind and when picks arrive, so set them before the list
 * refreshes.
 */
package app.home

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.melbelix.app.R
import com.melbelix.app.adapter.ParticipatMerchantFilterAnimationAdapter
import com.melbelix.app.weiget.ShopFilterListView
import com.melbelix.baselib.bean.Category
import com.melbelix.baselib.bean.`val`
import com.melbelix.baselib.bean.code
import base.HostActivity

class CategoryFilterAdapter : RecyclerView.Adapter<CategoryFilterAdapter.CategoryViewHolder>() {

    var categories: List<Category>? = null
    var selectionState: HostActivity? = null
    @JvmField var selectListener: SelectionListener? = null
    @JvmField var selectedValues: MutableMap<String, MutableList<String>>? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.shop_category_item, parent, false)
        return CategoryViewHolder(view)
    }

    /**
     * Zero rows while categories is null.
     */
    override fun getItemCount(): Int = categories?.size ?: 0

    override fun onBindViewHolder(holder: CategoryViewHolder, position: Int) {
        val filterListView = holder.sFLV
        val category = categories?.get(position) ?: return

        //根据最后选中的集合决定是否使用默认参数
        val checkedValues = selectedValues?.get(category.value)?.toMutableList()

        // checkedValues is a new list built by toMutableList, so the view cannot change the stored
        // list. A missing key and an empty list both fall back to the default binding.
        if (checkedValues.isNullOrEmpty()) {
            // 无选中值，使用默认参数绑定
            filterListView.bindCategory(selectionState, category, position)
        } else {
            // 有选中值，使用指定选中的值绑定
            filterListView.bindCategory(selectionState, category, position, checkedValues)
        }

        // A new listener is made on every bind. open and lastSelect do nothing, so only onSelect
        // acts.
        filterListView.setFilterSelectListener(object : ShopFilterListView.ShopFilterSelectListener {

            override fun open() {
            }

            override fun lastSelect(group_code: String?, select: MutableList<String>?) {

            }

            // group_code chooses the category by its value, not by the position this row was bound
            // at.
            override fun onSelect(group_code: String?, select: MutableList<String>?) {
                // 获取当前分类的值
                val currentCategory = categories?.firstOrNull { it.value == group_code }
                // Each picked string is compared with code_label built from the category's val
                // entries. For example, picks ["A_x", "Z_q"] against entries A/w and A/x give [1]:
                // "A_x" matches index 1, and the -1 for "Z_q" is filtered out.
                val categoryValue = currentCategory?.value

                // 获取该分类下选中的标签索引（而不是值）
                val selectedIndices = select?.map { selectValue ->
                    currentCategory?.`val`?.indexOfFirst {
                        "${it.code}_${it.label}" == selectValue
                    } ?: -1
                }?.filter { it != -1 }?.toMutableList()
                // If no category matches, nothing is stored or forwarded. A null pick list stores
                // an empty list, then returns before forwarding.
                selectionState?.selectMap?.put(categoryValue?: return, selectedIndices?.toMutableList() ?: mutableListOf())
                // selectMap keeps indices, while this call receives the original strings.
                ShopTagFilterListener(this@CategoryFilterAdapter).onFilterSelected(categoryValue, select ?: return)
            }
        })
    }

    /** The owner of the rows (the merchant filter's ShopSelectionListener): a selection reaches it through ShopTagFilterListener. */
    interface SelectionListener {
        fun onSelectionChanged(selectedValues: MutableList<Boolean>)
    }

    class CategoryViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val sFLV: ShopFilterListView = itemView.findViewById(R.id.sFLV)
    }
}
