package app.filter

import androidx.lifecycle.Observer
import app.base.BaseFragment
import app.reward.ProfileUpdateHandler
import app.reward.ResponseHandler
import app.reward.RewardListFragment

/**
 * Observer of the "cut_point" event, posted when points were spent. Kind 1 is the reward list: on
 * true it loads the member's account again; ProfileUpdateHandler shows the new points balance and
 * ResponseHandler handles a frozen or withdrawn account.
 */
class CutPointObserver(private val owner: BaseFragment, private val kind: Int) : Observer<Boolean> {
    override fun onChanged(value: Boolean) {
        val fragment = owner as RewardListFragment
        if (value) {
            fragment.viewModelRewardFilter.getAccountInfo(
                fragment, fragment.hostActivity(), true,
                ResponseHandler(fragment, 0), ProfileUpdateHandler(fragment, 0)
            )
        }
    }
}
