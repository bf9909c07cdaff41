package com.melbelix.app.bean

import com.google.gson.annotations.SerializedName

/**
 * Description: Section data
 */
data class SectionDataBean(
    @SerializedName("event")
    var event: MutableList<EventBean>,
    @SerializedName("reward")
    var reward: MutableList<RewardBean>,
    @SerializedName("promotion")
    var promotion: MutableList<PromotionBean>,
    @SerializedName("concierge")
    var concierge: MutableList<StyleConciergeBean>,
    @SerializedName("latest")
    var latest: MutableList<LatestBean>
)
