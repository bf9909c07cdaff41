/*
 * Narrows a reward list through successive filters: category, points range, redemption date
 * window, then keyword and display mode. Each stage works on the output of the stage before it.
 * The final list is assigned to the view model's `list`, and a separate copy is passed to the
 * callback.
 */
package app.viewmodel

import app.device.AppHelpersKt.parseToMillis
import app.reward.RewardListStateHandler
import com.melbelix.baselib.bean.reward.RewardsItemBean

class RewardFilterTask(private val viewModel: RewardViewModel2, private val categories: MutableList<String>,
                       private val rewards: MutableList<RewardsItemBean>, private val maxPoints: String,
                       private val minPoints: String, private val startDate: String, private val endDate: String,
                       private val keyword: String, private val isAll: Boolean,private val isYouMayAlsoLike: Boolean,
                       private val isFavorites: Boolean,private val callback: (MutableList<RewardsItemBean>) -> Unit) {
    fun run() {
        viewModel.items.clear()
        var rewardFilter = rewards.toMutableList()
        // An empty category list skips this stage. Matching ignores spaces and case, so "Food
        // Drink" matches "fooddrink". A reward with a null category becomes "", which matches only
        // a blank category entry.
        if (categories.size > 0) {
            rewardFilter =
                rewards.filter { reward ->
                    val productCategory = (reward.productCategory ?: "").replace(" ", "").lowercase()
                    return@filter categories.any { productCategory == it.replace(" ", "").lowercase() }
                }.toMutableList()
        }
        // An empty or non-numeric bound becomes null, which disables that side of the range. Both
        // bounds are inclusive: with min 100 and max 500, rewards at 100 and 500 are kept and one
        // at 501 is dropped.
        val minValue = minPoints.toIntOrNull()
        val maxValue = maxPoints.toIntOrNull()
        if (minValue != null || maxValue != null) {
            rewardFilter = rewardFilter.filter { reward ->
                val isPriceOutOfRange =
                    if (minValue != null && maxValue != null) {
                        reward.points < minValue || reward.points > maxValue
                    } else if (maxValue != null) {
                        reward.points > maxValue
                    } else minValue != null && reward.points < minValue
                return@filter !isPriceOutOfRange
            }.toMutableList()
        }
        // The user's dates use dd/MM/yyyy, while reward dates use yyyy-MM-dd, so each side is
        // parsed with its own pattern.
        val redemptionStartDate = if (startDate.isNotEmpty()) parseToMillis(startDate, "dd/MM/yyyy") else null
        val redemptionEndDate = if (endDate.isNotEmpty()) parseToMillis(endDate, "dd/MM/yyyy") else null
        if (redemptionStartDate != null || redemptionEndDate != null) {
            rewardFilter = rewardFilter.filter {
                val validRedemptionStartDate = parseToMillis(
                    it.redemptionStartDate ?: "", "yyyy-MM-dd")
                val validRedemptionEndDate = parseToMillis(it.redemptionEndDate ?: "", "yyyy-MM-dd")
                val isDateOutOfRange =
                    if (redemptionStartDate != null && redemptionEndDate != null) {
                        // With both dates set, a reward is kept only if its whole redemption
                        // window falls inside the chosen window.
                        validRedemptionStartDate < redemptionStartDate || validRedemptionEndDate > redemptionEndDate
                    } else if (redemptionStartDate != null) {
                        validRedemptionStartDate < redemptionStartDate
                    } else redemptionEndDate != null && validRedemptionEndDate > redemptionEndDate
                return@filter !isDateOutOfRange
            }.toMutableList()
        }
        // The keyword is normalised the same way as titles and matched as a substring of the
        // title.
        val keyword = keyword.replace(" ", "").lowercase()
        val curatedList = mutableListOf<RewardsItemBean>()
        // Iterate through each reward in the list filter
        rewardFilter.forEach { reward ->
            if (keyword.isNotEmpty()) {
                if ((reward.title ?: "").replace(" ", "").lowercase().contains(keyword)) {
                    // `when` takes the first true flag, so `isAll` wins over the other two modes.
                    // If no flag is set, nothing is added.
                    when {
                        isAll -> curatedList.add(reward)
                        isYouMayAlsoLike -> if (reward.youMayAlsoLike) curatedList.add(reward)
                        isFavorites -> if (reward.isFavorite) curatedList.add(reward)
                    }
                }
            } else {
               when {
                    isAll -> curatedList.add(reward)
                    isYouMayAlsoLike -> if (reward.youMayAlsoLike) curatedList.add(reward)
                    isFavorites -> if (reward.isFavorite) curatedList.add(reward)
               }
            }
        }
        viewModel.list.value = curatedList
        // The callback receives a new list, so changing it does not alter the list assigned to
        // `viewModel.list`.
        callback.invoke(curatedList.toMutableList())
    }
}
