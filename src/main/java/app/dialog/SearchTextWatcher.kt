/*
 * Refilters the owning mall-selection dialog each time its search text changes and pushes the
 * matches into that dialog's adapter.
 */
package app.dialog

import android.text.Editable
import android.text.TextWatcher
import com.melbelix.baselib.bean.ShoppingMalls
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class SearchTextWatcher(val dialog: SelectMerchantLocationDialog) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        // Reads the input field directly rather than s and filters dialog.filteredItems. The
        // adapter update is skipped if the adapter is null.
        GlobalScope.launch(Dispatchers.Main) {
            val searchMall = dialog.binding.inputView.text.toString()
            val filteredList: List<ShoppingMalls> = SelectMerchantLocationDialog.filterMalls(searchMall, dialog.filteredItems)

            dialog.adapter?.setNewData(filteredList)
            dialog.adapter?.notifyDataSetChanged()
        }
    }

}
