/*
 * Handles the keyboard's search action on StyleConciergeFragment's search field: it hides the soft
 * keyboard and reloads the first page of products with the current keyword, sort key and typed
 * text.
 */
package app.concierge

import android.content.Context
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView

class ConciergeSearchEditorListener(private val owner: StyleConciergeFragment): TextView.OnEditorActionListener {
    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        // Every other action ID does nothing.
        when (actionId) {
            EditorInfo.IME_ACTION_SEARCH -> {
                val etSearch: View = owner.binding!!.searchInput
                val inputMethodManager: InputMethodManager = etSearch.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                inputMethodManager.hideSoftInputFromWindow(etSearch.windowToken, 0)
                owner.productViewModel.loadProductList(owner.viewLifecycleOwner, owner.hostActivity,
                    1, owner.pageSize, owner.keyword, owner.sortKey, owner.binding!!.searchInput.text.toString(),
                    GenderCancelAction(owner, 0)
                    )
            }
        }
        // Returns false even after a search, so the action is reported as not consumed.
        return false
    }
}
