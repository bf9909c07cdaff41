/*
 * Holds one reward's detail record as Gson builds it from JSON, with each property bound by
 * @SerializedName to a key of the same spelling. Every property is a var, so callers can edit the
 * record after parsing, and the data class derives equals, hashCode and copy from all of them.
 */
package com.melbelix.baselib.bean.reward

import com.google.gson.annotations.SerializedName

/**
 * Most properties have no default, so the class has no no-argument constructor, and Gson can
 * create it without calling the constructor unless an InstanceCreator is registered. In that case
 * the false defaults of offlineRedemption and isUnlimited are not applied. Any absent key then
 * leaves its property null, even where the Kotlin type is non-null.
 */
data class RewardDetailBean(

    @SerializedName("id")
    var id: String,

    @SerializedName("title")
    var title: String,

    @SerializedName("points")
    var points: String?,

    @SerializedName("redemptionEndDate")
    var redemptionEndDate: String,

    @SerializedName("redemptionLocation")
    var redemptionLocation: String,

    @SerializedName("stockRemaining")
    var stockRemaining: String,

    @SerializedName("totalStock")
    var totalStock: String,

    @SerializedName("description")
    var description: String,

    @SerializedName("tnc")
    var tnc: String,

    @SerializedName("imgUrl")
    var imgUrl: String,

    @SerializedName("quotaPerMember")
    var quotaPerMember: String,

    @SerializedName("type")
    var type: String,

    @SerializedName("noOfRedemption")
    var noOfRedemption: String,

    @SerializedName("category")
    var category: String,

    @SerializedName("entityType")
    var entityType: String,

    @SerializedName("terms")
    var terms: String,

    @SerializedName("faceValue")
    var faceValue: String,

    @SerializedName("canUseWithOtherRewards")
    var canUseWithOtherRewards: String,

    @SerializedName("currency")
    var currency: String,

    @SerializedName("eligibleParkingHour")
    var eligibleParkingHour: String,

    @SerializedName("isABundleReward")
    var isABundleReward: String,

    @SerializedName("minimumSpending")
    var minimumSpending: String,

    @SerializedName("noOfUsed")
    var noOfUsed: String,

    @SerializedName("location")
    var location: String,

    @SerializedName("region")
    var region: String,

    @SerializedName("status")
    var status: String,

    @SerializedName("maximumUsage")
    var maximumUsage: String,

    @SerializedName("highlightedReward")
    var highlightedReward: String,

    @SerializedName("youMayAlsoLike")
    var youMayAlsoLike: Boolean,

    @SerializedName("isFavorite")
    var isFavorite: Boolean,

    @SerializedName("tenantName")
    var tenantName: String?,
    @SerializedName("offlineRedemption")
    var offlineRedemption: Boolean? = false,
    @SerializedName("isUnlimited")
    var isUnlimited:Boolean?=false,
    @SerializedName("stores")
    var stores: List<StoresItem>?

)
