/*
 * Handles the search key on the soft keyboard for PromotionListFragment by hiding the keyboard
 * through the etSearch field's window token and running the fragment's filter. Other actions do
 * nothing, and the method always returns false, so it never reports the action as consumed.
 */
package promotion

import android.content.Context
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView

class SearchEditorActionListener(private val fragment: PromotionListFragment) : TextView.OnEditorActionListener {
  override fun onEditorAction(view: TextView, actionId: Int, event: KeyEvent?): Boolean {
    when (actionId) {
      EditorInfo.IME_ACTION_SEARCH -> {
        val view: View = fragment.binding!!.etSearch
        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
        fragment.filter()
      }
      else -> PromotionListFragment.FILTER_NONE
    }
    return false
  }
}
