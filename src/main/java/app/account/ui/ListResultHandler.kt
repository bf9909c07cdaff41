/*
 * Acts as a one-argument callback that writes a loaded list into a fragment. It casts target and
 * data for the chosen kind, then either replaces the order results or trims the rewards and
 * rebuilds the rewards banner adapter with its click listener.
 */
package app.account.ui

import app.base.BaseFragment
import clicks.RewardsClickListener
import app.home2.HomeSectionFragment
import com.melbelix.baselib.bean.wallet.ClaimItemBean
import com.melbelix.baselib.bean.reward.RewardsItemBean

/**
 * Kind 0 fills OrderFragment results, and any other kind fills the HomeSectionFragment banner.
 * The casts throw if target or data don't match the kind.
 */
class ListResultHandler(
    private val target: BaseFragment,
    private val kind: Int
) : (Any?) -> Any {

    override operator fun invoke(data: Any?): Any {
        when (kind) {
            0 -> {
                val fragment = target as OrderFragment
                val dataList = data as List<ClaimItemBean>

                // clear() empties the old list before the field is pointed at the passed list, so
                // the fragment keeps the caller's list itself and not a copy.
                fragment.allResults.clear()
                fragment.allResults = dataList as MutableList<ClaimItemBean>
            }

            else -> {
                val fragment = target as HomeSectionFragment
                val dataList = data as List<RewardsItemBean>

                fragment.useRemoteRewards = false

                // Keeps at most ten items. With 15 incoming items, subList(0, 10) is a view over
                // the first ten; with 7, all seven are kept.
                fragment.rewardsItems = if (dataList.size > 10) {
                    dataList.subList(0, 10) as MutableList<RewardsItemBean>
                } else {
                    dataList as MutableList<RewardsItemBean>
                }

                HomeSectionFragment.RewardsBannerAdapter(
                    fragment.hostActivity(),
                    fragment.rewardsItems,
                    fragment.tier
                ).also { adapter ->
                    adapter.onItemChildClickListener = RewardsClickListener(fragment)
                    // Needs the fragment's view to exist, since binding is dereferenced with !!.
                    fragment.binding!!.recyclerView.adapter = adapter
                }
            }
        }
        return Unit
    }
}
