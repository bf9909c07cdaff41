/*
 * Recomputes the reward list of a RewardListFragment from its current filter state.
 * runRewardsFilter first updates the count badge and chooses whether labelText or footerText is
 * visible. It then hands every condition, plus the current search text, to the view model's
 * filterRewards, whose result goes to showFilterResult.
 */
package app.reward

import android.view.View
import app.viewmodel.RewardFilterTask
import app.viewmodel.RewardViewModel2
import com.melbelix.baselib.bean.reward.RewardsItemBean

fun RewardListFragment.runRewardsFilter() {
    val binding = binding!!
    val rewardViewModel = getRewardViewModel()
    // tempList is emptied before the new result arrives.
    tempList.clear()
    binding.labelText.visibility = View.VISIBLE
    // Counts above 9 show "9+", and zero hides both texts and leaves message as it was. Guest mode
    // is checked after login, so if both are true the footer is shown.
    when {
        filterNum > 9 -> {
            rewardViewModel.message.value = "9+"
            if (rewardViewModel.loggedIn.value == true) {
                binding.labelText.visibility = View.VISIBLE
                binding.footerText.visibility = View.GONE
            }
            if (rewardViewModel.guestMode.value == true) {
                binding.labelText.visibility = View.GONE
                binding.footerText.visibility = View.VISIBLE
            }
        }
        filterNum ==0 ->{
            binding.labelText.visibility = View.GONE
            binding.footerText.visibility = View.GONE
        }
        else -> {
            rewardViewModel.message.value = filterNum.toString()
            if (rewardViewModel.loggedIn.value == true) {
                binding.labelText.visibility = View.VISIBLE
                binding.footerText.visibility = View.GONE
            }
            if (rewardViewModel.guestMode.value == true) {
                binding.labelText.visibility = View.GONE
                binding.footerText.visibility = View.VISIBLE
            }
        }
    }
    // pointTo is passed before pointFrom, which matches maxPoints and then minPoints in
    // filterRewards.
    rewardViewModel.filterRewards(
        allSelected,
        curated,
        favorites,
        filterRewards,
        selectedCategories,
        pointTo,
        pointFrom,
        startDate,
        endDate,
        RewardListFragment.currentSearchText(this)
    ) { result ->
        showFilterResult(result)
    }
}

/**
 * The view model's filter pass in the order the screen hands its state: RewardFilterTask does the
 * work and passes a copy of the result to callback.
 */
private fun RewardViewModel2.filterRewards(
    isAll: Boolean,
    isYouMayAlsoLike: Boolean,
    isFavorites: Boolean,
    rewards: MutableList<RewardsItemBean>,
    categories: MutableList<String>,
    maxPoints: String,
    minPoints: String,
    startDate: String,
    endDate: String,
    keyword: String,
    callback: (MutableList<RewardsItemBean>) -> Unit
) {
    RewardFilterTask(this, categories, rewards, maxPoints, minPoints, startDate, endDate, keyword,
        isAll, isYouMayAlsoLike, isFavorites, callback).run()
}

/** Shows the filtered rewards' empty or list state (RewardListStateHandler kind 0). */
fun RewardListFragment.showFilterResult(result: MutableList<RewardsItemBean>) {
    RewardListStateHandler(this, 0).invoke(result)
}
