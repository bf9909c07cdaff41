package com.melbelix.baselib.bean.reward

import jsonmapping.JsonFieldName

/**
 * Counts, prices and some yes/no flags (canUseWithOtherRewards, isABundleReward,
 * highlightedReward) are Strings, so callers must parse them. Only youMayAlsoLike, isFavorite,
 * offlineRedemption and isUnlimited are real Booleans. offlineRedemption and isUnlimited default
 * to false but can still be set to null. Equality and hashCode cover every var here, so changing
 * one while the bean sits in a HashSet or map key makes it unfindable.
 */
data class RewardDetailBean(

    @JsonFieldName("id")
    var id: String,

    @JsonFieldName("title")
    var title: String,

    @JsonFieldName("points")
    var points: String?,

    @JsonFieldName("redemptionEndDate")
    var redemptionEndDate: String,

    @JsonFieldName("redemptionLocation")
    var redemptionLocation: String,

    @JsonFieldName("stockRemaining")
    var stockRemaining: String,

    @JsonFieldName("totalStock")
    var totalStock: String,

    @JsonFieldName("description")
    var description: String,

    @JsonFieldName("tnc")
    var tnc: String,

    @JsonFieldName("imgUrl")
    var imgUrl: String,

    @JsonFieldName("quotaPerMember")
    var quotaPerMember: String,

    @JsonFieldName("type")
    var type: String,

    @JsonFieldName("noOfRedemption")
    var noOfRedemption: String,

    @JsonFieldName("category")
    var category: String,

    @JsonFieldName("entityType")
    var entityType: String,

    @JsonFieldName("terms")
    var terms: String,

    @JsonFieldName("faceValue")
    var faceValue: String,

    @JsonFieldName("canUseWithOtherRewards")
    var canUseWithOtherRewards: String,

    @JsonFieldName("currency")
    var currency: String,

    @JsonFieldName("eligibleParkingHour")
    var eligibleParkingHour: String,

    @JsonFieldName("isABundleReward")
    var isABundleReward: String,

    @JsonFieldName("minimumSpending")
    var minimumSpending: String,

    @JsonFieldName("noOfUsed")
    var noOfUsed: String,

    @JsonFieldName("location")
    var location: String,

    @JsonFieldName("region")
    var region: String,

    @JsonFieldName("status")
    var status: String,

    @JsonFieldName("maximumUsage")
    var maximumUsage: String,

    @JsonFieldName("highlightedReward")
    var highlightedReward: String,

    @JsonFieldName("youMayAlsoLike")
    var youMayAlsoLike: Boolean,

    @JsonFieldName("isFavorite")
    var isFavorite: Boolean,

    @JsonFieldName("tenantName")
    var tenantName: String?,
    @JsonFieldName("offlineRedemption")
    var offlineRedemption: Boolean? = false,
    @JsonFieldName("isUnlimited")
    var isUnlimited:Boolean?=false,
    @JsonFieldName("stores")
    var stores: List<StoresItem>?

)
