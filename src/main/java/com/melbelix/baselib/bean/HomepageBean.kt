package com.melbelix.baselib.bean

import java.io.Serializable
import m9.JsonFieldName

/**
 * Only profile is non-null; every section list may be null. Because this class is Serializable,
 * every referenced bean type must also be Serializable, or Java serialization fails at runtime.
 */
data class HomepageBean(
    @field:JsonFieldName("profile")
    var profile: Profile,
    @field:JsonFieldName("event")
    var event: MutableList<EventBean>?,
    @field:JsonFieldName("reward")
    var reward: MutableList<RewardBean>?,
    @field:JsonFieldName("promotion")
    var promotion: MutableList<PromotionBean>?,
    @field:JsonFieldName("styleConcierge")
    var styleConcierge: MutableList<StyleConciergeBean>?,
    @field:JsonFieldName("news")
    var news: MutableList<NewsBean>?,
    @field:JsonFieldName("banner")
    var banner: MutableList<Banner>?,
    @field:JsonFieldName("whatson")
    var whatson: MutableList<WhatsonBean>?,
    @field:JsonFieldName("style")
    var style: MutableList<StyleBean>?,
    @field:JsonFieldName("taste")
    var taste: MutableList<TasteBean>?,
    @field:JsonFieldName("popupBanner")
    var popupBanner: MutableList<PopupBannerBean>?
) : Serializable
