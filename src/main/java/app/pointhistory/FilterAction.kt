/*
 * Runs one of four follow-up actions chosen by select, and casts the stored fragment to the type
 * that action needs, so the two must match. Value 0 puts the point history screen into a loading
 * state, 1 reloads the style concierge product list through doUILaunch, 2 goes back, and any other
 * value unchecks the account settings push switch.
 */
package app.pointhistory

import android.view.View
import app.base.BaseFragment
import app.concierge.StyleConciergeFragment
import app.cache.doUILaunch
import app.wallet.filter.BespokeDollarUseFragment
import com.melbelix.app.R
import app.account.ui.AccountSettingsFragment

class FilterAction(private val binding: BaseFragment, private val select: Int) : () -> Unit {
    override fun invoke() {
        when(select){
            0 -> {
                applyFilterToViewModel(binding as PointHistoryFragment)
            }
            1 -> {
                binding as StyleConciergeFragment
                binding.productViewModel.doUILaunch { binding.getProductList(true) }
            }
            2 -> {
                binding as BespokeDollarUseFragment
                binding.hostActivity.onBackPressed()
            }
            else -> {
                binding as AccountSettingsFragment
                binding.binding!!.pushSwitch.isChecked = false

            }
        }
    }

    /**
     * Shows the uppercased no-items text, hides the list and marks the history view model as
     * loading; it does not load anything itself.
     */
    private fun applyFilterToViewModel(fragment: PointHistoryFragment) {
        fragment.binding!!.noItemsText.text = fragment.hostActivity.baseContext.getString(R.string.reward_list_no_avaliable_items).uppercase()
        fragment.historyViewModel.loading.value = true
        fragment.binding!!.listRecycler.visibility = View.GONE
    }
}
