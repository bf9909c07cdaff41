/*
 * Handles the search action on the dine list's search field: clears focus, hides the soft keyboard
 * and reloads the dines.
 */
package app.dine

import android.content.Context
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView

class SearchEditorActionListener(private val fragment: DineListFragment) :
    TextView.OnEditorActionListener {
    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        if (EditorInfo.IME_ACTION_SEARCH == actionId) {
            val editText = fragment.binding!!.etSearch
            val binder = fragment.binding!!.etSearch.windowToken
            val context = fragment.requireContext()

            editText.clearFocus()

            // The window token is null when the field is not attached to a window, and the
            // keyboard is then left alone.
            if (binder != null) {
                val inputMethodManager =
                    context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                inputMethodManager.hideSoftInputFromWindow(binder, InputMethodManager.HIDE_NOT_ALWAYS)
            }
            fragment.reloadDines()
        } else {
            val searchType = DineListFragment.s_listType
        }
        // Returning false leaves the event unconsumed for any default editor handling.
        return false
    }

}
