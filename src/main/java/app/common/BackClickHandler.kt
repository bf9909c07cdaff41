package app.common

import app.base.BaseFragment

/**
 * Back arrow of a screen's top bar (kind 1: the settings screen): goes back as the system back
 * key does.
 */
class BackClickHandler(val fragment: BaseFragment, val kind: Int) : () -> Unit {
    override fun invoke() {
        fragment.hostActivity().onBackPressed()
    }
}
