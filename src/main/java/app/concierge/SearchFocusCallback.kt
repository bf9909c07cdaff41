package app.concierge

import android.graphics.Color
import app.base.BaseFragment
import app.home.ReturnUnitFunction

/** The style concierge search box's per-edit callback: nothing to do (ObjectUtils.bindSearch). */
typealias FocusChangeListener = ReturnUnitFunction

/**
 * Runs once typing in a search box has settled (ObjectUtils.bindSearch). Kind 0 is the style
 * concierge list: as on the other list screens, the clear icon stops taking clicks and the line
 * under the box turns #12000000.
 */
class SearchFocusCallback(private val owner: BaseFragment, private val kind: Int) : () -> Unit {
    override fun invoke() {
        val fragment = owner as StyleConciergeFragment
        fragment.binding.clearIcon.isClickable = false
        fragment.binding.listDivider.setBackgroundColor(Color.parseColor("#12000000"))
    }
}
