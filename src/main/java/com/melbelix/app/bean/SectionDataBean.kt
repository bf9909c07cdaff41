package com.melbelix.app.bean

import m9.b_2

/**
 * Description: Section data
 */
data class SectionDataBean(
    @b_2("event")
    var event: MutableList<EventBean>,
    @b_2("reward")
    var reward: MutableList<RewardBean>,
    @b_2("promotion")
    var promotion: MutableList<PromotionBean>,
    @b_2("concierge")
    var concierge: MutableList<StyleConciergeBean>,
    @b_2("latest")
    var latest: MutableList<LatestBean>
)
