package app.reward

import android.view.View

/**
 * Updates the selected-count badge and footer, then runs the filter through the view model and
 * shows the result.
 */
fun RewardListFragment.runRewardsFilter() {
    val binding = binding!!
    val rewardViewModel = getRewardViewModel()
    filterTags.clear()
    binding.labelText.visibility = View.VISIBLE
    when {
        // Counts above nine show "9+". If loggedIn and guestMode are both true, guest mode wins
        // because it is applied last.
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
        // Zero hides both views and leaves message unchanged.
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
    rewardViewModel.filterRewards(
        allSelected,
        curated,
        favorites,
        rewards,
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
