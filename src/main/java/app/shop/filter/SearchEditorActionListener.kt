/*
 * Handles the search key on the shop list's search field: it clears focus, hides the soft keyboard
 * if the field has a window, then refreshes the fragment's shops.
 */
package app.shop.filter

import android.content.Context
import android.os.IBinder
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import hc.ShopListFragment

//listener for the search field of the shop list

class SearchEditorActionListener(val fragment: ShopListFragment) : TextView.OnEditorActionListener {
    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_SEARCH  ) {

            // Throws if the binding is null, so the fragment's view must exist.
            val view = fragment.binding!!.etSearch

            val binder: IBinder? = fragment.binding!!.etSearch.getWindowToken()
            val context: Context = fragment.requireContext()

            view.clearFocus()

            //hide keyboard
            if (binder != null) {
                val inputMethodManager : InputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                // HIDE_NOT_ALWAYS keeps a keyboard the user opened explicitly.
                inputMethodManager.hideSoftInputFromWindow(binder,InputMethodManager.HIDE_NOT_ALWAYS)
            }
            //refresh shop list items
            fragment.refreshShops()

        } else {
            val currentType = ShopListFragment.currentFilterType
        }
        // False reports the action as not consumed, even after a search.
        return false
    }
}
