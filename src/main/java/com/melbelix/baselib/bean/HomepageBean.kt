/*
 * Holds the parsed home page response: one profile plus an optional list for each content section,
 * with each JSON key matched to its field by Gson.
 */
package com.melbelix.baselib.bean

import java.io.Serializable
import com.google.gson.annotations.SerializedName

/**
 * Java serialization of this class works only if each nested bean is Serializable too. Any section
 * list is null when its key is absent, and Gson does not enforce the non-null profile.
 */
data class HomepageBean(
    @field:SerializedName("profile")
    var profile: Profile,
    @field:SerializedName("event")
    var event: MutableList<EventBean>?,
    @field:SerializedName("reward")
    var reward: MutableList<RewardBean>?,
    @field:SerializedName("promotion")
    var promotion: MutableList<PromotionBean>?,
    @field:SerializedName("styleConcierge")
    var styleConcierge: MutableList<StyleConciergeBean>?,
    @field:SerializedName("news")
    var news: MutableList<NewsBean>?,
    @field:SerializedName("banner")
    var banner: MutableList<Banner>?,
    @field:SerializedName("whatson")
    var whatson: MutableList<WhatsonBean>?,
    @field:SerializedName("style")
    var style: MutableList<StyleBean>?,
    @field:SerializedName("taste")
    var taste: MutableList<TasteBean>?,
    @field:SerializedName("popupBanner")
    var popupBanner: MutableList<PopupBannerBean>?
) : Serializable
