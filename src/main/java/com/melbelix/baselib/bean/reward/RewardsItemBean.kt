package com.melbelix.baselib.bean.reward

import m9.b_2
import java.io.Serializable

/**
 * Equality and hashCode use every constructor property, so items sharing an id but differing in
 * isFavorite are unequal. Since englishTitle follows the defaulted exclusive, callers can omit
 * exclusive only with named arguments. Serializable holds because every property is a String, Int
 * or Boolean.
 */
data class RewardsItemBean(

	@b_2("id")
    var id: String,
	@b_2("title")
    var title: String,
	@b_2("description")
    var description: String,
    @b_2("points")
	var points: Int,
	@b_2("category")
    var category: String,
    @b_2("productCategory")
	var productCategory: String?,
    @b_2("redemptionStartDate")
	var redemptionStartDate: String,
    @b_2("redemptionEndDate")
    var redemptionEndDate: String,
    @b_2("stockRemaining")
    var stockRemaining: String,
    @b_2("redeemedCount")
    var redeemedCount: String,
    @b_2("status")
    var status: String,
    @b_2("type")
    var type: String,
    @b_2("entityType")
	var entityType: String,
    @b_2("imgUrl")
    var imgUrl: String,
    @b_2("region")
	var region: String,
    @b_2("canUseWithOtherRewards")
	var canUseWithOtherRewards: String,
    @b_2("isABundleReward")
	var isABundleReward: String,
    @b_2("youMayAlsoLike")
	var youMayAlsoLike: Boolean,
    @b_2("isFavorite")
	var isFavorite: Boolean,
    @b_2("tenantName")
    var tenantName: String?,
    @b_2("encryptedId")
	var encryptedId: String?,
    @b_2("exchangeRate")
    var exchangeRate: String?,

    @b_2("exclusive")
    var exclusive: Boolean? = false,
    @b_2("englishTitle")
	var englishTitle: String?,
    @b_2("isSpecial")
    var isSpecial:Int
):Serializable
