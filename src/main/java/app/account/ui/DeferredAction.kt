/*
 * Runs a deferred step on a stored fragment, chosen by the integer mode given at construction; it
 * is invoked as a no-argument function.
 */
package app.account.ui

import app.base.BaseFragment
import app.base.BaseFragment as PageFragment
import com.melbelix.app.utils.DeeplinkHandler
import com.melbelix.app.utils.SharedPrefsHelper

// Mode 0 hands a pending deeplink to the enclosing MainFragment; any other mode closes the page.
class DeferredAction(val fragment: BaseFragment, val mode: Int) : () -> Unit {

    override fun invoke() {
        when (mode) {
            0 -> {
                val tabFragment = fragment as OrderFragment
                // The deeplink is forwarded only while the "load_new_intent" preference is false
                // or absent; both casts throw ClassCastException unless the fragment is an
                // OrderFragment whose parent is a MainFragment.
                if (!SharedPrefsHelper.prefs.getBoolean("load_new_intent", false)) {
                    val walletFragment = tabFragment.parentFragment as MainFragment
                    DeeplinkHandler.handleWalletDeeplink(tabFragment, walletFragment)
                }
            }
            else -> {
                val pageFragment: BaseFragment = fragment as PageFragment
                pageFragment.hostActivity().onBackPressed()
            }
        }
    }
}
