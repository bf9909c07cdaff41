/*
 * Holds one reward as Gson maps it from JSON, with each property bound to its key by
 * @SerializedName, and Serializable lets an instance travel as a Java-serialized value. Counts,
 * dates, stock and several flags stay String, so callers must parse them.
 */
package com.melbelix.baselib.bean.reward

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Since not every parameter has a default, Gson builds instances without calling this constructor,
 * so the default false for exclusive is not applied and a non-null String can still hold null when
 * its key is absent.
 */
data class RewardsItemBean(

	@SerializedName("id")
    var id: String,
	@SerializedName("title")
    var title: String,
	@SerializedName("description")
    var description: String,
    @SerializedName("points")
	var points: Int,
	@SerializedName("category")
    var category: String,
    @SerializedName("productCategory")
	var productCategory: String?,
    @SerializedName("redemptionStartDate")
	var redemptionStartDate: String,
    @SerializedName("redemptionEndDate")
    var redemptionEndDate: String,
    @SerializedName("stockRemaining")
    var stockRemaining: String,
    @SerializedName("redeemedCount")
    var redeemedCount: String,
    @SerializedName("status")
    var status: String,
    @SerializedName("type")
    var type: String,
    @SerializedName("entityType")
	var entityType: String,
    @SerializedName("imgUrl")
    var imgUrl: String,
    @SerializedName("region")
	var region: String,
    @SerializedName("canUseWithOtherRewards")
	var canUseWithOtherRewards: String,
    @SerializedName("isABundleReward")
	var isABundleReward: String,
    @SerializedName("youMayAlsoLike")
	var youMayAlsoLike: Boolean,
    @SerializedName("isFavorite")
	var isFavorite: Boolean,
    @SerializedName("tenantName")
    var tenantName: String?,
    @SerializedName("encryptedId")
	var encryptedId: String?,
    @SerializedName("exchangeRate")
    var exchangeRate: String?,

    @SerializedName("exclusive")
    var exclusive: Boolean? = false,
    @SerializedName("englishTitle")
	var englishTitle: String?,
    @SerializedName("isSpecial")
    var isSpecial:Int
):Serializable
