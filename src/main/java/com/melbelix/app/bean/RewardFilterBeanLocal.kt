/*
 * Holds the reward filter's choices (categories, date range, point range, filter number), each
 * nullable and mutable.
 */
package com.melbelix.app.bean

data class RewardFilterBeanLocal(
    var categorySelectList: MutableList<String>?,
    var rewardStartDate: String?,
    var rewardEndDate: String?,
    var pointFrom: String?,
    var pointTo: String?,
    var filterNum: Int?
)
