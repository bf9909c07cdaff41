package com.melbelix.baselib.bean

import m9.b_2
import java.io.Serializable

/**
 * Every field is nullable, including priority and displayTier, so readers must pick their own
 * default for any missing value. Dates are kept as raw strings.
 */
data class PopupBannerBean(
    @b_2("popupBannerId") var popupBannerId: String?,
    @b_2("popupBannerTitle") var popupBannerTitle: String?,
    @b_2("popupBannerContent") var popupBannerContent: String?,
    @b_2("imgUrl") var imgUrl: String?,
    @b_2("displayTier") var displayTier: ArrayList<String>?,
    @b_2("priority") var priority: Int?,
    @b_2("startDate") var startDate: String?,
    @b_2("endDate") var endDate: String?,
    @b_2("region") var region: String?,
    @b_2("linkedContentUrl") var linkedContentUrl: String?,
    @b_2("linkedContentSource") var linkedContentSource: String?,
    @b_2("categoryLabel") var categoryLabel: String?,
) : Serializable
