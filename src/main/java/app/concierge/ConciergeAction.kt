package app.concierge

import app.account.ui.PersonalInfoFragment
import app.base.BaseFragment

/**
 * Callback of the country list on the personal-information screen (kind 1): the picked value
 * becomes the fragment's country.
 */
class ConciergeAction(val target: BaseFragment, val kind: Int) : (String) -> Unit {
    override fun invoke(value: String) {
        (target as PersonalInfoFragment).country = value
    }
}
