/*
 * Handles the keyboard's search action for the first input of a RewardListFragment. It drops focus
 * from that field, hides the soft keyboard if the field has a window token, and then makes the
 * fragment reload rewards.
 */
package app.reward

import android.content.Context
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView

class RewardSearchEditorListener(private val fragment: RewardListFragment) : TextView.OnEditorActionListener {
    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            // binding!! throws if the fragment's view has been destroyed.
            val view = fragment.binding!!.firstInput
            val windowToken = fragment.binding!!.firstInput.windowToken
            val hostActivity : Context = fragment.hostActivity()
            view.clearFocus()
            // A field that is not attached to a window has no token, and then the keyboard is left
            // as it is.
            if (windowToken != null) {
                val inputMethodManager = hostActivity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                inputMethodManager.hideSoftInputFromWindow(windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
            }
            fragment.loadRewards()
        } else {
            RewardListFragment.analyticsPage
        }
        // Returning false leaves the action unconsumed, so the framework may still apply its
        // default handling.
        return false
    }
}
