package app.filter

import android.graphics.Color
import app.base.BaseFragment
import app.reward.RewardListFragment

/**
 * Runs once typing in a search box has settled (ObjectUtils.bindSearch). Kind 1 is the reward
 * list's guest box: as ViewActionHandler does for the member box, the avatar stops taking clicks
 * and the indicator line turns #12000000.
 */
class SearchCallback(private val owner: BaseFragment, private val kind: Int) : () -> Unit {
    override fun invoke() {
        val fragment = owner as RewardListFragment
        fragment.binding!!.avatar.isClickable = false
        fragment.binding!!.indicator.setBackgroundColor(Color.parseColor("#12000000"))
    }
}
