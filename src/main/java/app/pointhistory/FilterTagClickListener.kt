package app.pointhistory

import android.view.View
import com.melbelix.baselib.bean.ShoppingMalls

/**
 * Toggles one mall tag of the point-history filter: its check flag and line, and its label in the
 * adapter's selection list; then tells the adapter's listener.
 */
class FilterTagClickListener(
    private val mall: ShoppingMalls,
    private val checkLine: View,
    private val adapter: PointHistoryFilterFragment.FilterTagAdapter
) : View.OnClickListener {
    override fun onClick(v: View?) {
        mall.isCheck = !mall.isCheck
        checkLine.visibility = if (mall.isCheck) View.VISIBLE else View.INVISIBLE
        if (mall.isCheck) adapter.tagSelStoreList.add(mall.label) else adapter.tagSelStoreList.remove(mall.label)
        adapter.tagListener.onItemClick(adapter.data.indexOf(mall))
    }
}
