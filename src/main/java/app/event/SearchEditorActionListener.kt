/*
 * Hides the soft keyboard and runs applyFilter on the owning EventListFragment when the keyboard's
 * search action fires; other actions trigger no filtering.
 */
package app.event

import android.content.Context
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView

class SearchEditorActionListener(private val eventListFragment: EventListFragment) : TextView.OnEditorActionListener {

    override fun onEditorAction(textView: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            val view = eventListFragment.binding!!.etSearch
            val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(view.windowToken, 0)
            eventListFragment.applyFilter()
        } else {
            val filterIndex = EventListFragment.initialFilter
        }
        // Returning false leaves the action unconsumed, so the framework's default handling still
        // runs.
        return false
    }
}
