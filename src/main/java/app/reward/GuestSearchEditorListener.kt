/*
 * Handles the keyboard's search action for the second input of a RewardListFragment. It drops
 * focus from that field, hides the soft keyboard when the field is attached to a window, and then
 * asks the fragment to reload rewards.
 */
package app.reward

import android.content.Context
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView

class GuestSearchEditorListener(private val fragment: RewardListFragment) :TextView.OnEditorActionListener {
    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            // binding!! throws if the fragment's view is gone, so this listener only works while
            // the view exists.
            val view = fragment.binding!!.secondInput
            val windowToken = fragment.binding!!.secondInput.windowToken
            val hostActivity = fragment.hostActivity()
            view.clearFocus()
            // windowToken is null when the field is not attached to a window, and hiding is
            // skipped then.
            if (windowToken != null) {
                val inputMethodManager = hostActivity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                inputMethodManager.hideSoftInputFromWindow(windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
            }
            // Rewards reload only after focus is cleared and the keyboard is asked to hide.
            fragment.loadRewards()
        } else {
            RewardListFragment.analyticsPage
        }
        return false
    }
}
